/*
 * Lists the four states a player can be in: stopped, preparing, playing and paused.
 */
package com.mivorio.dev467526.app485568;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
