/*
 * Turns cue updates from the ExoPlayer wrapper into CueEnter and CueExit player events. A listener
 * registered in the constructor receives each CueGroup. applyCues then emits CueExit for every cue
 * currently shown, converts the new cues with CueBuilder and emits CueEnter for each. The
 * activeCues list is the state shared by these methods, and it is always emptied before a new
 * group is entered. dispose unregisters the listener and sets a flag that makes any later
 * applyCues return at once.
 */
package com.bitmovin.player.core.subtitle2;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerListener;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import java.util.ArrayList;
import java.util.List;

import dd.Metadata;

import jc.DeviceInfo;
import jc.MediaItem;
import jc.MediaMetadata;
import jc.PlaybackException;
import jc.Player;
import jc.Timeline;
import jc.Tracks;

import je.TrackSelectionParameters;

import lc.AudioAttributes;

import oe.VideoSize;

import zd.CueGroup;

import vn.Intrinsics;

/**
 * Serves as the SubtitleTrackController, so cueEnter and cueExit can also be called from outside
 * while activeCues tracks what is shown.
 */
public final class SubtitleCueController implements SubtitleTrackConstants, SubtitleTrackController {
    /**
     * Holds the cues for which CueEnter was emitted and no CueExit yet. It is changed only through
     * cueEnter and cueExit.
     */
    private final List<Cue> activeCues;
    private final EventEmitter3 eventEmitter;
    private final ExoPlayerWrapper exoPlayer;
    private final ExoPlayerListener listener;
    private final com.bitmovin.player.core.state.PlayerStore store;
    /**
     * Set by dispose. Once set, applyCues ignores every cue group.
     */
    private boolean disposed = false;

    public SubtitleCueController(com.bitmovin.player.core.state.PlayerStore playerStore, EventEmitter3 eventEmitter3, ExoPlayerWrapper exoPlayerWrapper) {
        Intrinsics.f(playerStore, "store");
        Intrinsics.f(eventEmitter3, "eventEmitter");
        Intrinsics.f(exoPlayerWrapper, "exoPlayer");
        this.store = playerStore;
        this.eventEmitter = eventEmitter3;
        this.exoPlayer = exoPlayerWrapper;
        this.activeCues = new ArrayList();
        // Of all these callbacks, only onCues(CueGroup) acts. The deprecated List overload and
        // every other event are left empty.
        ExoPlayerListener playerListener = new ExoPlayerListener() {
            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            }

            @Override
            @Deprecated
            public void onCues(List<zd.Cue> cues) {
            }

            @Override
            public void onCues(CueGroup cueGroup) {
                Intrinsics.f(cueGroup, "cues");
                // Forwards the group's cue list. Each group replaces what was shown before, and is
                // not added to it.
                SubtitleCueController.this.applyCues(cueGroup.cues);
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {
            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }
        };
        this.listener = playerListener;
        // The listener is registered while the constructor runs, so cues can arrive as soon as the
        // object exists.
        exoPlayerWrapper.addListener(playerListener);
    }

    // Replaces the active cues with the given ones, starting at the current playback time.
    private final void applyCues(List<zd.Cue> list) {
        // Returning before the clear means a disposed controller emits no more CueExit events
        // either.
        if (this.disposed) {
            return;
        }
        // Clearing happens before the null check, so a null list still emits CueExit for each
        // active cue and leaves none shown.
        clearActiveCues();
        if (list == null) {
            return;
        }
        // Reads the playback time once and uses it for every cue in the group, so all cues of one
        // update share the same start time.
        double doubleValue = ((Number) this.store.getPlaybackState().getPlaybackTime().getValue()).doubleValue();
        for (zd.Cue cueInfo : list) {
            // Goes through cueEnter so each cue is both recorded and announced, in list order.
            cueEnter(CueBuilder.toCue(cueInfo, doubleValue));
        }
    }

    private final void clearActiveCues() {
        // The loop ends only because cueExit removes the cue it is given. Example: with cues A and
        // B active, CueExit(A) is emitted first and then CueExit(B), after which the size is 0.
        while (this.activeCues.size() > 0) {
            cueExit(this.activeCues.get(0));
        }
    }

    @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
    public void cueEnter(Cue cue) {
        Intrinsics.f(cue, "cue");
        this.activeCues.add(cue);
        this.eventEmitter.emit(new PlayerEvent.CueEnter(cue));
    }

    @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
    public void cueExit(Cue cue) {
        Intrinsics.f(cue, "cue");
        this.activeCues.remove(cue);
        this.eventEmitter.emit(new PlayerEvent.CueExit(cue));
    }

    @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
    public void dispose() {
        this.exoPlayer.removeListener(this.listener);
        this.disposed = true;
    }
}
