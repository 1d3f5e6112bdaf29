/*
 * Immutable value pair of a duration and a live flag, with value-based equals and hashCode.
 */
package com.bitmovin.player.core.live;

final class DurationInfo {
    private final double duration;
    private final boolean isLive;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationInfo)) {
            return false;
        }
        DurationInfo durationInfo = (DurationInfo) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.duration, durationInfo.duration) != 0) {
            return false;
        }
        return this.isLive == durationInfo.isLive;
    }

    @Override
    public int hashCode() {
        // Example: the hash is Double.hashCode(duration) * 31, plus 1 when live, so two infos that
        // differ only in the flag hash one apart.
        int hashCode = Double.hashCode(this.duration) * 31;
        int liveHash = this.isLive ? 1 : 0;
        return hashCode + liveHash;
    }

    @Override
    public String toString() {
        return "DurationHolder(duration=" + this.duration + ", isLive=" + this.isLive + ')';
    }

    public DurationInfo(double duration, boolean isLive) {
        this.duration = duration;
        this.isLive = isLive;
    }

    public final double getDuration() {
        return this.duration;
    }

    public final boolean isLive() {
        return this.isLive;
    }
}
