/*
 * Static lookup by id that delegates to the root view's own findViewById.
 */
package com.mivorio.dev467526.app485568;

import android.view.View;

final class ViewLookup {
    // The view with that id at or under root, or null.
    static View find(View root, int id) {
        return root.findViewById(id);
    }
}
