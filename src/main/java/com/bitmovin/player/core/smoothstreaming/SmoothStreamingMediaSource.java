/*
 * Plugs the player's own SmoothStreaming period into ExoPlayer's SsMediaSource. The nested factory
 * turns a MediaItem into this source, choosing the manifest parser and taking the DRM,
 * error-handling and loader settings from its fields. The source then creates one
 * SmoothStreamingMediaPeriod for each period id and registers it in mediaPeriods. It also reports
 * no initial timeline and a single window. Manifest load errors that ExceptionUtil marks as
 * non-retryable stop retrying.
 */
package com.bitmovin.player.core.smoothstreaming;

import androidx.annotation.Nullable;

import com.bitmovin.player.core.util.ExceptionUtil;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.smoothstreaming.SsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothStreamingMediaSource extends SsMediaSource {
    /**
     * Replaces the base factory's createMediaSource so the result is a SmoothStreamingMediaSource;
     * only the chunk source factory is checked for null when the factory is built.
     */
    public static final class SmoothStreamingMediaSourceFactory extends SsMediaSource.Factory {
        public SsMediaSource createMediaSource(MediaItem mediaItem) {
            Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            // A MediaItem without local configuration, as when no URI is set, falls through to the
            // IllegalStateException at the end.
            if (localConfiguration != null) {
                List list = localConfiguration.streamKeys;
                Intrinsics.checkNotNullExpressionValue(list, "mediaItem.localConfiguration!!.streamKeys");
                ParsingLoadable.Parser manifestParser = this.manifestParser;
                // Stream keys are only applied to the default parser
                if (manifestParser == null) {
                    manifestParser = new SsManifestParser();
                    // With no stream keys the plain parser is kept; with, say, two stream keys it
                    // is wrapped in a FilteringManifestParser, so the parsed manifest keeps only
                    // those two streams.
                    if (!list.isEmpty()) {
                        manifestParser = new FilteringManifestParser(manifestParser, list);
                    }
                }
                CmcdConfiguration.Factory cmcdConfigurationFactory = this.cmcdConfigurationFactory;
                if (cmcdConfigurationFactory != null) {
                    cmcdConfigurationFactory.createCmcdConfiguration();
                }
                // This factory is passed on without a null check, unlike the fields checked below.
                DataSource.Factory dataSourceFactory = this.manifestDataSourceFactory;
                SsChunkSource.Factory chunkSourceFactory = this.chunkSourceFactory;
                Intrinsics.checkNotNullExpressionValue(chunkSourceFactory, "chunkSourceFactory");
                CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
                Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
                // The DRM session manager is looked up per media item, so different items can get
                // different managers.
                DrmSessionManager drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
                Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");
                LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
                Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
                // Null for the manifest means the source must load and parse it with the parser
                // chosen above; the CMCD argument is also null.
                return new SmoothStreamingMediaSource(mediaItem, null, dataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, null, drmSessionManager, loadErrorHandlingPolicy, this.livePresentationDelayMs);
            }
            throw new IllegalStateException("Required value was null.".toString());
        }

        public SmoothStreamingMediaSourceFactory(SsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            super(chunkSourceFactory, manifestDataSourceFactory);
            Intrinsics.checkNotNullParameter(chunkSourceFactory, "chunkSourceFactory");
        }
    }

    public SmoothStreamingMediaSource(MediaItem mediaItem, SsManifest manifest, DataSource.Factory manifestDataSourceFactory, ParsingLoadable.Parser<? extends SsManifest> manifestParser, SsChunkSource.Factory chunkSourceFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, long livePresentationDelayMs) {
        // As in the period, the null checks run only after super has stored the arguments, and
        // null is passed for the CMCD configuration.
        super(mediaItem, manifest, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, null, drmSessionManager, loadErrorHandlingPolicy, livePresentationDelayMs);
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Intrinsics.checkNotNullParameter(chunkSourceFactory, "chunkSourceFactory");
        Intrinsics.checkNotNullParameter(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
    }

    @Override
    public SmoothStreamingMediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        // The base class sets manifest once it is available, so this check fails if a period is
        // requested before that.
        SsManifest manifest = this.manifest;
        Intrinsics.checkNotNullExpressionValue(manifest, "manifest");
        SsChunkSource.Factory chunkSourceFactory = this.chunkSourceFactory;
        Intrinsics.checkNotNullExpressionValue(chunkSourceFactory, "chunkSourceFactory");
        TransferListener mediaTransferListener = this.mediaTransferListener;
        CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
        Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        // Both dispatchers are created for this period id, so DRM and media-source events are
        // tagged with the period they come from.
        DrmSessionEventListener.EventDispatcher createDrmEventDispatcher = createDrmEventDispatcher(id);
        Intrinsics.checkNotNullExpressionValue(createDrmEventDispatcher, "createDrmEventDispatcher(id)");
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        MediaSourceEventListener.EventDispatcher createEventDispatcher = createEventDispatcher(id);
        Intrinsics.checkNotNullExpressionValue(createEventDispatcher, "createEventDispatcher(id)");
        LoaderErrorThrower manifestLoaderErrorThrower = this.manifestLoaderErrorThrower;
        Intrinsics.checkNotNullExpressionValue(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        // The null sits in the CMCD slot of the period's constructor, which in turn passes null to
        // SsMediaPeriod.
        SmoothStreamingMediaPeriod smoothStreamingMediaPeriod = new SmoothStreamingMediaPeriod(manifest, chunkSourceFactory, mediaTransferListener, compositeSequenceableLoaderFactory, null, drmSessionManager, createDrmEventDispatcher, loadErrorHandlingPolicy, createEventDispatcher, manifestLoaderErrorThrower, allocator);
        // Registering the period in mediaPeriods lets the base class send it manifest updates and
        // remove it when the period is released.
        this.mediaPeriods.add(smoothStreamingMediaPeriod);
        return smoothStreamingMediaPeriod;
    }

    @Override // com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
    @Nullable
    public Timeline getInitialTimeline() {
        // Null means no timeline is offered before the source is prepared.
        return null;
    }

    @Override // com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
    public boolean isSingleWindow() {
        // Declares that the timeline of this source has exactly one window.
        return true;
    }

    @Override // com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
    public Loader.LoadErrorAction onLoadError(ParsingLoadable<SsManifest> loadable, long loadStartTimeMs, long loadDurationMs, IOException error, int errorCount) {
        Intrinsics.checkNotNullParameter(loadable, "loadable");
        Intrinsics.checkNotNullParameter(error, "error");
        // Matching errors skip the default retry handling
        Loader.LoadErrorAction onLoadError = ExceptionUtil.isCausedByNonRetryableError(error) ? Loader.DONT_RETRY : super.onLoadError(loadable, loadStartTimeMs, loadDurationMs, error, errorCount);
        Intrinsics.checkNotNullExpressionValue(onLoadError, "if (ExceptionUtil.isCaus\u2026rrorCount\n        )\n    }");
        return onLoadError;
    }
}
