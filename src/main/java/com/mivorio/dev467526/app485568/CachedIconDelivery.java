/*
 * Delivers a cache hit on the loader's handler thread by re-reading the cache when the task runs,
 * instead of carrying the drawable. If by then the entry is gone or unreadable, or the request has
 * no callback, nothing is delivered.
 */
package com.mivorio.dev467526.app485568;

import android.graphics.drawable.Drawable;

final class CachedIconDelivery implements Runnable {
    final IconWorker worker;
    final IconRequest request;
    CachedIconDelivery(IconWorker worker, IconRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public void run() {
        DrawableCallback callback = request.callback;
        if(callback != null) {
            Drawable drawable = worker.owner.cache.getIcon(request.iconId);
            if(drawable != null) {
                callback.onDrawableLoaded(drawable);
            }
        }
    }
}
