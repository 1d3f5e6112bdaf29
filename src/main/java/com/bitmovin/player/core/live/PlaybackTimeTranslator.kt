/*
 * Keeps the store's playback time in step with whichever time source matches the connection state:
 * the local provider while disconnected and the remote one while connected. A collector on the
 * connection state cancels the polling job for the old source and starts one for the new source.
 * Each job dispatches that source's current time every 25 ms. syncCurrentTime pushes a single
 * reading on demand, and dispose cancels the scope, which ends the collector and both loops.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.state.PlayerAction.SetPlaybackTimeAction
import com.bitmovin.player.core.state.PlayerStore
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PlaybackTimeTranslator(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val localTimeProvider: BaseFragment,
    private val remoteTimeProvider: BaseFragment?,
) : TimeTranslator {

    /**
     * All jobs are launched in this one scope, so cancelling it in dispose stops every loop at
     * once.
     */
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    private var localUpdateJob: Job? = null
    private var remoteUpdateJob: Job? = null

    init {
        scope.launch {
            store.state.connectionState.changes().collect { connectionState ->
                when (connectionState) {
                    ConnectionState.Connected -> {
                        // The other job is cancelled before the new one starts, so only one loop
                        // writes the playback time and the two sources never interleave.
                        localUpdateJob?.cancel()
                        remoteUpdateJob = scope.launch { continuouslyUpdateRemotePlaybackTime() }
                    }

                    ConnectionState.Disconnected -> {
                        remoteUpdateJob?.cancel()
                        localUpdateJob = scope.launch { continuouslyUpdateLocalPlaybackTime() }
                    }
                }
            }
        }
    }

    private suspend fun continuouslyUpdateLocalPlaybackTime() {
        // The loop ends when its job is cancelled, and cancellation also interrupts the pending
        // delay.
        while (coroutineContext.isActive) {
            store.dispatch(SetPlaybackTimeAction(localTimeProvider.getCurrentTime()))

            delay(25)
        }
    }

    private suspend fun continuouslyUpdateRemotePlaybackTime() {
        while (coroutineContext.isActive) {
            // This runs only after a Connected change, and remoteTimeProvider must be non-null by
            // then or this line throws.
            store.dispatch(SetPlaybackTimeAction(remoteTimeProvider!!.getCurrentTime()))

            delay(25)
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    override fun syncCurrentTime() {
        // The connection state is read once here, so the time dispatched comes from the same
        // source the running loop polls.
        when (store.state.connectionState.value) {
            ConnectionState.Connected -> store.dispatch(SetPlaybackTimeAction(remoteTimeProvider!!.getCurrentTime()))
            ConnectionState.Disconnected -> store.dispatch(SetPlaybackTimeAction(localTimeProvider.getCurrentTime()))
        }
    }
}
