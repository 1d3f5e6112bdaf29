/*
 * Mirrors the wrapped player's play-when-ready flag and playback state into the PlayerStore and
 * emits Play, Paused and Ready events. The constructor registers a listener and then replays the
 * current flag and state through handlePlayWhenReady and handlePlaybackState, so the store starts
 * in sync. The two active callbacks skip all work after dispose and while the store's connection
 * state is transient. Both handlers read whether the stored state is active before dispatching,
 * and they emit events only according to that earlier value.
 */
package com.bitmovin.player.core.source;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.connection.ConnectionState;
import com.bitmovin.player.core.connection.ConnectionStateUtils;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.playback.PlaybackCommand;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.state.PlayerAction;
import com.bitmovin.player.core.state.PlayerStore;

import java.util.List;

import jc.b2_2;
import jc.b3_2;
import jc.d2_2;
import jc.w2_2;
import jc.y1_2;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackEventEmitter implements Disposable {
    private boolean disposed;
    private final ExoPlayerWrapper exoPlayer;
    private final EventEmitter3 eventEmitter;
    private final d2_2.c_2 listener;
    private final PlayerStore store;
    /**
     * Guards the Ready event so it is emitted at most once per instance, the first time state 3 is
     * handled, whether that comes from the constructor or from a callback.
     */
    private boolean started;

    public PlaybackEventEmitter(PlayerStore store, EventEmitter3 eventEmitter3, ExoPlayerWrapper exoPlayerWrapper) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter3, "eventEmitter");
        Intrinsics.checkNotNullParameter(exoPlayerWrapper, "exoPlayer");
        this.store = store;
        this.eventEmitter = eventEmitter3;
        this.exoPlayer = exoPlayerWrapper;
        d2_2.c_2 playerListener = new d2_2.c_2() {
            public void onAudioAttributesChanged(lc.d_2 audioAttributes) {
            }

            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onAvailableCommandsChanged(d2_2.a_2 commands) {
            }

            @Override
            @Deprecated
            public void onCues(List list) {
            }

            @Override
            public void onCues(zd.c_2 cueGroup) {
            }

            @Override
            public void onDeviceInfoChanged(jc.n_2 deviceInfo) {
            }

            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onEvents(d2_2 player, d2_2.b_2 events) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean isLoading) {
            }

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
            }

            @Override
            public void onMediaItemTransition(@Nullable jc.b1_2 mediaItem, int reason) {
            }

            @Override
            public void onMediaMetadataChanged(jc.d1_2 mediaMetadata) {
            }

            @Override
            public void onMetadata(dd.a_2 metadata) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // A callback that arrives after dispose, or while the connection is transient,
                // leaves both the store and the events untouched.
                if (PlaybackEventEmitter.this.disposed || ConnectionStateUtils.isTransient((ConnectionState) PlaybackEventEmitter.this.store.getConnection().getState().getValue())) {
                    return;
                }
                // A reason of 1 skips the play/pause update, but the playback state is re-handled
                // in every case.
                if (reason != 1) {
                    PlaybackEventEmitter.this.handlePlayWhenReady(playWhenReady, PlaybackEventEmitter.this.exoPlayer.getPlaybackState());
                }
                PlaybackEventEmitter.this.handlePlaybackState(PlaybackEventEmitter.this.exoPlayer.getPlaybackState());
            }

            @Override
            public void onPlaybackParametersChanged(b2_2 playbackParameters) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (PlaybackEventEmitter.this.disposed || ConnectionStateUtils.isTransient((ConnectionState) PlaybackEventEmitter.this.store.getConnection().getState().getValue())) {
                    return;
                }
                // The command is captured before handling so it can be compared afterwards.
                PlaybackCommand playbackReason = PlaybackEventEmitter.this.getPlaybackReason();
                PlaybackEventEmitter.this.handlePlaybackState(playbackState);
                // The playhead mode is reset to Idle only on state 3, and only if the command is
                // still the one read before handling. Any other state, or a command that changed
                // in the meantime, returns early.
                if (playbackState != 3 || !Intrinsics.areEqual(PlaybackEventEmitter.this.getPlaybackReason(), playbackReason)) {
                    return;
                }
                PlaybackEventEmitter.this.store.dispatch(new PlayerAction.SetPlayheadModeAction(PlaybackCommand.Idle.INSTANCE));
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onPlayerError(y1_2 playbackException) {
            }

            @Override
            public void onPlayerErrorChanged(@Nullable y1_2 playbackException) {
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            public void onPlaylistMetadataChanged(jc.d1_2 mediaMetadata) {
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPositionDiscontinuity(d2_2.d_2 positionInfo, d2_2.d_2 positionInfo2, int reason) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onTimelineChanged(w2_2 timeline, int reason) {
            }

            public void onTrackSelectionParametersChanged(je.z_2 trackSelectionParameters) {
            }

            @Override
            public void onTracksChanged(b3_2 tracks) {
            }

            @Override
            public void onVideoSizeChanged(oe.r_2 videoSize) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }
        };
        this.listener = playerListener;
        exoPlayerWrapper.addListener(playerListener);
        // Replays the current values once at construction; if the player is already in state 3,
        // this emits Ready at once.
        handlePlayWhenReady(exoPlayerWrapper.getPlayWhenReady(), exoPlayerWrapper.getPlaybackState());
        handlePlaybackState(exoPlayerWrapper.getPlaybackState());
    }

    /**
     * These getters read the store rather than the player, so they see whatever the last dispatch
     * left there.
     */
    private final PlaybackCommand getPlaybackReason() {
        return (PlaybackCommand) this.store.getPlaybackState().getCommand().getValue();
    }

    private final double getCurrentPosition() {
        return ((Number) this.store.getPlaybackState().getTime().getValue()).doubleValue();
    }

    private final PlaybackState getPlayerState() {
        return (PlaybackState) this.store.getPlaybackState().getState().getValue();
    }

    /**
     * Example: with playWhenReady true and state 3, it dispatches Play, emits a Play event only if
     * the stored state was inactive beforehand, then dispatches Playing. With false, it dispatches
     * Paused and emits Paused only if the stored state was active.
     */
    private final void handlePlayWhenReady(boolean playWhenReady, int playbackState) {
        boolean isActive = PlaybackStateKt.isActive(getPlayerState());
        if (playWhenReady) {
            this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Play));
            if (!isActive) {
                this.eventEmitter.emit(new PlayerEvent.Play(getCurrentPosition()));
            }
            if (playbackState == 3) {
                this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Playing));
                return;
            }
            return;
        }
        this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Paused));
        if (isActive) {
            this.eventEmitter.emit(new PlayerEvent.Paused(getCurrentPosition()));
        }
    }

    /**
     * State 2 dispatches Stalled only for an internal command while the state is active. State 3
     * emits Ready the first time and dispatches Playing if active, and state 4 dispatches
     * Finished; other values do nothing. isInternal throws on command types it does not recognize.
     */
    private final void handlePlaybackState(int playbackState) {
        // Read before the Ready event is emitted
        boolean isActive = PlaybackStateKt.isActive(getPlayerState());
        if (playbackState != 2) {
            if (playbackState != 3) {
                if (playbackState == 4) {
                    this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Finished));
                    return;
                }
                return;
            }
            if (!this.started) {
                this.started = true;
                this.eventEmitter.emit(new PlayerEvent.Ready());
            }
            if (isActive) {
                this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Playing));
                return;
            }
            return;
        }
        if (PlaybackCauseUtils.isInternal(getPlaybackReason()) && isActive) {
            this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Stalled));
        }
    }

    @Override
    public void dispose() {
        // The flag is set before the listener is removed, so a callback that still arrives returns
        // early.
        this.disposed = true;
        this.exoPlayer.removeListener(this.listener);
    }
}
