/*
 * Runnable that starts a prebuilt intent from the activity it holds, so LaunchGate decides when
 * the launch happens.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.content.Intent;

final class LaunchRequest implements Runnable {
    private final Activity activity;
    private final Intent intent;

    LaunchRequest(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }
}
