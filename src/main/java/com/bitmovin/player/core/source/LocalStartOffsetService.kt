/*
 * Applies a source's configured start offset when that source becomes active: for live windows it
 * sets a time shift, otherwise it seeks, and for live windows without an applied offset it falls
 * back to the suggested live edge. Each emitted active source id starts a job that collects that
 * source's buffer levels and acts on the first suitable window. A second collector in init handles
 * live windows that were deferred because playback was initial or paused. Both paths share the
 * handled flag, so the work is done once per source.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.live.LiveEdgeProvider
import com.bitmovin.player.core.live.LiveWindowInformation
import com.bitmovin.player.core.live.SeekService
import com.bitmovin.player.core.live.WindowInformation
import com.bitmovin.player.core.live.isLiveWindow
import com.bitmovin.player.core.playback.PlaybackCommand
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.state.collectStrings
import com.bitmovin.player.core.util.millisToDouble
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class LocalStartOffsetService(
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    scopeProvider: ScopeProvider,
    private val timeShiftService: TimeShiftService,
    private val seekService: SeekService,
    private val liveEdgeProvider: LiveEdgeProvider,
) : Disposable {

    private val scope = scopeProvider.createMainScope("LocalStartOffsetService")
    private val currentPlaybackState get() = store.playbackState.state.value
    /**
     * Reset at the start of each source's collection and set by applyWindowStartOffset; once true,
     * both the buffer-level collector and the play-state collector ignore further updates.
     */
    private var handled: Boolean = false

    private suspend fun applyStartOffsetForSource(sourceId: String) {
        // Reset before collecting so a newly active source gets its own attempt even if the
        // previous one was handled.
        handled = false
        val sourceStore = store.getStore<SourceStore>(sourceId)
        sourceStore.collectBufferLevels { windowInformation ->
            if (handled) return@collectBufferLevels
            // The playback state is read again at each emission, so a window that was deferred
            // earlier can be handled by a later emission once playback has started.
            applyWindowStartOffset(
                sourceId = sourceId,
                windowInformation = windowInformation,
                playbackInitialOrPaused = currentPlaybackState == PlaybackState.Initial || currentPlaybackState == PlaybackState.Paused
            )
        }
    }

    private suspend fun handleActiveSourceChanges() {
        var startOffsetJob: Job? = null
        store.playbackState.collectStrings { sourceId ->
            startOffsetJob?.cancel()
            startOffsetJob = scope.launch { applyStartOffsetForSource(sourceId) }
        }
    }

    private fun applyTimeShift(offset: Double, point: TimelineReferencePoint) {
        when (point) {
            TimelineReferencePoint.Start -> {
                // Negative offsets count as 0. For example, offset 10 with maxTimeShift -300 gives
                // a time shift of -290, and offset 400 gives 100, which is clamped to 0.
                val initialTimeShift = if (offset < 0) 0.0 else offset
                val timeshiftRelativeToLiveEdge = initialTimeShift + liveEdgeProvider.maxTimeShift
                timeShiftService.setTimeShift(
                    if (timeshiftRelativeToLiveEdge > 0) 0.0 else timeshiftRelativeToLiveEdge, false
                )
            }
            TimelineReferencePoint.End -> {
                // Positive offsets become 0; an offset of -30 becomes a time shift of -30.
                val initialTimeShift = if (offset > 0) 0.0 else offset
                timeShiftService.setTimeShift(initialTimeShift, false)
            }
            else -> {
                // no op
            }
        }
    }

    private fun applyWindowStartOffset(sourceId: String, windowInformation: WindowInformation, playbackInitialOrPaused: Boolean) {
        // Returns without setting handled, so the play-state collector in init can apply the
        // offset once playback starts.
        if (playbackInitialOrPaused && windowInformation.isLiveWindow) return

        // Set before the command check, so a non-idle command still uses up this source's single
        // attempt.
        handled = true

        if (store.playbackState.command.value != PlaybackCommand.Idle) return

        if (!applyStartOffsetToSource(sourceId, windowInformation)) {
            if (windowInformation is LiveWindowInformation) {
                // Fallback when no offset was applied. For example, a start position of 50000 ms
                // and a suggested edge of 60000 ms give -10000 ms before conversion. A positive
                // result is clamped to 0.
                val timeShift = (windowInformation.startPositionInWindow - windowInformation.suggestedLiveEdgeInWindow).millisToDouble()
                timeShiftService.setTimeShift(if (timeShift > 0) 0.0 else timeShift, false)
            }
        }
    }

    private fun seekToStartOffset(source: InternalSource, windowInformation: WindowInformation, offset: Double, point: TimelineReferencePoint): Boolean {
        when (point) {
            TimelineReferencePoint.Start -> {
                // Returning false makes the caller fall back, but that fallback only acts on live
                // windows.
                if (offset <= 0) return false

                val timeshiftRelativeToLiveEdge = offset
                // the seek target is capped at the window duration
                val timeline = windowInformation.duration.millisToDouble()
                // For example, an offset of 120 with a 90000 ms window converts the duration and
                // caps the target at that value.
                val targetTimeShift = timeshiftRelativeToLiveEdge.coerceAtMost(timeline)
                seekService.seek(source, targetTimeShift, false)
            }
            TimelineReferencePoint.End -> {
                val timeshiftRelativeToLiveEdge = if (offset > 0) 0.0 else offset
                // seek relative to the end of the window
                val targetTimeShift = windowInformation.duration.millisToDouble() + timeshiftRelativeToLiveEdge
                seekService.seek(source, targetTimeShift, false)
            }
            else -> {
                // no op
            }
        }
        // Also returns true for other reference points, where nothing was done, which suppresses
        // the live-edge fallback.
        return true
    }

    private fun applyStartOffsetToSource(sourceId: String, windowInformation: WindowInformation): Boolean {
        val source = sourceProvider.getSource(sourceId) ?: return false
        val options = source.config.options

        val startOffset = options.startOffset ?: return false
        // An explicitly configured reference point takes precedence over the live or non-live
        // default.
        val point = options.startOffsetTimelineReference
            ?: if (windowInformation.isLiveWindow) {
                // for Live streams, the timeline reference point defaults to the End of the timeline
                TimelineReferencePoint.End
            } else {
                // for non live streams the timeline reference point defaults to the Start of the timeline
                TimelineReferencePoint.Start
            }

        if (windowInformation.isLiveWindow) {
            // for a live window the start offset is applied as a time shift
            applyTimeShift(startOffset, point)
            // Returns true whatever the reference point, so a live window with a configured offset
            // never takes the live-edge fallback.
            return true
        }

        return seekToStartOffset(source, windowInformation, startOffset, point)
    }

    override fun dispose() {
        // Cancelling the scope stops both collectors and any start-offset job launched in it.
        scope.cancel()
    }

    init {
        scope.launch {
            // Fires when playback enters Play or Playing while the current source is still
            // unhandled.
            store.playbackState.state.asStateFlow()
                .filter { it == PlaybackState.Play || it == PlaybackState.Playing }
                .filter { handled.not() }
                .collect {
                    val sourceId = store.playbackState.activeSourceId.value as String
                    val sourceStore = store.getStore<SourceStore>(sourceId)
                    val bufferInfo = sourceStore.windowInformation.value
                    // Only the current live window value is handled here; non-live windows are
                    // left to the buffer-level collector.
                    if (bufferInfo?.isLiveWindow == true) {
                        applyWindowStartOffset(
                            sourceId = sourceId,
                            windowInformation = bufferInfo,
                            playbackInitialOrPaused = false
                        )
                    }
                }
        }

        scope.launch {
            handleActiveSourceChanges()
        }
    }
}
