/*
 * Single-segment representation from sd.j_2 that also stores the availability time offset resolved
 * in buildRepresentation; every other argument goes to the superclass unchanged.
 */
package com.bitmovin.player.core.dash2;

import java.util.List;

import jc.v0_2;

import sd.j_2;
import sd.k_2;

public class OffsetSingleSegmentRepresentation extends j_2.a_2 {

    /**
     * the Availability Time Offset resolved from every layer (MPD, Period, BaseURL).
     */
    private final long availabilityTimeOffset;

    public OffsetSingleSegmentRepresentation(long revisionId, v0_2 format, List<sd.b_2> baseUrls, k_2.a_2 segmentBase, List<sd.e_2> inbandEventStreams, List<sd.e_2> essentialProperties, List<sd.e_2> supplementalProperties, long availabilityTimeOffset) {
        super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties);
        this.availabilityTimeOffset = availabilityTimeOffset;
    }
}
