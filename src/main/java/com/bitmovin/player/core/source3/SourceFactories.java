/*
 * Static builders for the DASH, HLS extractor and SmoothStreaming factory objects that
 * MediaSourceFactoryProvider2 uses, visible for tests. Manifest requests go through the holder's
 * manifest factory. Chunk data uses whichever factory the chunk source was built on, which for
 * SmoothStreaming is the holder's data factory.
 */
package com.bitmovin.player.core.source3;

import androidx.annotation.VisibleForTesting;

import com.bitmovin.player.core.dash.DashChunkSource;
import com.bitmovin.player.core.dash.PlayerDashMediaSource;
import com.bitmovin.player.core.hls.FiletypeExtractorFactory;
import com.bitmovin.player.core.smoothstreaming.SmoothStreamingChunkSourceFactory;
import com.bitmovin.player.core.smoothstreaming.SmoothStreamingMediaSource;
import le.DataSource;
import vn.Intrinsics;

public final class SourceFactories {

    @VisibleForTesting
    public static final PlayerDashMediaSource.DashMediaSourceFactory createDashMediaSourceFactory(DataSourceFactoryHolder factoryHolder, DashChunkSource.DashChunkSourceFactory chunkSourceFactory) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        Intrinsics.checkNotNullParameter(chunkSourceFactory, "chunkSourceFactory");
        DataSource.Factory manifestFactory = factoryHolder.getManifestFactory();
        // The caller picks segment loading by supplying the chunk source factory, while manifests
        // always load through the holder's manifest factory.
        return new PlayerDashMediaSource.DashMediaSourceFactory(chunkSourceFactory, manifestFactory);
    }

    @VisibleForTesting
    public static final FiletypeExtractorFactory createExtractorFactory(boolean useFiletypeFallback) {
        return new FiletypeExtractorFactory(4, useFiletypeFallback);
    }

    @VisibleForTesting
    public static final SmoothStreamingMediaSource.Factory createSmoothStreamingFactory(DataSourceFactoryHolder factoryHolder) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        return new SmoothStreamingMediaSource.Factory(new SmoothStreamingChunkSourceFactory(factoryHolder.getDataFactory()), factoryHolder.getManifestFactory());
    }
}
