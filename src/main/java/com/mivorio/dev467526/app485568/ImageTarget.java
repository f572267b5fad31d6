/*
 * Sets a loaded drawable on an ImageView only if the view still carries the expected Integer tag.
 * This ignores results for views that were reused for another item while the load was pending. The
 * view is held through a SoftReference. A collected view, a non-Integer tag or a different id
 * drops the drawable.
 */
package com.mivorio.dev467526.app485568;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageTarget implements DrawableCallback {
    private final SoftReference viewRef;
    private final int tagId;

    public ImageTarget(ImageView view, int tagId) {
        this.viewRef = new SoftReference(view);
        this.tagId = tagId;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        ImageView view = (ImageView)this.viewRef.get();
        if(view == null) {
            return;
        }
        Object tag = view.getTag();
        if(tag == null) {
            return;
        }
        if(!(tag instanceof Integer)) {
            return;
        }
        Integer tagId = (Integer)tag;
        if(tagId != this.tagId) {
            return;
        }
        // clear the tag so later callbacks for this view no longer match
        view.setTag(null);
        view.setImageDrawable(drawable);
    }
}
