/*
 * Starts no download itself. The URL alone becomes the data of an ACTION_VIEW intent sent from
 * Website298925 through Launcher.launchIntent.
 */
package com.mivorio.dev467526.app485568;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to whichever app views it.
 */
final class Website298925DownloadListener implements DownloadListener {
    private final Website298925 activity;

    Website298925DownloadListener(Website298925 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // User agent, content disposition, MIME type and length are not passed on.
        Launcher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
