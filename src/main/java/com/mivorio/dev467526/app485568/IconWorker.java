/*
 * Background task that works through IconLoader's request queue in order, answering each request
 * from the cache or by loading the drawable from the loader's typed array. No result is handed
 * over from this thread. Each one is posted to the loader's Handler, so callbacks run on the
 * thread that built the loader. The whole drain holds the worker's own lock, the same lock load
 * takes before queueing, so every access to the queue happens under that lock.
 */
package com.mivorio.dev467526.app485568;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconWorker implements Runnable {
    final IconLoader owner;
    IconWorker(IconLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (this) {
            // Requests are removed from the front, so they are served in the order load queued
            // them.
            while (owner.queue.size() > 0) {
                IconRequest request = (IconRequest) owner.queue.remove(0);
                if (request == null) {
                    continue;
                }
                int iconId = request.iconId;
                Drawable cachedIcon = null;
                // A hit also needs getIcon to return non-null. With LruIconCache, getIcon returns
                // null once its context has been collected, and such a request falls through to a
                // fresh load.
                if (owner.cache.hasIcon(iconId)) {
                    cachedIcon = owner.cache.getIcon(iconId);
                }
                if (cachedIcon != null) {
                    CachedIconDelivery callback = new CachedIconDelivery(this, request);
                    owner.handler.post(callback);
                } else {
                    Drawable drawable = null;
                    Context context = null;
                    if (owner.contextRef != null) {
                        context = (Context) owner.contextRef.get();
                    }
                    TypedArray array = null;
                    if (owner.arrayRef != null) {
                        array = (TypedArray) owner.arrayRef.get();
                    }
                    // When the typed array was collected but the context is still alive,
                    // reloadIcons obtains a fresh array from the context's resources before the
                    // lookup.
                    if (array == null && context != null) {
                        owner.reloadIcons(context.getResources());
                        if (owner.arrayRef != null) {
                            array = (TypedArray) owner.arrayRef.get();
                        }
                    }
                    // The id is used as an array index and must be non-negative, below 0xffffff
                    // and below the array length. With a three-entry array, id 5 is skipped. A
                    // missing resource is caught and leaves drawable null.
                    if (context != null && array != null && request != null && request.iconId >= 0) {
                        // only indices below 0xffffff are looked up
                        if (request.iconId < 0xffffff) {
                            // verify 'id' represents an index in the array
                            if (request.iconId < array.length()) {
                                try {
                                    drawable = array.getDrawable(request.iconId);
                                } catch (Resources.NotFoundException ex) {
                                }
                            }
                        }
                    }
                    // A failed load posts no callback, so the caller gets no signal for ids that
                    // could not be resolved.
                    if (drawable == null) {
                        continue;
                    }
                    // Caching before posting lets later requests for the same id take the cache
                    // path.
                    owner.cache.putIcon(iconId, drawable);
                    DrawableDelivery callback = new DrawableDelivery(this, request, drawable);
                    owner.handler.post(callback);
                }
            }
        }
    }
}
