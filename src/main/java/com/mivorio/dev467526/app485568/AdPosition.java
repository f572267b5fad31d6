/*
 * Placement value handed to an ad network's show call with its container.
 */
package com.mivorio.dev467526.app485568;

/**
 * Where an ad banner is placed in its container. NONE places no banner.
 */
public enum AdPosition {
    NONE,
    UP,
    DOWN
}
