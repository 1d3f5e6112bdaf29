/*
 * Reports whether the active source has forward-duration buffer above 0.5 for both audio and
 * video; with no active source it reports false.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;

import vn.Intrinsics;

public final class ForwardBufferChecker {
    private final SourceProvider sourceProvider;

    public ForwardBufferChecker(SourceProvider sourceProvider) {
        Intrinsics.f(sourceProvider, "sourceProvider");
        this.sourceProvider = sourceProvider;
    }

    public final boolean isForwardBufferSufficient() {
        InternalSource source = this.sourceProvider.getActiveSource();
        if (source == null) {
            return false;
        }
        BufferType type = BufferType.ForwardDuration;
        // Taking the minimum lets the weaker track decide: audio 0.8 and video 0.4 give 0.4, which
        // fails, and exactly 0.5 also fails.
        return Math.min(source.getBufferLevel(type, MediaType.Audio).getLevel(), source.getBufferLevel(type, MediaType.Video).getLevel()) > 0.5;
    }
}
