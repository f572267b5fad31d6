/*
 * Implements IconCache on Picasso's LruCache, storing bitmaps under the icon id's decimal string.
 * Drawables are rasterised to bitmaps on the way in and wrapped in new BitmapDrawables on the way
 * out, using resources from a weakly held context.
 */
package com.mivorio.dev467526.app485568;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruIconCache implements IconCache {
    private WeakReference contextRef = null;
    private final LruCache cache;
    public LruIconCache(Context context) {
        this.cache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public Drawable getIcon(int iconResId) {
        // A new BitmapDrawable is made on every call. Once the context is collected, this returns
        // null even though the bitmap is still cached.
        final Bitmap bitmap = (Bitmap)this.cache.get(Integer.toString(iconResId));
        Context context = null;
        if(contextRef != null) {
            context = (Context)contextRef.get();
        }
        Resources res = context != null ? context.getResources() : null;
        if(bitmap != null && res != null) {
            return new BitmapDrawable(res, bitmap);
        }
        return null;
    }

    @Override
    public void putIcon(int iconResId, Drawable icon) {
        Bitmap bitmap;
        if (icon instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) icon).getBitmap();
        }
        else {
            // Non-bitmap drawables are drawn at their intrinsic size, with each side raised to at
            // least 1 pixel. A drawable reporting width -1 and height 24 becomes a 1×24 bitmap.
            int w = icon.getIntrinsicWidth();
            w = w > 0 ? w : 1;
            int h = icon.getIntrinsicHeight();
            h = h > 0 ? h : 1;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            icon.draw(canvas);
        }
        if(bitmap != null) {
            this.cache.set(Integer.toString(iconResId), bitmap);
        }
    }

    @Override
    public boolean hasIcon(int iconResId) {
        // Checks only for the bitmap, so this can return true while getIcon returns null for lack
        // of a context.
        Object cachedIcon = this.cache.get(Integer.toString(iconResId));
        if(cachedIcon != null) {
            return true;
        }
        return false;
    }
}
