/*
 * Builds ExoPlayer's default SmoothStreaming chunk source after first choosing the DataSource that
 * will fetch its chunks. If the wrapped factory is an HttpRequestTypeDataSourceFactory, the data
 * source is created for the request type of the stream element being loaded. This lets each
 * request carry a type derived from the element's track type. Any other factory yields a plain
 * data source. An optional transfer listener is attached before the chunk source is built.
 */
package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.core.datasource.HttpRequestTypeDataSourceFactory;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothStreamingChunkSourceFactory implements SsChunkSource.Factory {
    private final DataSource.Factory dataSourceFactory;

    public SmoothStreamingChunkSourceFactory(DataSource.Factory dataSourceFactory) {
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public SsChunkSource createChunkSource(LoaderErrorThrower manifestLoaderErrorThrower, SsManifest manifest, int streamElementIndex, ExoTrackSelection trackSelection, TransferListener transferListener, CmcdConfiguration cmcdConfiguration) {
        DataSource createDataSource;
        Intrinsics.checkNotNullParameter(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(trackSelection, "trackSelection");
        DataSource.Factory dataSourceFactory = this.dataSourceFactory;
        // The instanceof check alone picks the path, so a factory of any other type never receives
        // request-type information.
        if (dataSourceFactory instanceof HttpRequestTypeDataSourceFactory) {
            createDataSource = ((HttpRequestTypeDataSourceFactory) dataSourceFactory).createDataSource(ManifestRequestUtilsKt.getRequestType(manifest, streamElementIndex));
        } else {
            DataSource createDataSource2 = dataSourceFactory.createDataSource();
            Intrinsics.checkNotNullExpressionValue(createDataSource2, "{\n                it.cre\u2026ataSource()\n            }");
            createDataSource = createDataSource2;
        }
        // A null listener only skips transfer reporting; the data source is used either way.
        if (transferListener != null) {
            createDataSource.addTransferListener(transferListener);
        }
        // The data source chosen above is the one handed to DefaultSsChunkSource for this stream
        // element.
        return new DefaultSsChunkSource(manifestLoaderErrorThrower, manifest, streamElementIndex, trackSelection, createDataSource);
    }
}
