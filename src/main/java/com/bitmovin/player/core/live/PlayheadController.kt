/*
 * Reacts to each playback command from the player store by moving the ExoPlayer playhead and
 * emitting the matching player events. Seek jumps to the target source's window in the current
 * timeline. TimeShift jumps to a position derived from the active source's live window. Idle
 * closes the pending operation. playheadMode records the last public Seek or TimeShift so the next
 * Idle can emit Seeked or TimeShifted. Commands from other origins move the playhead without
 * emitting events.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.findWindowIndex
import com.bitmovin.player.core.factory.toLongUnits
import com.bitmovin.player.core.playback.PlaybackCommand
import com.bitmovin.player.core.playback.PlaybackOrigin
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Helper which controls the playhead based on the provided [PlaybackCommand]
 *
 * It also emits event related to the seek and time shift
 */
internal class PlayheadController(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
    private val playbackTimeTranslator: PlaybackTimeTranslator,
) : Disposable {
    /**
     * Set only by public Seek and TimeShift commands and cleared on Idle; null means no completion
     * event is pending.
     */
    private var playheadMode: PlaybackCommand? = null
    private val scope = scopeProvider.createMainScope()

    init {
        store.playbackState.playbackCommand.flow
            .onEach(::processPlayheadModeChange)
            .launchIn(scope)
    }

    private fun processPlayheadModeChange(command: PlaybackCommand) {
        playbackTimeTranslator.reset()
        when (command) {
            is PlaybackCommand.Seek -> {
                // A non-public seek still moves the playhead but leaves playheadMode unchanged, so
                // a pending public operation keeps its completion event.
                if (command.origin == PlaybackOrigin.Public) {
                    playheadMode = command
                    eventEmitter.emit(command.toSeekEvent())
                }
                // Throws IllegalStateException if the target source has no window in the current
                // timeline.
                val windowIndex = exoPlayer.currentTimeline.findWindowIndex(command.to.source)
                    ?: error("No window index found for seek target ${command.to}")
                val seekPosition = command.to.time
                exoPlayer.seekTo(windowIndex, seekPosition.toLongUnits())
            }

            is PlaybackCommand.TimeShift -> {
                if (command.origin == PlaybackOrigin.Public) {
                    playheadMode = command
                    eventEmitter.emit(command.toTimeShiftEvent())
                }
                val activeSource = store.playbackState.currentSourceId.value
                val sourceStore = store.get(SourceStore::class, activeSource)
                // The cast throws ClassCastException when the active source's window is not a
                // LiveWindowInformation, so a time shift requires a live window.
                val windowInformation = sourceStore.windowInformation.value as LiveWindowInformation
                // toRelativePosition takes the target, the live window and the current source's
                // type, and its result is used as the seek position in the current window.
                val timeShiftPosition = toRelativePosition(
                    windowInformation,
                    command.to,
                    sourceProvider.currentSource.config.type,
                )
                exoPlayer.seekTo(timeShiftPosition.toLongUnits())
            }

            is PlaybackCommand.Idle -> {
                // An Idle with no pending public command emits nothing.
                when (playheadMode) {
                    is PlaybackCommand.Seek -> eventEmitter.emit(PlayerEvent.Seeked())
                    is PlaybackCommand.TimeShift -> eventEmitter.emit(PlayerEvent.TimeShifted())
                    else -> Unit
                }
                playheadMode = null
            }

            else -> Unit
        }
    }

    /**
     * Both source ids are resolved through sourceProvider, so the event carries source objects
     * together with the from and to times.
     */
    private fun PlaybackCommand.Seek.toSeekEvent(): PlayerEvent.Seek {
        return PlayerEvent.Seek(
            from = SeekPosition(
                sourceProvider.getSource(from.source),
                from.time,
            ),
            to = SeekPosition(
                sourceProvider.getSource(to.source),
                to.time,
            ),
        )
    }

    private fun PlaybackCommand.TimeShift.toTimeShiftEvent(): PlayerEvent.TimeShift {
        return PlayerEvent.TimeShift(
            position = from,
            target = to,
        )
    }

    override fun dispose() {
        scope.cancel()
    }
}
