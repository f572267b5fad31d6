/*
 * Receives the drawable for a finished icon load. Both delivery tasks call it on the loader's
 * handler thread.
 */
package com.mivorio.dev467526.app485568;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
