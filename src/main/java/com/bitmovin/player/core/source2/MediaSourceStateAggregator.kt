/*
 * Bridges one source's lifecycle between the player and the store. A player listener watches each
 * new timeline until this source's window stops being a placeholder, and the media source
 * callbacks pass on preparation, release, track selections and loading requests. Most callbacks do
 * their work in coroutines launched on the scope from scopeProvider. When a period is prepared,
 * its track groups are reordered with the latest subtitle formats, resolved to a period id and
 * published. The first successful publish also dispatches the active period id. Release sets flags
 * that stop later preparation and dispatch, and dispose detaches the listener and cancels the
 * scope.
 */
package com.bitmovin.player.core.source2

import ai.launch
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer.BufferWaiter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.MediaTrackUtils
import com.bitmovin.player.core.source.SourceStateListener
import com.bitmovin.player.core.state.PlayerStore4
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.tracks.TrackChangeListener
import com.bitmovin.player.core.tracks.TrackSelectionCallback
import jc.DeviceInfo
import jc.MediaItem
import jc.MediaMetadata
import jc.PlaybackException
import jc.PlaybackParameters
import jc.Player
import jc.Timeline
import jc.Tracks
import jc.v0_2
import je.ExoTrackSelection
import je.TrackSelectionParameters
import lc.AudioAttributes
import nq.cancel
import od.MediaPeriod
import od.MediaSource
import od.TrackGroupArray
import oe.VideoSize
import zd.Cue
import zd.CueGroup
import dd.Metadata

/**
 * Publishes tracks and timeline state for the source owned by this media source wrapper.
 */
internal class MediaSourceStateAggregator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: PlayerStore4,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceStateListener: SourceStateListener,
    private val mediaTrackTranslator: TrackChangeListener,
    private val bufferUpdateService: BufferWaiter,
    private val trackSelectionTranslator: TrackSelectionCallback,
) : MediaSourceListener {
    /**
     * All launched work runs on this scope, so cancelling it in dispose drops any coroutine that
     * has not yet finished.
     */
    private val scope = scopeProvider.createMainScope("MediaSourceStateAggregator")
    /**
     * Becomes true only when this source's window is not a placeholder, and from then on timeline
     * events are ignored.
     */
    private var prepared = false
    /**
     * Once set, this flag is never cleared, so timeline changes and period preparation have no
     * effect after release.
     */
    private var released = false
    /**
     * Guards the one-time active period dispatch in publishState. Release also sets it, so no
     * dispatch can follow a release.
     */
    private var eventEmitted = false
    /**
     * Holds the list from the last onStreamKeysChanged call and stays empty until that call
     * arrives.
     */
    private var subtitleFormats: List<v0_2> = emptyList()

    private val eventListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // If getWindow finds no window for sourceId, nothing changes. For example, a timeline
            // whose window is a placeholder leaves prepared false, and a later timeline with a
            // real window sets it true and launches onPrepared once.
            if (!prepared && !released) {
                MediaTrackUtils.getWindow(timeline, sourceId)?.let { window ->
                    prepared = !window.isPlaceholder
                    if (prepared) {
                        scope.launch {
                            sourceStateListener.onPrepared()
                        }
                    }
                }
            }
        }

        // Other event handlers remain empty as they don't require custom logic
        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
        override fun onAudioSessionIdChanged(audioSessionId: Int) {}
        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
        override fun onCues(cueGroup: CueGroup) {}
        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
        override fun onDeviceVolumeChanged(deviceVolume: Int, muted: Boolean) {}
        override fun onEvents(player: Player, events: Player.Events) {}
        override fun onIsLoadingChanged(isLoading: Boolean) {}
        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
        override fun onMetadata(metadata: Metadata) {}
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        override fun onPlaybackStateChanged(playbackState: Int) {}
        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
        override fun onPlayerError(error: PlaybackException) {}
        override fun onPlayerErrorChanged(error: PlaybackException?) {}
        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) {
        }

        override fun onRenderedFirstFrame() {}
        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
        override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
        override fun onSurfaceSizeChanged(width: Int, height: Int) {}
        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
        override fun onTracksChanged(tracks: Tracks) {}
        override fun onVideoSizeChanged(videoSize: VideoSize) {}
        override fun onVolumeChanged(volume: Float) {}

        @Deprecated("Deprecated in Java")
        override fun onPositionDiscontinuity(reason: Int) {}

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        @Deprecated("Deprecated in Java")
        override fun onLoadingChanged(isLoading: Boolean) {}

        @Deprecated("Deprecated in Java")
        override fun onCues(cues: List<Cue>) {}
    }

    init {
        // The listener is registered as soon as the object is built, so timeline events can arrive
        // before any media source callback. dispose removes it.
        exoPlayer.addListener(eventListener)
    }

    /** Publishes the tracks of a prepared period. */
    override fun onPeriodPrepared(initialPeriodUid: Any, mediaPeriod: MediaPeriod) {
        // This check runs at call time. A release that happens after the launch does not stop the
        // coroutine below.
        if (released) return

        scope.launch {
            // subtitleFormats is read when the coroutine runs, not when the callback fires, so a
            // stream key update made in between is used.
            val reorderedTracks = PeriodUtil.reorderTrackGroups(
                trackGroups = mediaPeriod.getTrackGroups(),
                subtitleFormats = subtitleFormats,
            )
            // The timeline is taken from the player when the coroutine runs, not passed in by the
            // caller.
            publishState(
                periodUid = initialPeriodUid,
                trackGroups = reorderedTracks,
                timeline = exoPlayer.getCurrentTimeline(),
            )
        }
    }

    override fun onTracksSelected(
        periodUid: Any,
        exoTrackSelections: Array<ExoTrackSelection>,
    ) {
        scope.launch {
            // Searches the store's source keys for one whose period uid matches. If none matches,
            // the selection is dropped without notice.
            val periodId = store.state.sources.value.keys
                .firstOrNull { it.matchesPeriodUid(PeriodUid.create(periodUid)) }
                ?: return@launch

            trackSelectionTranslator.onTracksSelected(exoTrackSelections, periodId)
        }
    }

    override fun onStreamKeysChanged(subtitleFormats: List<v0_2>) {
        // This assignment is not launched on the scope, so it takes effect right away for every
        // later onPeriodPrepared coroutine.
        this.subtitleFormats = subtitleFormats
    }

    override fun onSourcePrepared(mediaSource: MediaSource) {
        scope.launch {
            sourceStateListener.onSourcePrepared()
        }
    }

    override fun onTimelineChanged2(mediaSource: MediaSource, timeline: Timeline) {
    }

    override fun onSourceReleased(mediaSource: MediaSource) {
        // Setting eventEmitted here keeps a publish that is still pending from dispatching
        // SetActivePeriodId after release.
        eventEmitted = true
        released = true
        prepared = false

        scope.launch {
            sourceStateListener.onReleased()
        }
    }

    override fun dispose() {
        // The listener is removed before the scope is cancelled, so no new timeline event can
        // launch work on a dead scope.
        exoPlayer.removeListener(eventListener)
        scope.cancel()
    }

    override fun onContinueLoadingRequested() {
        scope.launch {
            // The wait suspends inside the launched coroutine, so the callback returns at once.
            bufferUpdateService.awaitReady()
        }
    }

    private fun publishState(periodUid: Any, trackGroups: TrackGroupArray, timeline: Timeline) {
        // If periodUid cannot be resolved in the timeline, this source's period id from
        // MediaTrackUtils is used instead. If both fail, nothing is published.
        val periodId = PeriodUtil.resolvePeriodId(
            timeline = timeline,
            periodUid = periodUid,
            fallback = MediaTrackUtils.getPeriodId(timeline, sourceId),
        ) ?: return

        mediaTrackTranslator.onTracksChanged(periodId, trackGroups, timeline)

        // Only the first successful publish sets the active period. Later prepared periods update
        // their tracks but leave the active period as it is.
        if (!eventEmitted) {
            eventEmitted = true
            store.dispatch(
                SourceAction.SetActivePeriodId(
                    sourceId = sourceId,
                    periodId = periodId.playlist,
                ),
            )
        }
    }
}
