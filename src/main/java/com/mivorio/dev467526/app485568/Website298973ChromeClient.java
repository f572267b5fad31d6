/*
 * Answers every page location prompt in Website298973 without asking the user, reading
 * geolocationEnabled afresh at each request.
 */
package com.mivorio.dev467526.app485568;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location request with the screen's geolocationEnabled flag.
 */
final class Website298973ChromeClient extends WebChromeClient {
    private final Website298973 activity;

    Website298973ChromeClient(Website298973 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Because retain is false the answer is not stored, so each request asks again.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
