/*
 * Overrides how a DASH media period builds the sample stream for one selected track group, so that
 * streams use this package's chunk source and PlayerChunkSampleStream. The method gathers the
 * embedded event-message and closed-caption formats linked to the group. It then builds a chunk
 * source from the period's chunk source factory and wraps it in a PlayerChunkSampleStream. Finally
 * it records the stream's event-message handler in a shared map, guarded by the period's monitor.
 * The constructor forwards everything to DashMediaPeriod.
 */
package com.bitmovin.player.core.dash;

import androidx.annotation.Nullable;

import com.bitmovin.player.core.chunk.PlayerChunkSampleStream;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.bitmovin.player.core.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaPeriod;
import com.google.android.exoplayer2.source.dash.PlayerEmsgHandler;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.ArrayList;

public class PlayerDashMediaPeriod extends DashMediaPeriod {
    @Override
    public ChunkSampleStream<DashChunkSource> buildSampleStream(DashMediaPeriod.TrackGroupInfo streamInfo, ExoTrackSelection trackSelection, long positionUs) {
        TrackGroup eventMessageTrackGroup;
        int embeddedTrackCount = 0;
        // An index of -1 means the group has no embedded track of that kind.
        boolean enableEventMessageTrack = streamInfo.embeddedEventMessageTrackGroupIndex != -1;
        TrackGroup closedCaptionTrackGroup = null;
        if (enableEventMessageTrack) {
            eventMessageTrackGroup = this.trackGroups.get(streamInfo.embeddedEventMessageTrackGroupIndex);
            // The event-message group contributes exactly one embedded track, however many formats
            // it holds.
            embeddedTrackCount++;
        } else {
            eventMessageTrackGroup = null;
        }
        boolean enableClosedCaptionTrack = streamInfo.embeddedClosedCaptionTrackGroupIndex != -1;
        if (enableClosedCaptionTrack) {
            closedCaptionTrackGroup = this.trackGroups.get(streamInfo.embeddedClosedCaptionTrackGroupIndex);
            // Closed captions contribute one embedded track per format in their group.
            embeddedTrackCount += closedCaptionTrackGroup.length;
        }
        // The layout puts the event message first, then the captions. Example: an event-message
        // group plus a two-format caption group gives a count of 3, types [5, 3, 3] and formats
        // [emsg[0], cc[0], cc[1]].
        Format[] embeddedTrackFormats = new Format[embeddedTrackCount];
        int[] embeddedTrackTypes = new int[embeddedTrackFormats.length];
        int trackIndex;
        int i = 0;
        if (enableEventMessageTrack) {
            // Only the first format of the event-message group is used.
            embeddedTrackFormats[0] = eventMessageTrackGroup.formats[0];
            // metadata track
            embeddedTrackTypes[0] = 5;
            trackIndex = 1;
        } else {
            trackIndex = 0;
        }
        // Collected separately so that the chunk source receives the caption formats without the
        // event-message entry.
        ArrayList<Format> closedCaptionFormats = new ArrayList<>();
        if (enableClosedCaptionTrack) {
            while (i < closedCaptionTrackGroup.length) {
                Format format = closedCaptionTrackGroup.formats[i];
                embeddedTrackFormats[trackIndex] = format;
                // text track
                embeddedTrackTypes[trackIndex] = 3;
                closedCaptionFormats.add(format);
                i++;
                trackIndex++;
            }
        }
        PlayerEmsgHandler.PlayerTrackEmsgHandler trackEmsgHandler = null;
        // A per-track emsg handler is created only for dynamic manifests that have an
        // event-message track; otherwise null is passed on and stored.
        if (this.manifest.dynamic && enableEventMessageTrack) {
            PlayerEmsgHandler playerEmsgHandler = this.playerEmsgHandler;
            // Creating the inner-class instance binds the handler to this period's
            // PlayerEmsgHandler and uses that handler's allocator.
            trackEmsgHandler = playerEmsgHandler.new PlayerTrackEmsgHandler(playerEmsgHandler.allocator);
        }
        // The chunk source is built for this period's manifest and period index and for the
        // group's adaptation sets and track type.
        DashChunkSource chunkSource = this.chunkSourceFactory.createDashChunkSource(this.manifestLoaderErrorThrower, this.manifest, this.baseUrlExclusionList, this.periodIndex, streamInfo.adaptationSetIndices, trackSelection, streamInfo.trackType, this.elapsedRealtimeOffsetMs, enableEventMessageTrack, closedCaptionFormats, trackEmsgHandler, this.transferListener, this.playerId, null);
        PlayerChunkSampleStream sampleStream = new PlayerChunkSampleStream<>(streamInfo.trackType, embeddedTrackTypes, embeddedTrackFormats, chunkSource, this, this.allocator, positionUs, this.drmSessionManager, this.drmEventDispatcher, this.loadErrorHandlingPolicy, this.mediaSourceEventDispatcher);
        // The map is written while holding this object's monitor.
        synchronized (this) {
            // A null handler is stored too, so every stream built here has an entry.
            this.trackEmsgHandlerBySampleStream.put(sampleStream, trackEmsgHandler);
        }
        return sampleStream;
    }

    public PlayerDashMediaPeriod(int id, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex, DashChunkSource.Factory chunkSourceFactory, @Nullable TransferListener transferListener, @Nullable CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, long elapsedRealtimeOffsetMs, LoaderErrorThrower manifestLoaderErrorThrower, Allocator allocator, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, PlayerEmsgHandler.PlayerEmsgCallback playerEmsgCallback, PlayerId playerId) {
        super(id, manifest, baseUrlExclusionList, periodIndex, chunkSourceFactory, transferListener, null, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, elapsedRealtimeOffsetMs, manifestLoaderErrorThrower, allocator, compositeSequenceableLoaderFactory, playerEmsgCallback, playerId);
    }
}
