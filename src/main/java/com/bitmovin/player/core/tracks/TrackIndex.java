/*
 * Returns its argument unchanged; used to wrap track index values.
 */
package com.bitmovin.player.core.tracks;

public final class TrackIndex {
    public static int identity(int input) {
        return input;
    }
}
