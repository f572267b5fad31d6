/*
 * Stand-in for the LeadBolt ad SDK adapter (ad services are not rebuilt here): enabled, its layout
 * is a plain placeholder banner, and it fetches nothing.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.view.View;

public class LeadBoltNetwork extends AdNetwork {
    @Override
    protected int getLayoutResId() {
        return R.layout.leadbolt_banner;
    }

    @Override
    protected boolean isEnabled() {
        return true;
    }

    @Override
    protected boolean onViewReady(Activity context, View view) {
        return true;
    }
}
