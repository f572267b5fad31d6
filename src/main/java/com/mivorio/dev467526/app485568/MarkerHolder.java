/*
 * Holds the single shared Marker, created when this holder class is first initialised.
 */
package com.mivorio.dev467526.app485568;

final class MarkerHolder {
    public static final Marker marker = new Marker();
}
