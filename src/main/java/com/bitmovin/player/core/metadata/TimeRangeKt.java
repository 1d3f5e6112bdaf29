package com.bitmovin.player.core.metadata;

public final class TimeRangeKt {
    /**
     * After this call, i always holds the marker value and h is unchanged.
     */
    public static final dd.a_2 normalizeRange(dd.a_2 range) {
        return resetUnsetStart(range);
    }

    // Replaces a set value of i by the unset marker, keeping h.
    private static final dd.a_2 resetUnsetStart(dd.a_2 range) {
        return range.i != -9223372036854775807L ? new dd.a_2(-9223372036854775807L, range.h) : range;
    }
}
