/*
 * Static lifecycle hooks that each screen calls. Create goes through setupContentLayout to
 * AdManager, resume and pause go straight to AdManager, and start, stop, destroy and back-press
 * have empty bodies.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Lifecycle hooks every screen calls; create, resume and pause are forwarded to the ad networks.
 */
final class ActivityHooks {
    /**
     * Only the create notification is sent here; nothing is added to contentLayout.
     */
    static void setupContentLayout(Activity activity, LinearLayout contentLayout, AdPosition position) {
        AdManager.notifyCreate(activity);
    }

    static void onActivityStart(Activity activity) {
    }

    static void onActivityResume(Activity activity) {
        AdManager.notifyResume(activity);
    }

    static void onActivityPause(Activity activity) {
        AdManager.notifyPause(activity);
    }

    static void onActivityStop(Activity activity) {
    }

    static void onActivityDestroy(Activity activity) {
    }

    static void onActivityBackPressed(Activity activity) {
    }
}
