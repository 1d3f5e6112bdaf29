/*
 * Single segment base that records the stack offset captured by buildSingleSegmentBase and returns
 * it through OffsetProvider, where it takes priority in buildRepresentation.
 */
package com.bitmovin.player.core.dash2;

import sd.i_2;
import sd.k_2;

public class OffsetSingleSegmentBase extends k_2.e_2 implements OffsetProvider {

    private final long availabilityTimeOffset;

    public OffsetSingleSegmentBase(i_2 initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength, long availabilityTimeOffset) {
        super(initialization, timescale, presentationTimeOffset, indexStart, indexLength);
        this.availabilityTimeOffset = availabilityTimeOffset;
    }

    @Override
    public long getOffset() {
        return availabilityTimeOffset;
    }
}
