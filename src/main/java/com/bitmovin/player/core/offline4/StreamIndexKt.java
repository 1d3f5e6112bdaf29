/*
 * Resolves a stream index from a StreamKey. A key that is a TrackIdentifier yields
 * trackIdentifier.a(); every other key, including a plain StreamKey or null (instanceof is false
 * for null), yields -1.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.core.download.TrackIdentifier;

import md.StreamKey;

public final class StreamIndexKt {
    public static final int getStreamIndex(StreamKey streamKey) {
        return resolveStreamIndex(streamKey);
    }

    private static final int resolveStreamIndex(StreamKey streamKey) {
        TrackIdentifier trackIdentifier;
        if (streamKey instanceof TrackIdentifier) {
            trackIdentifier = (TrackIdentifier) streamKey;
        } else {
            trackIdentifier = null;
        }
        if (trackIdentifier != null) {
            return trackIdentifier.a();
        }
        return -1;
    }
}
