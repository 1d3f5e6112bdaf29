/*
 * Builds HLS playback on top of HlsMediaSource, changing how periods are made and how the timeline
 * is reported. BitmovinHlsMediaSourceFactory copies the settings held by HlsMediaSource.Factory
 * into a new BitmovinHlsMediaSource, requesting a playlist tracker and a DRM session manager for
 * each media item on the way. Each createPeriod call then builds a BitmovinHlsChunkSource from the
 * source's stored fields, plus event dispatchers tied to the period id. Every chunk load of that
 * period therefore goes through the request-code tagging of that class. The source reports no
 * initial timeline and a single window.
 */
package com.bitmovin.player.core.hls;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.List;

import jc.b1_2;
import jc.w2_2;

import kc.o1_2;

import le.d0_2;
import le.o0_2;

import md.b0_2;

import od.g0_2;
import od.x_2;
import od.z_2;

import pc.m_2;
import pc.n_2;

import ud.h_2;
import ud.i_2;

import vn.k_2;

import wd.j_2;

public final class BitmovinHlsMediaSource extends HlsMediaSource {

    /**
     * Keeps the parent factory's setters and fields and replaces only createMediaSource. Options
     * set through the inherited setters reach the new source only where createMediaSource reads
     * the matching field.
     */
    public static final class BitmovinHlsMediaSourceFactory extends HlsMediaSource.Factory {
        public BitmovinHlsMediaSourceFactory(h_2 hlsDataSourceFactory) {
            super(hlsDataSourceFactory);
            k_2.f(hlsDataSourceFactory, "hlsDataSourceFactory");
        }

        /**
         * The media item must carry a local configuration. Without one, nothing is built and an
         * IllegalStateException is thrown instead.
         */
        @Override // com.google.android.exoplayer2.source.hls.HlsMediaSource.Factory
        public HlsMediaSource createMediaSource(b1_2 mediaItem) {
            k_2.f(mediaItem, "mediaItem");
            b1_2.h_2 localConfiguration = mediaItem.i;
            if (localConfiguration != null) {
                List<b0_2> streamKeys = localConfiguration.l;
                k_2.e(streamKeys, "mediaItem.localConfiguration!!.streamKeys");
                wd.i_2 playlistParserFactory = this.playlistParserFactory;
                // When stream keys are present, the parser factory is wrapped together with those
                // keys in wd.d_2. With an empty list, the factory stored on this object is used
                // unchanged.
                if (!streamKeys.isEmpty()) {
                    playlistParserFactory = new wd.d_2(playlistParserFactory, streamKeys);
                }
                k_2.e(playlistParserFactory, "playlistParserFactory.le\u2026ys) else it\n            }");
                le.g.a_2 cmcdConfigurationFactory = this.cmcdConfigurationFactory;
                if (cmcdConfigurationFactory != null) {
                    cmcdConfigurationFactory.a();
                }
                h_2 hlsDataSourceFactory = this.hlsDataSourceFactory;
                k_2.e(hlsDataSourceFactory, "hlsDataSourceFactory");
                i_2 extractorFactory = this.extractorFactory;
                k_2.e(extractorFactory, "extractorFactory");
                od.i_2 compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
                k_2.e(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
                // The DRM session manager is chosen per media item by the stored provider, so two
                // items given to the same factory can get different managers.
                n_2 drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
                k_2.e(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");
                d0_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
                k_2.e(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
                // A playlist tracker is requested from playlistTrackerFactory on every call. It is
                // built from the HLS data source factory, the load error policy and the parser
                // factory picked above, so it reflects this item's stream keys.
                j_2 playlistTracker = this.playlistTrackerFactory.a(this.hlsDataSourceFactory, this.loadErrorHandlingPolicy, playlistParserFactory);
                k_2.e(playlistTracker, "playlistTrackerFactory.c…Factory\n                )");
                long elapsedRealTimeOffsetMs = this.elapsedRealTimeOffsetMs;
                boolean allowChunklessPreparation = this.allowChunklessPreparation;
                int metadataType = this.metadataType;
                boolean useSessionKeys = this.useSessionKeys;
                long timestampAdjusterInitializationTimeoutMs = this.timestampAdjusterInitializationTimeoutMs;
                return new BitmovinHlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, null, drmSessionManager, loadErrorHandlingPolicy, playlistTracker, elapsedRealTimeOffsetMs, allowChunklessPreparation, metadataType, useSessionKeys, timestampAdjusterInitializationTimeoutMs);
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    public BitmovinHlsMediaSource(b1_2 mediaItem, h_2 dataSourceFactory, i_2 extractorFactory, od.i_2 compositeSequenceableLoaderFactory, le.g cmcdConfiguration, n_2 drmSessionManager, d0_2 loadErrorHandlingPolicy, j_2 playlistTracker, long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, long timestampAdjusterInitializationTimeoutMs) {
        super(mediaItem, dataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, null, drmSessionManager, loadErrorHandlingPolicy, playlistTracker, elapsedRealTimeOffsetMs, allowChunklessPreparation, metadataType, useSessionKeys, timestampAdjusterInitializationTimeoutMs);
        // These calls run after super, so they act on arguments already handed to HlsMediaSource.
        k_2.f(mediaItem, "mediaItem");
        k_2.f(dataSourceFactory, "dataSourceFactory");
        k_2.f(extractorFactory, "extractorFactory");
        k_2.f(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        k_2.f(drmSessionManager, "drmSessionManager");
        k_2.f(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        k_2.f(playlistTracker, "playlistTracker");
    }

    /**
     * Builds a new BitmovinHlsChunkSource for each period id. The event dispatcher and DRM event
     * dispatcher are created for that id, so events are reported against the right period; the
     * allocator comes from the caller.
     */
    @Override // com.google.android.exoplayer2.source.hls.HlsMediaSource
    public x_2 createPeriod(z_2.b_2 id, le.b_2 allocator, long startPositionUs) {
        k_2.f(id, "id");
        k_2.f(allocator, "allocator");
        g0_2.a_2 eventDispatcher = createEventDispatcher(id);
        k_2.e(eventDispatcher, "createEventDispatcher(id)");
        m_2.a_2 drmEventDispatcher = createDrmEventDispatcher(id);
        k_2.e(drmEventDispatcher, "createDrmEventDispatcher(id)");
        i_2 extractorFactory = this.extractorFactory;
        k_2.e(extractorFactory, "extractorFactory");
        j_2 playlistTracker = this.playlistTracker;
        k_2.e(playlistTracker, "playlistTracker");
        h_2 dataSourceFactory = this.dataSourceFactory;
        k_2.e(dataSourceFactory, "dataSourceFactory");
        o0_2 mediaTransferListener = this.mediaTransferListener;
        n_2 drmSessionManager = this.drmSessionManager;
        k_2.e(drmSessionManager, "drmSessionManager");
        d0_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        k_2.e(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        od.i_2 compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
        k_2.e(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        boolean allowChunklessPreparation = this.allowChunklessPreparation;
        int metadataType = this.metadataType;
        boolean useSessionKeys = this.useSessionKeys;
        // The player id is read through getPlayerId() at call time rather than from a field of
        // this class.
        o1_2 playerId = getPlayerId();
        k_2.e(playerId, "playerId");
        long timestampAdjusterInitializationTimeoutMs = this.timestampAdjusterInitializationTimeoutMs;
        return new BitmovinHlsChunkSource(extractorFactory, playlistTracker, dataSourceFactory, mediaTransferListener, null, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, allocator, compositeSequenceableLoaderFactory, allowChunklessPreparation, metadataType, useSessionKeys, playerId, timestampAdjusterInitializationTimeoutMs);
    }

    /**
     * Returning null tells the player that no timeline is known before the playlist has loaded, so
     * it waits for the source to publish one.
     */
    @Override // com.google.android.exoplayer2.source.hls.HlsMediaSource, com.google.android.exoplayer2.source.BaseMediaSource
    @Nullable
    public w2_2 getInitialTimeline() {
        return null;
    }

    /**
     * Always reports a single window, so the player treats this source's timeline as one window.
     */
    @Override // com.google.android.exoplayer2.source.hls.HlsMediaSource, com.google.android.exoplayer2.source.BaseMediaSource
    public boolean isSingleWindow() {
        return true;
    }
}
