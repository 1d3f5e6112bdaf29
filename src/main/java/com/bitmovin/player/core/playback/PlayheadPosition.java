/*
 * Immutable value that pairs a source ID with a position inside that source. Two positions are
 * equal only when both the source ID and the position match.
 */
package com.bitmovin.player.core.playback;

import vn.Intrinsics;

public final class PlayheadPosition {
    private final double position;
    private final String sourceId;

    public final double getPosition() {
        return this.position;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public int hashCode() {
        return Double.hashCode(this.position) + (this.sourceId.hashCode() * 31);
    }

    public String toString() {
        return o3.a_2.a(android.support.v4.media.c_2.b("PlayheadPosition(sourceId=").append(this.sourceId)
                .append(", position="), this.position, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayheadPosition)) {
            return false;
        }
        PlayheadPosition playheadPosition = (PlayheadPosition) obj;
        return Intrinsics.a(this.sourceId, playheadPosition.sourceId) &&
                Double.compare(this.position, playheadPosition.position) == 0;
    }

    public PlayheadPosition(String sourceId, double position) {
        // A null sourceId is rejected here, which hashCode and equals depend on.
        Intrinsics.f(sourceId, "sourceId");
        this.sourceId = sourceId;
        this.position = position;
    }
}
