/*
 * Base class for ad networks. Subclasses supply a layout id, an enabled flag and a hook that fills
 * in the inflated view. show inflates that layout into a container and, for the UP and DOWN
 * positions, schedules a delayed slide-out animation. The lifecycle hooks default to doing
 * nothing, and a controller can set manager and active from outside the class.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

@SuppressWarnings({"EmptyMethod", "WeakerAccess"})
public abstract class AdNetwork {

    // Controller that selected this network. AdManager.showFallback sets it before calling
    // onViewReady.
    FallbackController manager;
    // Becomes true when a controller picks this network. AdManager's peek methods OR these flags
    // together.
    boolean active = false;

    protected void onCreate(Activity context) {
    }

    protected void onResume(Activity context) {
    }

    protected void onPause(Activity context) {
    }

    protected abstract int getLayoutResId();

    protected abstract boolean isEnabled();

    protected abstract boolean onViewReady(Activity context, View view);

    @SuppressWarnings("unused")
    private boolean ready = false;

    // Returns false for a null activity or container. Otherwise the layout is inflated only when
    // isEnabled is true, passed to onViewReady and then added to the container. The result is true
    // exactly when a view was added.
    public boolean show(Activity activity, ViewGroup container, AdPosition position) {
        if (activity == null || container == null) {
            return false;
        }
        boolean visible = false;
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = null;
        int layoutResId = getLayoutResId();
        if (isEnabled() && inflater != null) {
            View result = inflater.inflate(layoutResId, null);
            if (result != null) {
                onViewReady(activity, result);
                view = result;
            }
        }
        if (view != null) {
            container.addView(view);
            visible = true;
            TranslateAnimation animation;
            // DOWN slides the view down by its own height (y goes to 1.0 relative to self), and UP
            // slides it up (-1.0). Any other position adds the view without an animation, as does
            // either case when AnimationSettings reports animations disabled.
            switch (position) {
                case DOWN:
                    if (AnimationSettings.isEnabled(activity)) {
                        // The Handler posts to the calling thread's Looper, so show must run on a
                        // thread that has one. The 500 ms slide starts 20000 ms after the view is
                        // added, and AnimationEndListener is notified when it ends.
                        Handler handler = new Handler();
                        animation = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 1.0f
                        );
                        animation.setDuration(500);
                        animation.setInterpolator(new AccelerateInterpolator(1.0f));
                        animation.setAnimationListener(new AnimationEndListener(view));
                        handler.postDelayed(new AnimationStarter(view, animation), 20000);
                        return visible;
                    }
                    break;
                case UP:
                    if (AnimationSettings.isEnabled(activity)) {
                        Handler handler = new Handler();
                        animation = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, -1.0f);
                        animation.setDuration(500);
                        animation.setInterpolator(new AccelerateInterpolator(1.0f));
                        animation.setAnimationListener(new AnimationEndListener(view));
                        handler.postDelayed(new AnimationStarter(view, animation), 20000);
                    }
            }
        }

        return visible;
    }
}
