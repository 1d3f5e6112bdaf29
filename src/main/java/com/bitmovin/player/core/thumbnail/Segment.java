/*
 * Immutable description of one image playlist segment: start time, duration, gap flag, URI and an
 * optional tile, with value-based equality, hashing and toString.
 */
package com.bitmovin.player.core.thumbnail;

import vn.k_2;

final class Segment {
    private final double duration;
    private final ImageTile tile;
    private final double startTime;
    private final boolean isGap;
    private final String uri;

    public Segment(double startTime, double duration, boolean isGap, String uri, ImageTile tile) {
        k_2.f(uri, "uri");
        this.startTime = startTime;
        this.duration = duration;
        this.isGap = isGap;
        this.uri = uri;
        this.tile = tile;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Segment)) {
            return false;
        }
        Segment that = (Segment) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==; for
        // startTime this matches the Double.hashCode used in hashCode.
        return Double.compare(this.startTime, that.startTime) == 0
                && Double.compare(this.duration, that.duration) == 0
                && this.isGap == that.isGap
                && k_2.a(this.uri, that.uri)
                && k_2.a(this.tile, that.tile);
    }

    public final double getDuration() {
        return this.duration;
    }

    public final double getStartTime() {
        return this.startTime;
    }

    public final ImageTile getTile() {
        return this.tile;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31; the gap flag contributes 1
     * or 0 and a null tile contributes 0.
     */
    public int hashCode() {
        int hash = Double.hashCode(this.startTime) * 31;
        hash = androidx.constraintlayout.core.parser.a_2.a(this.duration, hash, 31);
        int gapFlag = this.isGap ? 1 : 0;
        hash = (hash + gapFlag) * 31;
        hash = androidx.recyclerview.widget.b_2.a(this.uri, hash, 31);
        return hash + (this.tile == null ? 0 : this.tile.hashCode());
    }

    public final boolean isGap() {
        return this.isGap;
    }

    public String toString() {
        return "Segment(startTime=" + this.startTime + ", duration=" + this.duration + ", isGap="
                + this.isGap + ", uri=" + this.uri + ", tile=" + this.tile + ')';
    }
}
