/*
 * Keeps the store's active source id in step with what the player is playing, and emits
 * PlaylistTransition events when it changes. Two inputs feed the same path: the player listener
 * registered in the constructor reports media item changes, and onSourceChanged is called from
 * outside. Both read the currently active id from the store as the from-id and pass the new id to
 * updateCurrentSource. That method dispatches SetActiveSourceIdAction, then emits an event only
 * for a real change between two sources the SourceProvider still knows. dispose must be called to
 * detach the listener.
 */
package com.bitmovin.player.core.playlist;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.exoplayer.MediaItemUtils;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerAction;
import com.bitmovin.player.core.state.PlayerStore;

import dd.Metadata;

import java.util.List;

import jc.DeviceInfo;
import jc.MediaItem;
import jc.MediaMetadata;
import jc.PlaybackException;
import jc.PlaybackParameters;
import jc.Player;
import jc.Timeline;
import jc.Tracks;

import je.TrackSelectionParameters;

import lc.AudioAttributes;

import oe.VideoSize;

import vn.Intrinsics;

import zd.CueGroup;

public final class PlaylistTransitionTracker implements PlaylistTransitioningService {

    private final PlayerStore store;
    private final ExoPlayerWrapper exoPlayer;
    private final EventEmitter3 eventEmitter;

    private final SourceProvider sourceProvider;
    /**
     * Kept in a field so that dispose can remove the same instance that was added.
     */
    private final Player.Listener playerListener;

    public PlaylistTransitionTracker(PlayerStore store, ExoPlayerWrapper exoPlayer, EventEmitter3 eventEmitter, SourceProvider sourceProvider) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        this.store = store;
        this.exoPlayer = exoPlayer;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;

        playerListener = new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int i) {
                // The reason argument i is ignored, so every transition reason is treated alike; a
                // null media item yields a null target, which updateCurrentSource ignores.
                notifyTransition(store.getPlaybackState().getActiveSourceId().getValue(),
                        mediaItem != null 
                                ? MediaItemUtils.getSourceId(mediaItem) 
                                : null);
            }

            // The remaining callbacks do nothing; only media item transitions are tracked.
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}
            public void onAudioSessionIdChanged(int i) {}
            @Override public void onAvailableCommandsChanged(Player.Commands commands) {}
            @Override @Deprecated public void onCues(List list) {}
            @Override public void onCues(CueGroup cueGroup) {}
            @Override public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
            public void onDeviceVolumeChanged(int i, boolean z) {}
            @Override public void onEvents(Player player, Player.Events events) {}
            @Override public void onIsLoadingChanged(boolean z) {}
            @Override public void onIsPlayingChanged(boolean z) {}
            @Override @Deprecated public void onLoadingChanged(boolean z) {}
            public void onMaxSeekToPreviousPositionChanged(long j2) {}
            @Override public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
            @Override public void onMetadata(Metadata metadata) {}
            @Override public void onPlayWhenReadyChanged(boolean z, int i) {}
            @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
            @Override public void onPlaybackStateChanged(int i) {}
            @Override public void onPlaybackSuppressionReasonChanged(int i) {}
            @Override public void onPlayerError(PlaybackException error) {}
            @Override public void onPlayerErrorChanged(@Nullable PlaybackException error) {}
            @Override @Deprecated public void onPlayerStateChanged(boolean z, int i) {}
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}
            @Override @Deprecated public void onPositionDiscontinuity(int i) {}
            @Override public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {}
            @Override public void onRenderedFirstFrame() {}
            @Override public void onRepeatModeChanged(int i) {}
            public void onSeekBackIncrementChanged(long j) {}
            public void onSeekForwardIncrementChanged(long j) {}
            @Override public void onShuffleModeEnabledChanged(boolean z) {}
            @Override public void onSkipSilenceEnabledChanged(boolean z) {}
            @Override public void onSurfaceSizeChanged(int i, int i2) {}
            @Override public void onTimelineChanged(Timeline timeline, int i) {}
            public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {}
            @Override public void onTracksChanged(Tracks tracks) {}
            @Override public void onVideoSizeChanged(VideoSize videoSize) {}
            @Override public void onVolumeChanged(float f2) {}
        };

        // Registration happens during construction, so transitions are tracked from the moment the
        // tracker exists.
        exoPlayer.addListener(playerListener);
    }

    @Override
    public void onSourceChanged(InternalSource previousSource, InternalSource currentSource) {
        // The from-id is read from the store before the dispatch that follows, so it is the
        // previously active id; previousSource is not used.
        notifyTransition(store.getPlaybackState().getActiveSourceId().getValue(), currentSource != null ? currentSource.getId() : null);
    }

    private void notifyTransition(String fromSourceId, String toSourceId) {
        onSourceChanged(fromSourceId, toSourceId);
    }

    private void onSourceChanged(String fromSourceId, String toSourceId) {
        updateCurrentSource(fromSourceId, toSourceId);
    }

    /**
     * Either id may refer to a source no longer in the SourceProvider; then no event is emitted,
     * although the store has already been updated.
     */
    private void emitTransition(String fromSourceId, String toSourceId) {
        InternalSource fromSource = sourceProvider.getSourceById(fromSourceId);
        if (fromSource == null) {
            return;
        }

        InternalSource toSource = sourceProvider.getSourceById(toSourceId);
        if (toSource == null) {
            return;
        }

        eventEmitter.emit(new PlayerEvent.PlaylistTransition(fromSource, toSource));
    }

    private void updateCurrentSource(String fromSourceId, String toSourceId) {
        // A null target changes nothing, so the store keeps its previous active id.
        if (toSourceId == null) {
            return;
        }

        store.dispatch(new PlayerAction.SetActiveSourceIdAction(toSourceId));
        // Example: with "a" active, target "b" dispatches "b" and emits a→b. Target "a" again
        // dispatches "a" but emits nothing. With no active id yet, the first source is set without
        // an event.
        if (fromSourceId != null && !Intrinsics.areEqual(fromSourceId, toSourceId)) {
            emitTransition(fromSourceId, toSourceId);
        }
    }

    @Override
    public void dispose() {
        // Without this, the player keeps calling the listener after the tracker is discarded.
        exoPlayer.removeListener(playerListener);
    }
}
