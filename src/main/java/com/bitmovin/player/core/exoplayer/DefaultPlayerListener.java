/*
 * Gives every Player.Listener callback, plus a few extra callbacks, an empty body, so a subclass
 * overrides only the events it handles. The class holds no state and requires no call order.
 */
package com.bitmovin.player.core.exoplayer;

import androidx.annotation.Nullable;

import java.util.List;

import dd.Metadata;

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

import zd.CueGroup;

public abstract class DefaultPlayerListener implements Player.Listener {
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    /**
     * This deprecated list overload and the CueGroup overload further down are separate methods.
     * Neither body forwards to the other, so a subclass must override the one the player actually
     * calls.
     */
    @Override
    @Deprecated
    public void onCues(List cues) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    public void onDeviceVolumeChanged(int deviceVolume, boolean muted) {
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

    /**
     * Both onLoadingChanged and onIsLoadingChanged are empty, so neither delegates to the other.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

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
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
    }

    /**
     * This combined playWhenReady/state callback is independent of onPlayWhenReadyChanged and
     * onPlaybackStateChanged, and all three are no-ops.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata playlistMetadata) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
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
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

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

    @Override
    public void onCues(CueGroup cueGroup) {
    }

    /**
     * This three-argument overload does not call the single-int onPositionDiscontinuity, so
     * overriding only one of them sees only the calls made to that one.
     */
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    /**
     * The error parameter is nullable here, unlike onPlayerError, so an override must handle null.
     */
    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
    }
}
