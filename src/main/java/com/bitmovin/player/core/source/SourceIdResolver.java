/*
 * Finds the id of the source an error belongs to by reading the exception's field t and, if it is
 * present, asking MediaTrackUtils to match it against the timeline. A null t gives null.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.exoplayer.MediaTrackUtils;

import jc.w2_2;

public final class SourceIdResolver {
    public static final String resolveSourceId(jc.o_2 playbackException, w2_2 timeline) {
        return lookupSourceId(playbackException, timeline);
    }

    private static final String lookupSourceId(jc.o_2 playbackException, w2_2 timeline) {
        od.y_2 mediaPeriodId = playbackException.t;
        if (mediaPeriodId == null) {
            return null;
        }
        return MediaTrackUtils.getSourceIdFor(timeline, mediaPeriodId);
    }
}
