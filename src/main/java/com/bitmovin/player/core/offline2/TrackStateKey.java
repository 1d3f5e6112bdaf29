/*
 * Immutable key that identifies a track by period, group and track index. Equality and hashing
 * cover all three fields, so it works as a hash-map key.
 */
package com.bitmovin.player.core.offline2;

final class TrackStateKey {
    private final int periodIndex;
    private final int groupIndex;
    private final int trackIndex;

    @Override
    public int hashCode() {
        // All three indices feed the hash, matching the fields equals compares; period and group
        // go through a_2.a with factor 31, and trackIndex is added last.
        return Integer.hashCode(trackIndex) + androidx.appcompat.view.a_2.a(groupIndex, Integer.hashCode(periodIndex) * 31, 31);
    }

    @Override
    public String toString() {
        // The text begins with "StateKey", not with the class name.
        return androidx.core.graphics.a_2.a(android.support.v4.media.c_2.b("StateKey(periodIndex=").append(periodIndex)
                .append(", groupIndex=").append(groupIndex).append(", trackIndex="), trackIndex, ')');
    }

    public TrackStateKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackStateKey))
            return false;
        TrackStateKey trackStateKey = (TrackStateKey) obj;
        return this.periodIndex == trackStateKey.periodIndex &&
                this.groupIndex == trackStateKey.groupIndex &&
                this.trackIndex == trackStateKey.trackIndex;

    }
}
