/*
 * Extends ExoPlayer's SsMediaPeriod so that each track selection is served by a
 * PlayerChunkSampleStream instead of the base class's sample stream. The constructor forwards its
 * arguments to the base class with null for the CMCD configuration, and reuses the fields the base
 * class keeps. buildSampleStream finds the selection's track group and asks the chunk source
 * factory for a chunk source for that stream element. It then wraps the chunk source in the new
 * stream together with the base class's allocator, DRM and error-handling objects.
 */
package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.core.chunk.PlayerChunkSampleStream;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.google.android.exoplayer2.source.smoothstreaming.SsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaPeriod;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothStreamingMediaPeriod extends SsMediaPeriod {
    public SmoothStreamingMediaPeriod(SsManifest manifest, SsChunkSource.Factory chunkSourceFactory, TransferListener transferListener, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, LoaderErrorThrower manifestLoaderErrorThrower, Allocator allocator) {
        // Java requires super to run first, so the null checks below happen only after the base
        // class has already stored the arguments.
        super(manifest, chunkSourceFactory, transferListener, compositeSequenceableLoaderFactory, null, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, manifestLoaderErrorThrower, allocator);
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(chunkSourceFactory, "chunkSourceFactory");
        Intrinsics.checkNotNullParameter(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(drmEventDispatcher, "drmEventDispatcher");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        Intrinsics.checkNotNullParameter(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
    }

    @Override
    public ChunkSampleStream<SsChunkSource> buildSampleStream(ExoTrackSelection selection, long positionUs) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The group's position is used as the stream element index, both for the chunk source and
        // for the type lookup below; a group that is not found gives -1, which makes those stream
        // element lookups throw.
        int trackGroupIndex = this.trackGroups.indexOf(selection.getTrackGroup());
        // Null is passed as the CMCD configuration; the transfer listener and manifest error
        // thrower come from the base period.
        SsChunkSource createChunkSource = this.chunkSourceFactory.createChunkSource(this.manifestLoaderErrorThrower, this.manifest, trackGroupIndex, selection, this.transferListener, null);
        Intrinsics.checkNotNullExpressionValue(createChunkSource, "chunkSourceFactory.creat\u2026dConfiguration,\n        )");
        // The element's track type comes from the same manifest entry the chunk source was built
        // for, so stream and chunk source agree on the element.
        int streamType = this.manifest.streamElements[trackGroupIndex].type;
        Allocator allocator = this.allocator;
        // These checks stop with an exception if a base-class field is null, before any sample
        // stream is created.
        Intrinsics.checkNotNullExpressionValue(allocator, "allocator");
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = this.drmEventDispatcher;
        Intrinsics.checkNotNullExpressionValue(drmEventDispatcher, "drmEventDispatcher");
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher = this.mediaSourceEventDispatcher;
        Intrinsics.checkNotNullExpressionValue(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        // The period passes itself into the stream, and positionUs is forwarded unchanged from the
        // caller.
        return new PlayerChunkSampleStream<>(streamType, null, null, createChunkSource, this, allocator, positionUs, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher);
    }
}
