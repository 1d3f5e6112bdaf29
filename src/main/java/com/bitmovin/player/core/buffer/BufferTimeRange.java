/*
 * Immutable start/end pair of nullable Double values with value equality, used as the range type
 * that BufferRanges holds.
 */
package com.bitmovin.player.core.buffer;

import vn.Intrinsics;

public final class BufferTimeRange {
    /**
     * Either bound may be null, and equality and hashing treat null as an ordinary value.
     */
    private final Double start;
    private final Double end;

    @Override
    public String toString() {
        return "BufferTimeRange(start=" + this.start + ", end=" + this.end + ')';
    }

    public BufferTimeRange(Double start, Double end) {
        super();
        this.start = start;
        this.end = end;
    }

    public final Double getEnd() {
        return this.end;
    }

    public final Double getStart() {
        return this.start;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BufferTimeRange)) {
            return false;
        } else {
            BufferTimeRange range = (BufferTimeRange) other;
            if (!Intrinsics.a(this.start, range.start)) {
                return false;
            } else {
                return Intrinsics.a(this.end, range.end);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null bound contributes 0, so a range with both bounds null hashes to 0; otherwise the
        // result is 31 times the start hash plus the end hash.
        int result = this.start == null ? 0 : this.start.hashCode();
        result = result * 31 + (this.end == null ? 0 : this.end.hashCode());
        return result;
    }
}
