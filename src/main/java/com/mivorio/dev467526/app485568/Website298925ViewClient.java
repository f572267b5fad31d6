/*
 * Ties page loads in Website298925 to its refresh progress: a page start sets showProgressOnCreate
 * and shows the progress, and a finish clears both.
 */
package com.mivorio.dev467526.app485568;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner while a page loads; the flag carries it into a menu built mid-load.
 */
final class Website298925ViewClient extends WebViewClient {
    private final Website298925 activity;

    Website298925ViewClient(Website298925 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set first, so it already holds by the time showRefreshProgress runs.
        activity.showProgressOnCreate = true;
        activity.showRefreshProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.showProgressOnCreate = false;
        activity.hideRefreshProgress();
    }
}
