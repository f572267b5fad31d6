/*
 * AdManager implements this, and its showFallback advances the fallback cursor only when
 * layoutRoot is non-null.
 */
package com.mivorio.dev467526.app485568;

import android.app.Activity;
import android.view.View;

/**
 * Chooses the next ad network to show when the current one fails.
 */
public interface FallbackController {
    void resetFallbackIndex();

    void showFallback(Activity activity, View layoutRoot);
}
