/*
 * Keeps a buffer load control in step with buffer and preloading values held in the player store.
 * The constructor pushes each current store value into the load control, then launches coroutines
 * on a main scope that forward every later emission. It also dispatches EnablePreloadingAction for
 * each item that m_2 yields from the active-only playback state flow. The init block ends with a
 * full reset of the load control, and dispose cancels the scope, which stops every collector at
 * once.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.loadcontrol.BufferLoadControl
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.isActive
import com.bitmovin.player.core.state.PlayerAction
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import qq.m_2

internal class BufferSettingsProcessingService(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val loadControl: BufferLoadControl
) : Disposable {

    /**
     * Owned by this service; every collector below runs here, so cancelling it in dispose ends all
     * syncing.
     */
    private val scope = scopeProvider.createMainScope()

    init {
        enablePreloadingOnFirstPlay()
        syncPreloadingStatusWithExoPlayer()
        syncTargetBufferLevelWithExoPlayer()
        syncStartAndRestartThresholdWithExoPlayer()

        // Reset the LoadControl.
        loadControl.reset(resetReadyToPlay = true)
    }

    private fun enablePreloadingOnFirstPlay() {
        scope.launch {
            // Only active playback states reach m_2; the dispatch runs once per item m_2 emits,
            // not once per raw state.
            m_2(FilteredPlaybackStateFlow(store.playbackState.playback.flow)).collect {
                store.dispatch(PlayerAction.EnablePreloadingAction)
            }
        }
    }

    private fun syncPreloadingStatusWithExoPlayer() {
        // Applies the current value right away so the load control is configured before the
        // collector below receives anything.
        loadControl.setPreloadingEnabled(store.playbackState.preloadingEnabled.value)
        scope.launch {
            store.playbackState.preloadingEnabled.flow.collect {
                loadControl.setPreloadingEnabled(it)
            }
        }
    }

    private fun syncStartAndRestartThresholdWithExoPlayer() {
        // Store thresholds are converted to Double because the load control setters take Double
        // values.
        loadControl.setStartThreshold(store.bufferState.startThreshold.value.toDouble())
        loadControl.setRestartThreshold(store.bufferState.restartThreshold.value.toDouble())

        scope.launch {
            store.bufferState.startThreshold.flow.collect {
                loadControl.setStartThreshold(it.toDouble())
            }
        }
        scope.launch {
            store.bufferState.restartThreshold.flow.collect {
                loadControl.setRestartThreshold(it.toDouble())
            }
        }
    }

    private fun syncTargetBufferLevelWithExoPlayer() {
        loadControl.setMinBufferLevel(store.bufferState.bufferLevel.value.toDouble())
        // Min and max get the same buffer level, so the load control works with a fixed level;
        // e.g. a level of 30 sets both bounds to 30.0.
        loadControl.setMaxBufferLevel(store.bufferState.bufferLevel.value.toDouble())
        loadControl.setTargetBufferLevel(store.bufferState.targetBufferLevel.value.toDouble())
        scope.launch {
            store.bufferState.bufferLevel.flow.collect {
                loadControl.setMinBufferLevel(it.toDouble())
                loadControl.setMaxBufferLevel(it.toDouble())
                // Resets after each new level so the new bounds apply, but passes false so the
                // ready-to-play state survives, unlike the reset in init.
                loadControl.reset(resetReadyToPlay = false)
            }
        }
        scope.launch {
            store.bufferState.targetBufferLevel.flow.collect {
                loadControl.setTargetBufferLevel(it.toDouble())
            }
        }
    }

    /**
     * The load control keeps the last values it received; nothing is reset here.
     */
    override fun dispose() = scope.cancel()

    // Passes on only the playback states that are active.
    private class FilteredPlaybackStateFlow(
        private val upstream: Flow<PlaybackState>
    ) : Flow<PlaybackState> {

        // Checks each upstream state in the collector's coroutine and emits it only if active,
        // with no buffering, so inactive states are dropped.
        override suspend fun collect(collector: FlowCollector<PlaybackState>) {
            upstream.collect { playbackState ->
                if (playbackState.isActive) {
                    collector.emit(playbackState)
                }
            }
        }
    }
}
