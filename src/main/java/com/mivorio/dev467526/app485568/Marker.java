/*
 * Stateless class whose package-private constructor limits instantiation to this package.
 */
package com.mivorio.dev467526.app485568;

public final class Marker {
    Marker() {
    }
}
