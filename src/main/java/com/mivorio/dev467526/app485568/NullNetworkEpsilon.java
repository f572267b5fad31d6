/*
 * Disabled AdNetwork that overrides show to return false straight away. The base class never
 * inflates or animates a view for it, and its layout id, enabled flag and view hook are 0 or
 * false.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullNetworkEpsilon extends AdNetwork {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container, AdPosition position) {
        return false;
    }

    @Override
    protected final boolean onViewReady(Activity context, View view) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }
}
