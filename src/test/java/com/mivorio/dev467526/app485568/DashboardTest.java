/*
 * Robolectric tests of the Dashboard grid. They cover a cell icon arriving from IconLoader's
 * worker thread, a repeated request served from the cache, and a late icon dropped by a view
 * recycled for another cell. They also cover launching by class name through Launcher, including
 * the unknown-class, throwing-action and missing no-arg constructor failures that Launcher logs
 * under its own tag, read back in order.
 */
package com.mivorio.dev467526.app485568;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void cellIconArrivesThroughTheWorker() throws Exception {
        Dashboard activity = Robolectric.buildActivity(Dashboard.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // Asks the adapter directly for cell 3, so the tag set in getView can be checked before
        // the icon arrives.
        ImageView icon = (ImageView) grid.getAdapter().getView(3, null, grid).findViewById(R.id.icon);
        assertEquals(3, icon.getTag());
        // Polls up to 100 times, 50 ms apart (about 5 s in all), idling the main looper each time
        // so the delivery from the worker can run.
        for (int tries = 0; tries < 100 && icon.getDrawable() == null; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(icon.getDrawable() != null);
        // A delivered icon leaves the tag null rather than the position.
        assertNull(icon.getTag());
    }

    @Test
    public void repeatedRequestTakesTheCachedIconAndARecycledViewIgnoresALateOne() throws Exception {
        // create() is enough, since this test builds its own cache and loader instead of using the
        // activity's.
        Dashboard activity = Robolectric.buildActivity(Dashboard.class).create().get();
        LruIconCache cache = new LruIconCache(activity);
        IconLoader loader = new IconLoader(cache, activity);
        // Index 2 with the tag unchanged at delivery, so the loaded icon is set.
        ImageView first = loadInto(loader, activity, 2, 2);
        assertTrue(first.getDrawable() != null);

        // A later request for index 2 is served from the cache, here holding another bitmap.
        Bitmap cached = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        // Replaces cache entry 2 with a 3 by 3 bitmap. Getting that exact bitmap back shows the
        // second load read the cache rather than loading afresh.
        cache.putIcon(2, new BitmapDrawable(activity.getResources(), cached));
        ImageView second = loadInto(loader, activity, 2, 2);
        assertSame(cached, ((BitmapDrawable) second.getDrawable()).getBitmap());

        // The view was recycled for cell 5 before cell 1's icon arrived.
        ImageView recycled = loadInto(loader, activity, 1, 5);
        assertNull(recycled.getDrawable());
        assertEquals(5, recycled.getTag());
    }

    /**
     * Loads index into a fresh view tagged with index and waits for the worker. It then retags the
     * view to tagWhenDelivered before idling the main looper, so the delivery sees the new tag, as
     * a recycled grid cell would.
     */
    private static ImageView loadInto(IconLoader loader, Dashboard activity, int index, int tagWhenDelivered)
            throws InterruptedException {
        ImageView view = new ImageView(activity);
        view.setTag(index);
        loader.load(index, new ImageTarget(view, index));
        // Waits at most 5 s for the loader's worker thread to end.
        loader.thread.join(5000);
        view.setTag(tagWhenDelivered);
        // Runs the delivery that is waiting on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void tappingACellOpensItsScreenAndAFailedLaunchIsLogged() {
        Dashboard activity = Robolectric.buildActivity(Dashboard.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // Position 4 in the class-names array is Website298909, as the next assertion checks.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Website298909.class.getName(), started.getComponent().getClassName());
        // Launcher adds FLAG_ACTIVITY_CLEAR_TOP, so reopening a screen already in the task removes
        // the screens above it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // An unknown name starts nothing and is logged first; the message shows the package prefix
        // Launcher puts on the short name.
        Launcher.launchByName(activity, "NoSuchScreen", "Nothing");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nested classes are named in binary form, Outer$Inner, under the same package prefix.
        // Launcher creates the object and calls runIntent, and the IllegalStateException it throws
        // is the second log entry.
        Launcher.launchByName(activity, "DashboardTest$FailingAction", "Failing");
        // Reflective creation without a no-arg constructor fails with InstantiationException, the
        // third log entry.
        Launcher.launchByName(activity, "DashboardTest$NoDefaultConstructor", "Nothing");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Launcher");
        assertEquals("Unknown class 'com.mivorio.dev467526.app485568.NoSuchScreen' for 'Nothing' activity.",
                logs.get(0).msg);
        assertTrue(logs.get(1).throwable instanceof IllegalStateException);
        assertTrue(logs.get(2).throwable instanceof InstantiationException);
    }

    /**
     * Launch target whose runIntent always throws IllegalStateException.
     */
    public static class FailingAction {
        public void runIntent(Activity activity) {
            throw new IllegalStateException();
        }
    }

    /**
     * Has only an int constructor, so it cannot be created without arguments.
     */
    public static class NoDefaultConstructor {
        public NoDefaultConstructor(int unused) {
        }
    }
}
