/*
 * Tracks live latency and keeps it near a target by polling on coroutines in a main scope. Player
 * events switch between two loops. While playing, one loop measures drift from non-1x playback,
 * compares the latency from liveEdgeProvider with the target, and then either time-shifts or
 * changes the playback rate. While paused, stalled or after a time shift, the other loop pins the
 * adjusted target to the current latency. Both loops report when the position leaves the DVR
 * window; setPlaybackService must be called before any live check runs, and dispose unregisters
 * handlers and cancels both loops.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer.ForwardBufferChecker
import com.bitmovin.player.core.events.InternalEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.MediaTrackUtils
import com.bitmovin.player.core.factory.ImpressionConfig
import com.bitmovin.player.core.factory.TimeUnits
import com.bitmovin.player.core.playback.isActive
import com.bitmovin.player.core.source.ConfigService
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

internal class DefaultTimeService(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: InternalEventEmitter,
    private val configService: ConfigService,
    private val bufferGuard: ForwardBufferChecker,
    private val exoPlayer: ExoPlayerWrapper,
    private val timeProvider: ImpressionConfig,
    private val liveEdgeProvider: LiveEdgeProvider,
) : TimeService {

    /**
     * Live streams report infinity; otherwise the player duration goes through
     * TimeUnits.millisToDouble, or -1.0 when unset.
     */
    override val duration: Double
        get() = if (playbackService.isLive) {
            Double.POSITIVE_INFINITY
        } else {
            // -9223372036854775807 marks an unset duration
            exoPlayer.duration.let { if (it != -9223372036854775807L) TimeUnits.millisToDouble(it) else null } ?: -1.0
        }

    /**
     * The larger of the converted edge position and maxTimeShift, so the value never drops below
     * maxTimeShift.
     */
    override val timeShift: Double
        get() = max(toTimeShift(liveEdgeProvider.positionFromEdge), maxTimeShift)

    override val maxTimeShift: Double
        get() = liveEdgeProvider.maxTimeShift

    /**
     * -1.0 when no low latency config is set.
     */
    override val targetLatency: Double
        get() = lowLatencyConfig?.targetLatency ?: -1.0

    override val catchupConfig: LowLatencySynchronizationConfig?
        get() = lowLatencyConfig?.catchupConfig

    override val fallbackConfig: LowLatencySynchronizationConfig?
        get() = lowLatencyConfig?.fallbackConfig

    override val liveEdgeOffset: Double get() = liveEdgeProvider.offset

    /**
     * Negation of the position relative to the live edge, so a position of -4.0 gives latency 4.0.
     */
    override val latency: Double
        get() = -liveEdgeProvider.positionFromEdge

    private val scope = scopeProvider.createMainScope()

    /**
     * Assigned only through setPlaybackService; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playbackService: PlaybackService

    private var latencyAdjustJob: Job? = null
    private var targetLatencyJob : Job? = null
    /**
     * Overrides config.targetLatency while it is 0.0 or more; -1.0 means use the configured
     * target.
     */
    private var adjustedTargetLatency = -1.0
    /**
     * Timestamp from timeProvider at the previous measureDrift call.
     */
    private var lastTime = -1L
    private var latencyOffset = 0.0
    private var lowLatencyConfig: LowLatencyConfig? = null
    /**
     * Set just before this class requests a time shift so the matching TimeShift event is not
     * taken as a user choice of latency.
     */
    private var timeShifting = false

    /**
     * Checked by each handler so events delivered after dispose do nothing.
     */
    private var disposed = false

    private val playHandler = { _: PlayerEvent.Play ->
        if (!disposed) {
            // Playing stops pinning the target and, for live streams, restarts the sync loop.
            targetLatencyJob?.cancel()
            if (playbackService.isLive) startAdjustLatencyDuringPlaybackJob()
        }
    }

    private val pausedHandler = { _: PlayerEvent.Paused ->
        if (!disposed) {
            // While paused the sync loop stops and the target loop keeps the adjusted target equal
            // to the current latency, so playback resumes at the latency it paused at.
            latencyAdjustJob?.cancel()
            if (playbackService.isLive) startAdjustTargetLatencyJob()
        }
    }

    private val stallStartedHandler = { _: PlayerEvent.StallStarted ->
        if (!disposed) {
            // The sync loop is not cancelled here, so during a stall both loops can run.
            if (playbackService.isLive) startAdjustTargetLatencyJob()
        }
    }

    private val stallEndedHandler = { _: PlayerEvent.StallEnded ->
        if (!disposed) {
            // The target loop is dropped only if playback is active again; a stall ending while
            // paused keeps pinning.
            if (playbackService.isLive && isPlaying)
                targetLatencyJob?.cancel()
        }
    }

    private val timeShiftHandler = { event: PlayerEvent.TimeShift ->
        if (!disposed) {
            // Any time shift, self-initiated or not, restarts the target loop.
            startAdjustTargetLatencyJob()
            if (timeShifting) {
                timeShifting = false
            } else {
                // A user time shift to target T makes -T the adjusted target latency, e.g. T =
                // -6.0 gives 6.0, while a shift to 0.0 returns to the configured target.
                setLatencyOffset(-event.target)
            }
        }
    }

    private val playlistTransitionHandler = { _: PlayerEvent.PlaylistTransition ->
        if (!disposed) {
            // A new playlist item drops adjusted targets and reloads the config, discarding values
            // set through the setters.
            resetLatencyState()
        }
    }

    init {
        // Loads lowLatencyConfig before any handler is registered.
        resetLatencyState()

        eventEmitter.apply {
            on(PlayerEvent.Play::class, playHandler)
            on(PlayerEvent.Paused::class, pausedHandler)
            on(PlayerEvent.StallStarted::class, stallStartedHandler)
            on(PlayerEvent.StallEnded::class, stallEndedHandler)
            on(PlayerEvent.TimeShift::class, timeShiftHandler)
            on(PlayerEvent.PlaylistTransition::class, playlistTransitionHandler)
        }
    }

    override fun setPlaybackService(playbackService: PlaybackService) {
        this.playbackService = playbackService
    }

    private fun startAdjustLatencyDuringPlaybackJob() {
        // Cancelling first keeps at most one sync loop running.
        latencyAdjustJob?.cancel()
        latencyAdjustJob = scope.launch {
            while (isActive) {
                if (playbackService.isLive) {
                    measureDrift()
                    syncToTargetLatency()
                    isDvrWindowExceeded()
                }
                // Polls every 25 ms; measureDrift ignores gaps over 75 ms, such as the gap after
                // the loop was stopped and restarted.
                delay(25L)
            }
        }
    }

    private fun startAdjustTargetLatencyJob() {
        targetLatencyJob?.cancel()
        targetLatencyJob = scope.launch {
            while (isActive) {
                // Since latency is -positionFromEdge, this pins the adjusted target to the current
                // latency while not playing.
                if (!isPlaying) {
                    setLatencyOffset(-liveEdgeProvider.positionFromEdge)
                }
                // Leaving the DVR window resets to the configured target and ends this loop;
                // cancel takes effect at the next delay.
                if (isDvrWindowExceeded()) {
                    setLatencyOffset(0.0)
                    cancel()
                }
                delay(100L)
            }
        }
    }

    private fun resetLatencyState() {
        latencyOffset = 0.0
        adjustedTargetLatency = -1.0
        lowLatencyConfig = getLowLatencyConfigFromSettings()
    }

    private fun setLatencyOffset(offset: Double) {
        // 0.0 maps to -1.0, so a zero offset means use the configured target rather than zero
        // latency.
        adjustedTargetLatency = if (offset == 0.0) -1.0 else offset
    }

    /**
     * A negative delta means latency is above target and a positive one means below; returns
     * whether a correction was applied.
     */
    private fun synchronizeLatency(latencyDelta: Double, config: LowLatencyConfig): Boolean =
        when {
            // Example: target 3.0 and latency 5.0 give delta -2.0, which uses catchupConfig.
            latencyDelta < 0 -> {
                if (bufferGuard.isForwardBufferSufficient) {
                    // Only catch up when enough is buffered ahead
                    adjustPlaybackRate(latencyDelta, config.catchupConfig, config)
                } else {
                    false
                }
            }
            latencyDelta > 0 -> adjustPlaybackRate(latencyDelta, config.fallbackConfig, config)
            else -> false
        }

    private fun adjustPlaybackRate(
        latencyDelta: Double,
        synchronizationConfig: LowLatencySynchronizationConfig,
        config: LowLatencyConfig,
    ): Boolean =
        abs(latencyDelta).let { absLatencyDelta ->
            val shouldChangePlaybackRate =
                synchronizationConfig.playbackRateThreshold < absLatencyDelta

            // The seek threshold is checked first, so a large gap seeks instead of changing speed;
            // e.g. seekThreshold 5.0 and delta 6.0 time-shift to -targetLatency.
            if (synchronizationConfig.seekThreshold < absLatencyDelta) {
                // The flag is set before timeShift so the resulting TimeShift event is recognised
                // as self-initiated.
                timeShifting = true
                playbackService.timeShift(-config.targetLatency)
                true
            } else if (shouldChangePlaybackRate) {
                playbackService.setPlaybackRate(synchronizationConfig.playbackRate)
                true
            } else {
                // false makes syncToTargetLatency reset the playback rate.
                false
            }

        }

    /**
     * Adjusts the adjusted target by the latency gained or lost while playback runs faster or
     * slower than 1.0.
     */
    private fun measureDrift() {
        val nowMs = timeProvider.currentTime
        val deltaMs = nowMs - lastTime
        lastTime = nowMs

        // Gaps over 75 ms are dropped rather than counted as drift.
        if (deltaMs > 75L) return

        playbackService.playbackSpeed.let { playbackSpeed ->
            if (playbackSpeed == 1.0f) return
            val deltaSec = TimeUnits.millisToDouble(deltaMs)

            // At speed 1.2 over 25 ms, if the conversion gives 0.025, the target changes by 0.025
            // - 0.03 = -0.005.
            setLatencyOffset(adjustedTargetLatency + deltaSec - (playbackSpeed * deltaSec))
        }
    }

    private val isPlaying: Boolean
        get() = store.playbackState.status.value.isActive()

    // Also true when there is no timeline window
    private fun isOutsideDvrWindow(): Boolean {
        MediaTrackUtils.getCurrentWindow(exoPlayer.currentTimeline, 0)?.let { currentWindow ->
            val windowDuration = TimeUnits.millisToDouble(currentWindow.a())
            val maxTimeMs = configService.dvrWindowTolerance
            // Outside when the converted position plus dvrWindowTolerance is below the converted
            // currentWindow.a() plus maxTimeShift.
            return TimeUnits.millisToDouble(exoPlayer.currentPosition) + maxTimeMs < windowDuration + maxTimeShift
        }
        return true
    }

    private fun isDvrWindowExceeded(): Boolean {
        if (isOutsideDvrWindow()) {
            // Emitted on every poll while outside, up to every 25 ms in the sync loop or every 100
            // ms in the target loop.
            eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
            return true
        }
        return false
    }

    private fun syncToTargetLatency() {
        lowLatencyConfig?.let { config ->
            val currentLatency = latency
            // A non-negative adjusted target wins over config.targetLatency.
            val targetLatencyToUse = if (adjustedTargetLatency >= 0.0) adjustedTargetLatency else config.targetLatency

            val latencyDelta = targetLatencyToUse - currentLatency

            // Any poll where neither threshold is exceeded resets the rate, so a rate change lasts
            // only while the gap stays above playbackRateThreshold.
            if (!synchronizeLatency(latencyDelta, config)) {
                // Reset Playback rate
                playbackService.setPlaybackRate(0f)
            }
        }
    }

    private fun getLowLatencyConfigFromSettings(): LowLatencyConfig? {
        return configService.playerConfig.liveConfig.lowLatencyConfig
    }


    /**
     * The setters create a default LowLatencyConfig when none exists; their values last until the
     * next PlaylistTransition reloads the config.
     */
    override fun setFallbackConfig(fallbackConfig: LowLatencySynchronizationConfig) {
        (lowLatencyConfig ?: LowLatencyConfig().also { lowLatencyConfig = it }).fallbackConfig = fallbackConfig
    }

    override fun setCatchupConfig(catchupConfig: LowLatencySynchronizationConfig) {
        (lowLatencyConfig ?: LowLatencyConfig().also { lowLatencyConfig = it }).catchupConfig = catchupConfig
    }

    override fun setTargetLatency(latency: Double) {
        // Without a config, LowLatencyConfig(latency) is created with this target.
        lowLatencyConfig?.let { it.targetLatency = latency } ?: run { lowLatencyConfig = LowLatencyConfig(latency) }
    }

    override fun dispose() {
        // Set first so handlers still delivered return early; cancelling the scope stops both
        // loops.
        disposed = true
        scope.cancel()
        eventEmitter.apply {
            off(playHandler)
            off(pausedHandler)
            off(stallStartedHandler)
            off(stallEndedHandler)
            off(timeShiftHandler)
            off(playlistTransitionHandler)
        }
        liveEdgeProvider.dispose()
    }
}
