/*
 * One queued icon load: the icon index, the callback to notify and the loader that owns the
 * request.
 */
package com.mivorio.dev467526.app485568;

final class IconRequest {
    public int iconId;
    public DrawableCallback callback;
    final IconLoader owner;
    IconRequest(IconLoader owner) {
        this.owner = owner;
    }
}
