/*
 * Multi-segment representation from sd.j_2 that also stores the availability time offset
 * buildRepresentation resolved from the segment base, representation scope or stack; every other
 * argument is passed to the superclass unchanged.
 */
package com.bitmovin.player.core.dash2;

import java.util.List;

import jc.v0_2;

import sd.j_2;
import sd.k_2;

public class OffsetMultiSegmentRepresentation extends j_2.b_2 {

    /**
     * the Availability Time Offset resolved from every layer (MPD, Period, BaseURL).
     */
    private final long availabilityTimeOffset;

    public OffsetMultiSegmentRepresentation(long revisionId, v0_2 format, List<sd.b_2> baseUrls, k_2.e_2 segmentBase, List<sd.e_2> inbandEventStreams, List<sd.e_2> essentialProperties, List<sd.e_2> supplementalProperties, String cacheKey, long contentLength, long availabilityTimeOffset) {
        super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties, cacheKey, contentLength);
        this.availabilityTimeOffset = availabilityTimeOffset;
    }
}
