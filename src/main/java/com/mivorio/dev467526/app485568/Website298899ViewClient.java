/*
 * Ties page loads in Website298899 to its progress display: a page start sets pageLoading and
 * shows progress, and a finish clears both.
 */
package com.mivorio.dev467526.app485568;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner while a page loads; the flag carries it into a menu built mid-load.
 */
final class Website298899ViewClient extends WebViewClient {
    private final Website298899 activity;

    Website298899ViewClient(Website298899 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set first, so it already holds by the time showProgress runs.
        activity.pageLoading = true;
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.pageLoading = false;
        activity.hideProgress();
    }
}
