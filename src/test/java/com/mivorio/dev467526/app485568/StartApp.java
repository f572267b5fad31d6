/*
 * Resolves the app's own launcher activity through the package manager, starts it with
 * Robolectric's full lifecycle and asks the grid's adapter for every cell view. It then pumps the
 * main looper until the last cell's icon is set or the wait runs out, and prints each cell's title
 * and icon state.
 */
package com.mivorio.dev467526.app485568;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the suite): starts the manifest's launcher activity and
 * prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // setPackage limits the match to this app's package, so only its own launcher activity can
        // answer.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If no activity matches, resolveActivity gives null and the next line fails on
        // info.activityInfo.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in order, so the grid and its
        // adapter exist before findViewById.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + ": " + activity.getTitle());
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // With an empty adapter this array has length 0, and the wait loop's cells[cells.length -
        // 1] would index -1.
        View[] cells = new View[grid.getAdapter().getCount()];
        for (int i = 0; i < cells.length; i++) {
            // A null convertView makes the adapter build a fresh view per position; the views are
            // kept so later icon loads land on them.
            cells[i] = grid.getAdapter().getView(i, null, grid);
        }
        // Icons arrive from the loader's worker thread through the main looper.
        for (int tries = 0; tries < 100 && ((ImageView) cells[cells.length - 1].findViewById(R.id.icon)).getDrawable() == null; tries++) {
            // Each round sleeps 50 ms for the worker, then idle() runs what it posted; 100 rounds
            // cap the wait near 5 s, after which printing goes ahead either way.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < cells.length; i++) {
            TextView title = (TextView) cells[i].findViewById(R.id.title);
            boolean icon = ((ImageView) cells[i].findViewById(R.id.icon)).getDrawable() != null;
            System.out.println("  [" + i + "] " + title.getText() + (icon ? " (icon shown)" : " (no icon)"));
        }
    }
}
