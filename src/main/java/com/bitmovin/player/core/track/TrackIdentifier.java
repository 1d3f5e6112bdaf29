/*
 * Value pairing a track group with a track index inside it, which TrackSelectionUtils uses to turn
 * a matched track id into a selection override. Equality requires an equal group and the same
 * index, and hashCode is built from the same two fields so that equal instances hash alike.
 */
package com.bitmovin.player.core.track;

import od.v0_2;

import vn.k_2;

final class TrackIdentifier {
    private final v0_2 trackGroup;
    private final int trackIndex;

    public TrackIdentifier(v0_2 trackGroup, int trackIndex) {
        k_2.f(trackGroup, "trackGroup");
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }

    public final v0_2 getTrackGroup() {
        return this.trackGroup;
    }

    public final int getTrackIndex() {
        return this.trackIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackIdentifier)) {
            return false;
        }
        TrackIdentifier trackIdentifier = (TrackIdentifier) other;
        if (!k_2.a(this.trackGroup, trackIdentifier.trackGroup)) {
            return false;
        }
        return this.trackIndex == trackIdentifier.trackIndex;
    }

    @Override
    public int hashCode() {
        int result = this.trackGroup.hashCode();
        // Example: a group hash of 7 and index 2 give 7 * 31 + 2 = 219.
        return (result * 31) + Integer.hashCode(this.trackIndex);
    }

    @Override
    public String toString() {
        return "TrackIdentifier(trackGroup=" + this.trackGroup + ", trackIndex=" + this.trackIndex + ')';
    }
}
