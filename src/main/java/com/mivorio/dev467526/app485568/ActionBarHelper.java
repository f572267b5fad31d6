/*
 * Static helpers for a Sherlock action bar. They read the navigation mode from an integer
 * resource, set up the home icon, apply the title and mode, and send the home item to the
 * Dashboard through Launcher.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.content.Context;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

final class ActionBarHelper {
    static int getActionBarMode(Context context) {
        return context.getResources().getInteger(R.integer.action_bar_mode);
    }

    static void setupHomeButton(ActionBar ab, boolean homeAsUp, int iconId) {
        ab.setDisplayHomeAsUpEnabled(homeAsUp);
        // Enabled even when homeAsUp is false, so tapping the icon still reaches handleMenuItem.
        ab.setHomeButtonEnabled(true);
        ab.setIcon(iconId);
    }

    static void setupActionBar(Activity activity, ActionBar ab, int mode) {
        ab.setTitle(activity.getTitle());
        ab.setNavigationMode(mode);
    }

    // onStart calls this with the bar as it is, which may be null.
    static void updateActionBar(ActionBar ab, int mode) {
        if (ab != null) {
            ab.setNavigationMode(mode);
        }
    }

    // Home returns to the Dashboard; any other item is left to the activity.
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        // The Dashboard gets app_name as its title.
        Launcher.launchByName(activity, "Dashboard", activity.getString(R.string.app_name));
        return true;
    }
}
