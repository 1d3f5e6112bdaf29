/*
 * Forwards playback time changes from the store as TimeChanged events, throttled by emitInterval.
 * A collector in the main scope reads each time value and passes it on only while the current
 * playback command is Idle. It skips values within emitInterval of the last emitted time, and
 * dispose cancels the collector.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.InternalEventEmitter
import com.bitmovin.player.core.playback.PlaybackCommand
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Emits TimeChanged events when the playback time has moved by at least the configured interval.
 */
internal class TimeChangedEventEmittingService(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    playerConfig: PlayerConfig,
    private val eventEmitter: InternalEventEmitter,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    private val emitInterval = toEmitInterval(playerConfig.tweaksConfig.timeChangedInterval)

    /**
     * Starts at 0.0, so the first event needs a time at least emitInterval away from zero.
     */
    private var lastEmittedTime = 0.0

    private fun maybeEmitTimeChanged(time: Double) {
        // abs makes backward jumps emit too; with interval 1.0 and last 3.0, 3.6 is skipped, 4.0
        // emits, then 1.5 emits.
        if (abs(time - lastEmittedTime) >= emitInterval) {
            lastEmittedTime = time
            eventEmitter.emit(PlayerEvent.TimeChanged(time))
        }
    }

    init {
        scope.launch {
            store.playbackState.time.flow
                .collect { value ->
                    val currentCommand = store.playbackState.command.value
                    if (currentCommand == PlaybackCommand.Idle) {
                        // Only emit while no playback command is pending
                        maybeEmitTimeChanged(value)
                    }
                }
        }
    }

    override fun dispose() {
        // Stops the collector, so no further TimeChanged events are emitted.
        scope.cancel()
    }
}
