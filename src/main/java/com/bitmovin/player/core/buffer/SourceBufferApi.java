/*
 * Routes every call at call time rather than at construction. getLevel asks the SourceProvider for
 * its active source on each call, so a source switch changes which source answers without
 * rebuilding this object, while target changes go to limitedBufferApi.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.source.SourceProvider;

/**
 * A BufferApi which reads buffer levels through the SourceProvider
 * and passes target level changes on to the limited BufferApi.
 */
public final class SourceBufferApi implements BufferApi {
    private final SourceProvider playerSourceProvider;
    private final BufferApi limitedBufferApi;

    public SourceBufferApi(SourceProvider playerSourceProvider, BufferApi limitedBufferApi) {
        vn.k_2.f(playerSourceProvider, "sourceProvider");
        vn.k_2.f(limitedBufferApi, "limitedBufferApi");
        this.playerSourceProvider = playerSourceProvider;
        this.limitedBufferApi = limitedBufferApi;
    }

    @Override
    public BufferLevel getLevel(BufferType type, MediaType media) {
        vn.k_2.f(type, "type");
        vn.k_2.f(media, "media");
        // The active source is looked up on every call, so the level follows source switches
        // immediately.
        return this.playerSourceProvider.getActiveSource().getBufferLevel(type, media);
    }

    @Override
    public void setTargetLevel(BufferType type, double targetLevel) {
        vn.k_2.f(type, "type");
        // No check or clamping of targetLevel happens here; any range rules are those of
        // limitedBufferApi.
        this.limitedBufferApi.setTargetLevel(type, targetLevel);
    }
}
