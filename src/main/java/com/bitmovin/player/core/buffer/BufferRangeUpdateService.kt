/*
 * Reads where ExoPlayer has buffered for one source and writes the video and audio ranges into the
 * player store. awaitReady runs on the main dispatcher and takes a snapshot of timeline facts as
 * an ExoPlayerInfo. It then switches to a dispatcher built on the playback looper and asks the
 * SourceTimeProvider for the start and end of each range. Back on main, it dispatches two store
 * actions. For multi-period sources it also emits two warning events, and a flag keeps each of
 * them to at most once per instance.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.MediaTrackUtils
import com.bitmovin.player.core.factory.PlayerComponentFactory
import com.bitmovin.player.core.state.PlayerStore4
import com.bitmovin.player.core.state.SourceAction
import jc.w2_2
import kotlinx.coroutines.withContext
import sd.c_2

/**
 * Keeps the buffered video and audio ranges of a source up to date in the store.
 */
internal class BufferRangeUpdateService(
    private val sourceId: String,
    private val store: PlayerStore4,
    private val scopeProvider: ScopeProvider,
    private val sourceBufferPositionTranslator: SourceTimeProvider,
    private val exoplayer: ExoPlayerWrapper,
    private val sourceEventEmitter: EventEmitter4,
    dependencyCreator: PlayerComponentFactory,
) : BufferWaiter {
    /**
     * This is set on the first multi-period pass and never reset, so later awaitReady calls on the
     * same instance skip both warnings.
     */
    private var warningShown: Boolean = false
    /**
     * This dispatcher is tied to ExoPlayer's playback looper. Only the range queries in
     * getBufferedRanges run on it, and the store dispatches stay on main.
     */
    private val bufferScope: kotlinx.coroutines.CoroutineDispatcher =
        dependencyCreator.createDispatcher(exoplayer.playbackLooper)

    /**
     * Reads the currently buffered video and audio ranges and stores them.
     * For multi-period streams, warnings about unsupported buffer levels are emitted once.
     */
    override suspend fun awaitReady() {
        withContext(scopeProvider.dispatchers.main) {
            // The translator gets the store's active source id, not the sourceId field. That field
            // is used only for the timeline lookup and the dispatched actions.
            val source = store.playbackState.activeSource.value as String
            // The snapshot is taken before the switch into bufferScope, so the translator works
            // from timeline values read at this moment.
            val info = computeBufferState()
            val ranges = getBufferedRanges(source, info)
            applyBufferedRanges(ranges)
            // The warnings go out in a fixed order, the separate audio/video one first and the
            // backward buffer one second.
            if (info.isMultiPeriod && !warningShown) {
                warningShown = true
                emitSeparateAvWarning()
                emitBackwardBufferWarning()
            }
        }
    }

    private fun computeBufferState(): ExoPlayerInfo {
        val timeline = exoplayer.currentTimeline
        // If no window matches sourceId, the else branch reports a single-period, non-VOD state
        // with zero start and offset, but still passes the live bufferedPosition.
        val window = MediaTrackUtils.getWindowForSource(timeline, sourceId)
        val windowStart = if (window != null) {
            val period = timeline.getPeriod(window.v, w2_2.b_2())
            // -9223372036854775807 marks an unset time
            val durationUs = window.m.takeIf { it != -9223372036854775807L } ?: 0L

            // A window counts as multi-period when its v and w fields differ. isVod holds only
            // when window.k is a c_2 and window.c() returns true.
            ExoPlayerInfo(
                isMultiPeriod = with(window) { v != w },
                currentBufferedPositionMs = exoplayer.bufferedPosition,
                windowStartTimeUs = durationUs,
                manifestOffsetUs = period.h(),
                isVod = window.k is c_2 && window.c(),
            )
        } else {
            ExoPlayerInfo(
                isMultiPeriod = false,
                currentBufferedPositionMs = exoplayer.bufferedPosition,
                windowStartTimeUs = 0,
                manifestOffsetUs = 0,
                isVod = false,
            )
        }

        return windowStart
    }

    private suspend fun getBufferedRanges(source: String, info: ExoPlayerInfo): BufferRanges {
        // withContext suspends the main-side coroutine until all four translator calls finish on
        // the playback-looper dispatcher, then resumes on main with their result.
        return withContext(bufferScope) {
            val videoBufferedRange = BufferTimeRange(
                start = sourceBufferPositionTranslator.getVideoBufferStart(
                    source,
                    info,
                ),
                end = sourceBufferPositionTranslator.getVideoBufferEnd(
                    source,
                    info,
                ),
            )

            val audioBufferedRange = BufferTimeRange(
                start = sourceBufferPositionTranslator.getAudioBufferStart(
                    source,
                    info,
                ),
                end = sourceBufferPositionTranslator.getAudioBufferEnd(
                    source,
                    info,
                ),
            )

            BufferRanges(
                video = videoBufferedRange,
                audio = audioBufferedRange,
            )
        }
    }

    /**
     * Video is dispatched before audio, and both actions are keyed by this service's sourceId.
     */
    private fun applyBufferedRanges(ranges: BufferRanges) {
        store.dispatch(SourceAction.SetBufferedVideoRange(sourceId, ranges.video))
        store.dispatch(SourceAction.SetBufferedAudioRange(sourceId, ranges.audio))
    }

    private fun emitBackwardBufferWarning() {
        sourceEventEmitter.emit(
            SourceEvent.Warning(
                SourceWarningCode.General,
                "Reading backward buffer levels is currently not supported for multi-period streams.",
            ),
        )
    }

    private fun emitSeparateAvWarning() {
        sourceEventEmitter.emit(
            SourceEvent.Warning(
                SourceWarningCode.General,
                "Separate Audio & Video forward buffer levels currently aren't supported for multi-period streams." +
                    " Falling back to joint Audio & Video buffer level.",
            ),
        )
    }
}
