/*
 * Reads the global animator duration scale. A missing setting counts as 1.0, so animations default
 * to on.
 */
package com.mivorio.dev467526.app485568;

import android.content.Context;
import android.provider.Settings;

/**
 * Animations run unless the system's animator duration scale is 0.
 */
final class AnimationSettings {
    static boolean isEnabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
