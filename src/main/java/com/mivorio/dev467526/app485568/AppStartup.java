/*
 * Shows dialog 0 once per install, remembered as a boolean in a private preferences file.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Shows the startup dialog (id 0) the first time the app starts, and never again.
 */
final class AppStartup {
    private static final String PREFS_NAME = "app_startup";
    private static final String KEY_SHOWN = "startup_dialog_shown";

    static void init(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_SHOWN, false)) {
            return;
        }
        // Committed synchronously before the dialog is shown, so later calls return early even if
        // the dialog is never dismissed.
        prefs.edit().putBoolean(KEY_SHOWN, true).commit();
        activity.showDialog(0);
    }
}
