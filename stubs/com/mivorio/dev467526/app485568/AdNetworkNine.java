/*
 * Stand-in for an ad SDK adapter (ad services are not rebuilt here): always disabled.
 */
package com.mivorio.dev467526.app485568;

public final class AdNetworkNine extends DisabledAdNetwork {
}
