/*
 * Mutable holder for a segment's duration, gap flag and tile, with setters and value-based
 * equality; unlike Segment it carries no start time or URI.
 */
package com.bitmovin.player.core.thumbnail;

final class SegmentData {
    private double duration;
    private boolean isGap;
    private ImageTile tile;

    public SegmentData() {
        // Flag 7 is 1|2|4, so all three fields take their defaults: 0.0, false and null.
        this(0.0, false, null, 7, null);
    }

    public SegmentData(double duration, boolean isGap, ImageTile tile) {
        this.duration = duration;
        this.isGap = isGap;
        this.tile = tile;
    }

    // Uses the default value for every parameter whose bit is set in defaultFlags.
    public SegmentData(double duration, boolean isGap, ImageTile tile, int defaultFlags, vn.f_2 dmarker) {
        // Bit 1 resets duration to 0.0, bit 2 resets isGap to false and bit 4 resets tile to null;
        // for example, flags 5 keep the given isGap but zero the duration and drop the tile.
        this( ((defaultFlags & 1) != 0) ? 0.0 : duration, ((defaultFlags & 2) != 0) ? false : isGap, (defaultFlags & 4) != 0 ? null : tile);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentData)) {
            return false;
        }
        SegmentData that = (SegmentData) other;
        return Double.compare(this.duration, that.duration) == 0
                && this.isGap == that.isGap
                && vn.k_2.a(this.tile, that.tile);
    }

    public final double getDuration() {
        return this.duration;
    }

    public final ImageTile getTile() {
        return this.tile;
    }

    /**
     * Hash and equality follow the mutable fields, so changing an instance that is held in a
     * hash-based collection leaves it unfindable there.
     */
    public int hashCode() {
        int hash = Double.hashCode(this.duration) * 31;
        int gapFlag = this.isGap ? 1 : 0;
        hash = (hash + gapFlag) * 31;
        return hash + (this.tile == null ? 0 : this.tile.hashCode());
    }

    public final boolean isGap() {
        return this.isGap;
    }

    public final void setDuration(double duration) {
        this.duration = duration;
    }

    public final void setGap(boolean gap) {
        this.isGap = gap;
    }

    public final void setTile(ImageTile tile) {
        this.tile = tile;
    }

    public String toString() {
        return "SegmentData(duration=" + this.duration + ", isGap=" + this.isGap
                + ", tile=" + this.tile + ')';
    }
}
