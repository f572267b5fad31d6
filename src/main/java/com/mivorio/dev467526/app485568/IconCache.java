/*
 * Caches icon drawables keyed by integer id, with a presence check that is separate from the
 * lookup.
 */
package com.mivorio.dev467526.app485568;

import android.graphics.drawable.Drawable;

public interface IconCache {
    Drawable getIcon(final int iconResId);
    void putIcon(int iconResId, Drawable icon);
    boolean hasIcon(int iconResId);
}
