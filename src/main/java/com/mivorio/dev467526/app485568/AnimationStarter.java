/*
 * Starts a prepared Animation on a view when a Handler runs this task after a delay. The view is
 * held weakly so the pending task does not keep it alive. The run is skipped if the view was
 * collected, the animation is null or the view is GONE.
 */
package com.mivorio.dev467526.app485568;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final WeakReference viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        super();
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public void run() {
        View view = (View)this.viewRef.get();
        if(view == null) {
            return;
        }
        if(animation == null) {
            return;
        }
        if(view.getVisibility() == View.GONE) {
            return;
        }
        view.startAnimation(animation);
    }
}
