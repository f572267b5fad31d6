/*
 * Builds an alert dialog with the app name as title and the startup message. Its OK button has a
 * null listener, so a tap only dismisses it.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {
    static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.startup_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
