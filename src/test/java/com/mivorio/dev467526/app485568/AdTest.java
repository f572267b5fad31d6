/*
 * Robolectric tests of the ad plumbing. They cover lifecycle forwarding from a website screen to a
 * recording LeadBoltNetwork placed in AdManager by reflection, and the banner's timed slide-out
 * with animations on and off. They also cover AdManager's fallback cursor and an AudioItem read
 * back from a Parcel. The static fields involved are shared across tests, so the network field is
 * cleared in a finally block and the cursor is reset before it is checked.
 */
package com.mivorio.dev467526.app485568;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    @Test
    public void screenLifecycleReachesTheAdNetworks() throws Exception {
        final List<String> calls = new ArrayList<>();
        LeadBoltNetwork network = new LeadBoltNetwork() {
            @Override protected void onCreate(Activity context) { calls.add("create"); }
            @Override protected void onResume(Activity context) { calls.add("resume"); }
            @Override protected void onPause(Activity context) { calls.add("pause"); }
        };
        // AdManager keeps the network in a private static field. Swapping it lets the anonymous
        // subclass record each lifecycle call in order.
        Field field = AdManager.class.getDeclaredField("leadBoltNetwork");
        field.setAccessible(true);
        field.set(null, network);
        try {
            // setup() drives create, start and resume, so the list holds create then resume before
            // pause is added.
            ActivityController<Website298899> controller = Robolectric.buildActivity(Website298899.class).setup();
            controller.pause();
            // Exact order is checked: create from layout setup, then resume, then pause.
            assertEquals(List.of("create", "resume", "pause"), calls);
            // No screen asks for a banner.
            assertEquals(1, ((LinearLayout) controller.get().findViewById(R.id.contentLayout)).getChildCount());
        } finally {
            // Clearing the static field keeps the recording network out of later tests, even when
            // an assertion above fails.
            field.set(null, null);
        }
    }

    @Test
    public void bannerSlidesOutAndHidesWhenAnimationsAreOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // show returns true once a banner is added to the container; the banner is its first
        // child.
        assertTrue(new LeadBoltNetwork().show(activity, container, AdPosition.DOWN));
        View banner = container.getChildAt(0);
        assertNotNull(banner);
        // After 19 s of main-looper time the banner is still visible. After 2 s more, 21 s in all,
        // the slide-out has ended and the end listener has set it to GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, banner.getVisibility());

        // With the global scale at 0, animations count as off, so this second banner is never slid
        // out and is still visible after 30 s.
        Settings.Global.putFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        FrameLayout still = new FrameLayout(activity);
        assertTrue(new LeadBoltNetwork().show(activity, still, AdPosition.UP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, still.getChildAt(0).getVisibility());
        // A null container makes show return false instead of adding a banner.
        assertFalse(new LeadBoltNetwork().show(activity, null, AdPosition.UP));
    }

    @Test
    public void fallbackCursorMovesOnlyWithALayoutRoot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Field index = AdManager.class.getDeclaredField("fallbackIndex");
        index.setAccessible(true);
        AdManager manager = new AdManager();
        // The cursor is static and other tests may have moved it, so it starts from a known 0.
        manager.resetFallbackIndex();
        // With no layout root nothing is shown and the cursor stays at 0.
        manager.showFallback(activity, null);
        assertEquals(0, index.getInt(null));
        // With a root the cursor moves from 0 to 1.
        manager.showFallback(activity, new FrameLayout(activity));
        assertEquals(1, index.getInt(null));
        manager.resetFallbackIndex();
        assertEquals(0, index.getInt(null));
    }

    @Test
    public void audioItemSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name, then whatever writeToParcel writes, which here is
        // nothing.
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // Rewinds to the start so reading begins where writing did; readParcelable then finds
        // CREATOR by name and builds a fresh AudioItem.
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
    }
}
