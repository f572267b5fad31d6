/*
 * AdNetwork stub whose every hook is final and reports nothing. The enabled check, onViewReady and
 * show are all false, and the layout id is 0, so no view is ever inflated.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullNetworkDelta extends AdNetwork {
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
