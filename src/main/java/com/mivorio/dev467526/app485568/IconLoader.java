package com.mivorio.dev467526.app485568;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Handler binds to the constructing thread's Looper, so deliveries run on that thread. The
 * worker thread is created here and started by load.
 */
public final class IconLoader {
    final Handler handler = new Handler();
    final IconWorker worker = new IconWorker(this);
    final IconCache cache;
    final ArrayList queue;
    Thread thread;
    WeakReference contextRef = null;
    WeakReference arrayRef = null;
    private int iconArrayResId = 0;

    IconLoader(IconCache cache, Context context) {
        super();
        this.cache = cache;
        this.queue = new ArrayList();
        this.iconArrayResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference(context);
        Resources res = context.getResources();
        if(res != null) {
            // The TypedArray is held weakly. IconWorker reloads it through reloadIcons when it has
            // been collected.
            this.arrayRef = new WeakReference(res.obtainTypedArray(R.array.activity_000_icons));
        }
        this.thread = new Thread(worker);
    }

    // Queues a request. A worker drains the queue while holding its lock, so a request that finds
    // the queue empty starts one; a Thread starts only once, so a used one is replaced.
    public void load(int iconId, DrawableCallback callback) {
        IconRequest request = new IconRequest(this);
        request.iconId = iconId;
        request.callback = callback;
        synchronized (worker) {
            queue.add(request);
            if (queue.size() == 1) {
                if (thread.getState() != Thread.State.NEW) {
                    thread = new Thread(worker);
                }
                thread.start();
            }
        }
    }

    public void recycleIcons() {
        if(arrayRef != null) {
            TypedArray array = (TypedArray)arrayRef.get();
            if(array != null) {
                array.recycle();
            }
        }
    }
    
    public void reloadIcons(Resources resources) {
        // The previous array is recycled before a new one is obtained, so two copies are never
        // held.
        this.recycleIcons();
        if(resources == null) {
            return;
        }
        arrayRef = new WeakReference(resources.obtainTypedArray(iconArrayResId));
    }
}
