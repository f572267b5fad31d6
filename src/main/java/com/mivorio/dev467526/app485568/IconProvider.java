/*
 * Finds drawables by name at runtime through Resources.getIdentifier, in the app's own package.
 */
package com.mivorio.dev467526.app485568;

import android.content.Context;

/**
 * Resolves a drawable's resource id from its name; 0 when there is none.
 */
final class IconProvider {
    int getIconId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
