/*
 * Builds DASH chunk sources whose data source is created per track type. The nested factory holds
 * a DataSource.Factory, a chunk extractor factory and a count. Each createDashChunkSource call
 * creates a fresh DataSource, attaches the transfer listener when one is given, and hands
 * everything to a DashChunkSource that only forwards to DefaultDashChunkSource. When the data
 * source factory is request-type aware, the track type is first mapped to a request type, and the
 * data source is created for that request type.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.datasource.RequestTypeAwareDataSourceFactory;
import com.bitmovin.player.core.source2.RequestTypeMapper;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.dash.PlayerEmsgHandler;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashChunkSource extends DefaultDashChunkSource {
    /**
     * Chunk source factory used by PlayerDashMediaPeriod; its three fields are fixed at
     * construction and shared by every chunk source it creates.
     */
    public static final class DashChunkSourceFactory implements com.bitmovin.player.core.dash.DashChunkSource.Factory {
        private final ChunkExtractor.Factory chunkExtractorFactory;
        private final DataSource.Factory dataSourceFactory;
        /**
         * Passed in the maxSegmentsPerLoad position of the DefaultDashChunkSource constructor.
         */
        private final int loadRetryCount;

        public DashChunkSourceFactory(DataSource.Factory dataSourceFactory, ChunkExtractor.Factory chunkExtractorFactory, int loadRetryCount) {
            this.dataSourceFactory = dataSourceFactory;
            this.chunkExtractorFactory = chunkExtractorFactory;
            this.loadRetryCount = loadRetryCount;
        }

        // Default-argument constructor: bit 2 selects the bundled chunk extractor, bit 4 a count of 1.
        public DashChunkSourceFactory(DataSource.Factory dataSourceFactory, ChunkExtractor.Factory chunkExtractorFactory, int loadRetryCount, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: mask 6 yields BundledChunkExtractor.FACTORY and a count of 1, whatever was
            // passed; mask 2 keeps the given count; mask 0 keeps both arguments.
            this(dataSourceFactory, (defaultsMask & 2) != 0 ? BundledChunkExtractor.FACTORY : chunkExtractorFactory, (defaultsMask & 4) != 0 ? 1 : loadRetryCount);
        }

        @Override
        public com.bitmovin.player.core.dash.DashChunkSource createDashChunkSource(LoaderErrorThrower manifestLoaderErrorThrower, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex, int[] adaptationSetIndices, ExoTrackSelection trackSelection, int trackType, long elapsedRealtimeOffsetMs, boolean enableEventMessageTrack, List<Format> closedCaptionFormats, PlayerEmsgHandler.PlayerTrackEmsgHandler trackEmsgHandler, TransferListener transferListener, PlayerId playerId, CmcdConfiguration cmcdConfiguration) {
            DataSource.Factory dataSourceFactory = this.dataSourceFactory;
            // A RequestTypeAwareDataSourceFactory gets the request type mapped from trackType; any
            // other factory falls back to its plain createDataSource().
            DataSource dataSource = dataSourceFactory instanceof RequestTypeAwareDataSourceFactory ? ((RequestTypeAwareDataSourceFactory) dataSourceFactory).createDataSource(RequestTypeMapper.fromTrackType(trackType)) : dataSourceFactory.createDataSource();
            // The listener is optional; a null one leaves the data source without transfer
            // callbacks.
            if (transferListener != null) {
                dataSource.addTransferListener(transferListener);
            }
            // Each call builds a new DataSource above, so no two chunk sources share one.
            return new DashChunkSource(this.chunkExtractorFactory, manifestLoaderErrorThrower, manifest, baseUrlExclusionList, periodIndex, adaptationSetIndices, trackSelection, trackType, dataSource, elapsedRealtimeOffsetMs, this.loadRetryCount, enableEventMessageTrack, closedCaptionFormats, trackEmsgHandler, playerId, null);
        }
    }

    /**
     * Only forwards its arguments to DefaultDashChunkSource, which gives the chunk sources built
     * by the factory their own type.
     */
    public DashChunkSource(ChunkExtractor.Factory chunkExtractorFactory, LoaderErrorThrower manifestLoaderErrorThrower, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex, int[] adaptationSetIndices, ExoTrackSelection trackSelection, int trackType, DataSource dataSource, long elapsedRealtimeOffsetMs, int maxSegmentsPerLoad, boolean enableEventMessageTrack, List<Format> closedCaptionFormats, PlayerEmsgHandler.PlayerTrackEmsgHandler trackEmsgHandler, PlayerId playerId, CmcdConfiguration cmcdConfiguration) {
        super(chunkExtractorFactory, manifestLoaderErrorThrower, manifest, baseUrlExclusionList, periodIndex, adaptationSetIndices, trackSelection, trackType, dataSource, elapsedRealtimeOffsetMs, maxSegmentsPerLoad, enableEventMessageTrack, closedCaptionFormats, trackEmsgHandler, playerId, null);
    }
}
