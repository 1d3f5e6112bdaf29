/*
 * Translates the player's play, pause, seek, time-shift, speed, seek-mode and replay calls into
 * operations on the wrapped ExoPlayer, the seek service and the time-shift service, and turns
 * ExoPlayer callbacks into player events. Speed comes from two places: a configured speed set
 * through setPlaybackSpeed, and a requested speed set through applyPlaybackSpeed, where a non-zero
 * request overrides the configured speed. A DVR-window-exceeded event jumps to live at once while
 * playback is active; otherwise it is remembered and consumed by the next play(). Listeners
 * registered in init are removed in dispose, after which DVR events are ignored.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.live.SeekService
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.isActive
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.onPlay
import com.bitmovin.player.core.util.millisToDouble
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.cancel

internal class PlaybackController(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter,
    private val configService: ConfigService,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceProvider: SourceProvider,
    private val timeShiftService: TimeShiftService,
    private val seekService: SeekService,
) : PlaybackService {

    private val scope = scopeProvider.createMainScope()

    /**
     * Set by a DVR-window-exceeded event and cleared by reset, jumpToLive and every seekToPosition
     * or timeShift call, so a manual time shift cancels the pending jump.
     */
    private var dvrExceeded: Boolean = false
    /**
     * Running total since the last reset, while each emitted event carries only its own batch:
     * batches of 3 and then 5 emit 3 and 5, and getDroppedFrames returns 8.
     */
    private var droppedFrames = 0
    /**
     * Configured speed, which holds only positive values; getPlaybackSpeed returns it even while a
     * requested speed is what ExoPlayer actually uses.
     */
    private var playbackSpeed = 1f

    // A requested speed of 0 means the configured playback speed is applied
    private var requestedSpeed = 0f
    private var pendingReset = false
    /**
     * Set last in dispose; it stops late DVR events from seeking.
     */
    private var disposed = false

    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            eventEmitter.emit(PlayerEvent.RenderFirstFrame())
        }
    }

    private val analyticsListener = object : AnalyticsListener {
        override fun onDroppedVideoFrames(
            eventTime: AnalyticsListener.EventTime,
            droppedFrameCount: Int,
            elapsedMs: Long,
        ) {
            droppedFrames += droppedFrameCount
            eventEmitter.emit(
                PlayerEvent.DroppedVideoFrames(
                    droppedFrames = droppedFrameCount,
                    elapsedTime = elapsedMs.millisToDouble(),
                ),
            )
        }

        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            // Display aspect ratio from the pixel ratio: 1440x1080 with a pixel ratio of 1.333
            // gives about 1.777. A zero height yields 1 to avoid dividing by zero, and an unknown
            // size emits no event.
            val pixelWidthHeightRatio: Float? = if (videoSize == VideoSize.UNKNOWN) {
                null
            } else if (videoSize.height == 0) {
                1f
            } else {
                videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
            }
            if (pixelWidthHeightRatio != null) {
                eventEmitter.emit(
                    PlayerEvent.VideoSizeChanged(
                        videoSize.width,
                        videoSize.height,
                        pixelWidthHeightRatio,
                    ),
                )
            }
        }
    }

    init {
        eventEmitter.on(PlayerEvent.DvrWindowExceeded::class, ::onDvrWindowExceeded)
        // Counters and flags are cleared before the listeners are attached, so the first callbacks
        // start from zero.
        reset()
        exoPlayer.addListener(playerListener)
        exoPlayer.addAnalyticsListener(analyticsListener)
    }

    private fun onDvrWindowExceeded(dvrWindowExceeded: PlayerEvent.DvrWindowExceeded) {
        if (disposed) {
            return
        }

        dvrExceeded = true
        // When playback is not active, the flag stays set so that play() performs the jump.
        if (store.playbackState.playback.value.isActive()) {
            jumpToLive()
        }
    }

    private fun seekWithinSource(source: InternalSource, position: Double, allowToChangePlaybackState: Boolean) {
        seekService.seek(source, position, allowToChangePlaybackState)
    }

    private fun reset() {
        droppedFrames = 0
        dvrExceeded = false
        pendingReset = false
    }

    private fun jumpToLive() {
        dvrExceeded = false
        timeShift(0.0)
    }

    override fun applyPlaybackSpeed(newPlaybackSpeed: Float) {
        // Negative requests are ignored and leave both the stored request and ExoPlayer unchanged.
        if (newPlaybackSpeed >= 0) {
            requestedSpeed = newPlaybackSpeed
            // Zero drops the override and restores the configured speed; in both branches the
            // current pitch is kept.
            if (newPlaybackSpeed == 0f) {
                exoPlayer.playbackParameters =
                    PlaybackParameters(
                        playbackSpeed,
                        exoPlayer.playbackParameters.pitch,
                    )
            } else {
                exoPlayer.playbackParameters =
                    PlaybackParameters(
                        requestedSpeed,
                        exoPlayer.playbackParameters.pitch,
                    )
            }
        }
    }

    override fun setSeekMode(seekMode: SeekMode?) {
        // A null mode falls back to exact seeking.
        val seekParameters = when (seekMode ?: SeekMode.Exact) {
            SeekMode.Exact -> SeekParameters.EXACT
            SeekMode.NextSync -> SeekParameters.NEXT_SYNC
            SeekMode.PreviousSync -> SeekParameters.PREVIOUS_SYNC
            SeekMode.ClosestSync -> SeekParameters.CLOSEST_SYNC
        }
        exoPlayer.seekParameters = seekParameters
    }

    override fun getDroppedFrames() = droppedFrames

    override fun getPlaybackSpeed() = playbackSpeed

    override fun isLive() = exoPlayer.isCurrentWindowLive

    override fun replay() {
        // LastSource restarts the last source and every other mode restarts the first, both at 0
        // without a playback-state change; an empty source list makes first() or last() throw.
        when (configService.playlistOptions.replayMode) {
            ReplayMode.LastSource -> seekWithinSource(sourceProvider.sources.last(), 0.0, false)
            else -> seekWithinSource(sourceProvider.sources.first(), 0.0, false)
        }
        store.onPlay(eventEmitter)
    }

    override fun loadSource(source: InternalSource, startOffset: Double) {
        // A playback-state change is allowed unless playback has finished, matching seek().
        seekWithinSource(source, startOffset, store.playbackState.playback.value !== PlaybackState.Finished)
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    override fun play() {
        exoPlayer.playWhenReady = true
        // play() is where a DVR overflow recorded while paused is finally acted on.
        if (dvrExceeded) {
            jumpToLive()
        }
    }

    override fun seek(time: Double) {
        seekToSourcePosition(time, store.playbackState.playback.value !== PlaybackState.Finished)
    }

    override fun seekToSourcePosition(time: Double, isSeeking: Boolean) {
        seekWithinSource(sourceProvider.activeSource, time, isSeeking)
    }

    override fun seekToPosition(time: Double, isSeeking: Boolean) {
        timeShiftService.timeShift(time, isSeeking)
        // Cleared after the shift is handed off, so any explicit time shift consumes the pending
        // jump to live.
        dvrExceeded = false
    }

    override fun timeShift(time: Double) {
        seekToPosition(time, true)
    }

    override fun setPlaybackSpeed(speed: Float) {
        // A non-positive speed is ignored. A positive one is stored even while a request overrides
        // it, so that applyPlaybackSpeed(0) can restore it later.
        if (speed > 0f) {
            playbackSpeed = speed
            if (requestedSpeed != 0f) {
                return
            }
            exoPlayer.playbackParameters = PlaybackParameters(
                speed,
                exoPlayer.playbackParameters.pitch,
            )
        }
    }

    override fun dispose() {
        // The listeners and the event subscription are detached before the flag is set; the flag
        // still guards a DVR event that is already being delivered.
        scope.cancel()
        eventEmitter.off(::onDvrWindowExceeded)
        exoPlayer.run {
            removeListener(playerListener)
            removeAnalyticsListener(analyticsListener)
        }
        disposed = true
    }
}
