/*
 * Listens to ExoPlayer timeline changes and keeps the window information stored for one source in
 * the StateStore up to date. The constructor registers this listener on the ExoPlayerWrapper and
 * dispose removes it; until then it keeps receiving callbacks. Only onTimelineChanged does work:
 * it finds the timeline window for the source, converts it with WindowInformationConverter, shifts
 * it by the session start times already stored, and dispatches a SetWindowInformation action.
 * Every other callback has an empty body.
 */
package com.bitmovin.player.core.live;

import androidx.annotation.Nullable;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.exoplayer.MediaTrackUtils;
import com.bitmovin.player.core.state.SourceAction;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.state.StateContainer;
import com.bitmovin.player.core.state.StateStore;

import java.util.List;

import jc.DeviceInfo;
import jc.MediaItem;
import jc.MediaMetadata;
import jc.PlaybackException;
import jc.PlaybackParameters;
import jc.Player;
import jc.Timeline;
import jc.Tracks;
import lc.AudioAttributes;
import oe.VideoSize;
import dd.Metadata;
import je.TrackSelectionParameters;
import zd.CueGroup;

import vn.Intrinsics;
import vn.Reflection;

public final class SourceTimelineListener implements Disposable, Player.Listener {
    /**
     * The wrapper this listener registers on; dispose uses it to unregister.
     */
    private final ExoPlayerWrapper exoPlayer;
    /**
     * Identifies both the timeline window to look up and the SourceStore state to read and update.
     */
    private final String sourceId;
    private final StateStore store;

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    @Deprecated
    public void onCues(List list) {
    }

    @Override
    public void onCues(CueGroup cueGroup) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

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
    @Deprecated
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
    public void onPlayerError(PlaybackException playbackException) {
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException playbackException) {
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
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
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    public SourceTimelineListener(String sourceId, StateStore store, ExoPlayerWrapper exoPlayer) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.sourceId = sourceId;
        this.store = store;
        this.exoPlayer = exoPlayer;
        // Fields are set before registering, so a callback delivered during addListener already
        // sees sourceId, store and exoPlayer.
        exoPlayer.addListener(this);
    }

    @Override
    public void dispose() {
        // Removes from the same wrapper the constructor registered on, which the final field
        // guarantees.
        this.exoPlayer.removeListener(this);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        StateContainer stateContainer = this.store;
        String str = this.sourceId;
        // The stored window information is read before the new timeline is examined, so the shift
        // below uses what the previous timeline change stored; it is null before the first
        // dispatch for this source.
        WindowInformation windowInformation = (WindowInformation) ((SourceStore) stateContainer.getState(Reflection.getOrCreateKotlinClass(SourceStore.class), str)).getWindowInformation().getValue();
        Timeline.Window findWindowForSource = MediaTrackUtils.findWindowForSource(timeline, this.sourceId);
        // When the new timeline has no window for this source, the stored information stays
        // untouched.
        if (findWindowForSource == null) {
            return;
        }
        // A window whose s flag is set is also skipped, with no dispatch.
        if (findWindowForSource.s) {
            findWindowForSource = null;
        }
        if (findWindowForSource == null) {
            return;
        }
        // The converter returns live or VOD information depending on whether the window is live.
        WindowInformation windowInformation2 = WindowInformationConverter.toWindowInformation(findWindowForSource);
        if (windowInformation2 != null) {
            if (windowInformation != null) {
                // When earlier information exists, the new value is passed to shiftWindow along
                // with the earlier session start time and local session start time; on the first
                // change, with nothing stored, the converted value is dispatched unchanged.
                windowInformation2 = WindowInformationKt.shiftWindow(windowInformation2, windowInformation.getSessionStartTime(), windowInformation.getLocalSessionStartTime());
            }
            // The dispatch is keyed by sourceId, the same id used to read the stored state above.
            this.store.dispatch(new SourceAction.SetWindowInformation(this.sourceId, windowInformation2));
        }
    }

    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }
}
