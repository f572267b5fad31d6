/*
 * Passes a drawable loaded on the worker thread to the request's callback when the loader's
 * Handler runs this task. If the callback is null, the result is dropped.
 */
package com.mivorio.dev467526.app485568;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
    final IconWorker worker;
    final IconRequest request;
    final Drawable drawable;
    DrawableDelivery(IconWorker worker, IconRequest request, Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        DrawableCallback callback = request.callback;
        if(callback != null) {
            callback.onDrawableLoaded(drawable);
        }
    }
}
