/*
 * Serves as the period that BitmovinHlsMediaSource.createPeriod returns, and changes how each
 * sample stream wrapper is built. For each wrapper, its data type is turned into a request code by
 * RequestTypesKt. The stored data source factory is then wrapped in a ChunkTypeDataSourceFactory
 * bound to that code, so chunk loads for that wrapper carry its code. The wrapper itself is a
 * BitmovinSampleStreamWrapper, which adds its own handling of load errors.
 */
package com.bitmovin.player.core.hls;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import jc.v0_2;

import kc.o1_2;

import le.d0_2;
import le.o0_2;

import od.g0_2;

import pc.n_2;

import ud.h_2;
import ud.i_2;
import ud.m_2;
import ud.o_2;
import ud.r_2;

import vn.k_2;

import wd.j_2;

public final class BitmovinHlsChunkSource extends m_2 {
    public BitmovinHlsChunkSource(i_2 extractorFactory, j_2 playlistTracker, h_2 dataSourceFactory, o0_2 mediaTransferListener, le.g cmcdConfiguration, n_2 drmSessionManager, pc.m_2.a_2 drmEventDispatcher, d0_2 loadErrorHandlingPolicy, g0_2.a_2 eventDispatcher, le.b_2 allocator, od.i_2 compositeSequenceableLoaderFactory, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, o1_2 playerId, long timestampAdjusterInitializationTimeoutMs) {
        k_2.f(extractorFactory, "extractorFactory");
        k_2.f(playlistTracker, "playlistTracker");
        k_2.f(dataSourceFactory, "dataSourceFactory");
        k_2.f(drmSessionManager, "drmSessionManager");
        k_2.f(drmEventDispatcher, "drmEventDispatcher");
        k_2.f(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        k_2.f(eventDispatcher, "eventDispatcher");
        k_2.f(allocator, "allocator");
        k_2.f(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        k_2.f(playerId, "playerId");
        super(extractorFactory, playlistTracker, dataSourceFactory, mediaTransferListener, null, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, allocator, compositeSequenceableLoaderFactory, allowChunklessPreparation, metadataType, useSessionKeys, playerId, timestampAdjusterInitializationTimeoutMs);
    }

    /**
     * Builds a new chunk source and a new BitmovinSampleStreamWrapper on each call. It reuses the
     * inherited timestamp adjuster provider, allocator, DRM, error policy and event objects rather
     * than creating new ones.
     */
    @Override // ud.m_2
    public o_2 buildSampleStreamWrapper(String uid, int dataType, Uri[] playlistUrls, v0_2[] playlistFormats, v0_2 muxedAudioFormat, List<v0_2> muxedCaptionFormats, Map<String, pc.f_2> overridingDrmInitData, long startTimeUs) {
        k_2.f(uid, "uid");
        k_2.f(playlistUrls, "playlistUrls");
        k_2.f(playlistFormats, "playlistFormats");
        k_2.f(overridingDrmInitData, "overridingDrmInitData");
        i_2 extractorFactory = this.extractorFactory;
        j_2 playlistTracker = this.playlistTracker;
        // Example: data type 0 becomes 10001, 1 becomes 10002 and 3 becomes 10003, while any other
        // type, such as 2, falls back to 1.
        int requestCode = RequestTypesKt.toRequestCode(dataType);
        h_2 dataSourceFactory = this.dataSourceFactory;
        k_2.e(dataSourceFactory, "dataSourceFactory");
        // The chunk source gets this wrapper instead of the raw factory. Its data sources of type
        // 1 are therefore requested under this track's code, while other types such as 3 pass
        // through as they are.
        ChunkTypeDataSourceFactory chunkTypeDataSourceFactory = new ChunkTypeDataSourceFactory(requestCode, dataSourceFactory);
        o0_2 mediaTransferListener = this.mediaTransferListener;
        r_2 timestampAdjusterProvider = this.timestampAdjusterProvider;
        long timestampAdjusterInitializationTimeoutMs = this.timestampAdjusterInitializationTimeoutMs;
        o1_2 playerId = this.playerId;
        ud.g chunkSource = new ud.g(extractorFactory, playlistTracker, playlistUrls, playlistFormats, chunkTypeDataSourceFactory, mediaTransferListener, timestampAdjusterProvider, timestampAdjusterInitializationTimeoutMs, muxedCaptionFormats, playerId);
        // The wrapper receives the startTimeUs, muxedAudioFormat and overridingDrmInitData given
        // to this method. The playlistUrls, playlistFormats and muxedCaptionFormats reach it only
        // through chunkSource.
        return new BitmovinSampleStreamWrapper(uid, dataType, this.sampleStreamWrapperCallback, chunkSource, overridingDrmInitData, this.allocator, startTimeUs, muxedAudioFormat, this.drmSessionManager, this.drmEventDispatcher, this.loadErrorHandlingPolicy, this.eventDispatcher, this.metadataType);
    }
}
