/*
 * prepare forwards to AdManager.prepare. launch ignores the activity and runs the request at once
 * on the calling thread.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;

/**
 * Every launch passes here. No interstitial exists, so the request runs at once.
 */
final class LaunchGate {
    static void prepare() {
        AdManager.prepare();
    }

    static void launch(Activity activity, LaunchRequest request) {
        request.run();
    }
}
