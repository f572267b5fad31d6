/*
 * Stand-in: the base of the disabled ad SDK adapters (ad services are not rebuilt here). Like the
 * NullNetwork classes, isEnabled is false and show adds nothing to the container.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public abstract class DisabledAdNetwork extends AdNetwork {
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
