/*
 * Segment template that exposes an offset through OffsetProvider, which buildRepresentation checks
 * before the representation's own value and the stack.
 */
package com.bitmovin.player.core.dash2;

import java.util.List;

import sd.i_2;
import sd.k_2;
import sd.n_2;

public class OffsetSegmentTemplate extends k_2.c_2 implements OffsetProvider {

    private final long availabilityTimeOffset;

    public OffsetSegmentTemplate(i_2 initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List<k_2.d_2> segments, long availabilityTimeOffset, n_2 mediaTemplate, n_2 urlTemplate, long deviatedAvailabilityTimeOffset, long originalAvailabilityTimeOffset) {
        super(initialization, timescale, presentationTimeOffset, startNumber, endNumber, duration, segments, availabilityTimeOffset, mediaTemplate, urlTemplate, deviatedAvailabilityTimeOffset, originalAvailabilityTimeOffset);
        this.availabilityTimeOffset = availabilityTimeOffset;
    }

    @Override
    public long getOffset() {
        // Returns the argument received as availabilityTimeOffset, which is also passed to the
        // superclass in that slot. If it is the sentinel one above Long.MIN_VALUE,
        // buildRepresentation uses its fallbacks.
        return availabilityTimeOffset;
    }
}
