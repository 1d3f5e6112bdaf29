/*
 * Segment list that exposes an offset through OffsetProvider, which buildRepresentation checks
 * first when choosing a representation's availability time offset.
 */
package com.bitmovin.player.core.dash2;

import java.util.List;

import sd.i_2;
import sd.k_2;

public class OffsetSegmentList extends k_2.b_2 implements OffsetProvider {

    private final long availabilityTimeOffset;

    public OffsetSegmentList(i_2 initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<k_2.d_2> segments, long availabilityTimeOffset, List<i_2> mediaSegments, long deviatedAvailabilityTimeOffset, long originalAvailabilityTimeOffset) {
        super(initialization, timescale, presentationTimeOffset, startNumber, duration, segments, availabilityTimeOffset, mediaSegments, deviatedAvailabilityTimeOffset, originalAvailabilityTimeOffset);
        this.availabilityTimeOffset = availabilityTimeOffset;
    }

    @Override
    public long getOffset() {
        // Returns the argument received as availabilityTimeOffset, the same value given to the
        // superclass in that slot. If it is the sentinel one above Long.MIN_VALUE,
        // buildRepresentation falls back to other sources.
        return availabilityTimeOffset;
    }
}
