/*
 * Mirrors the selected audio track between the remote cast device and the player store in both
 * directions. Player state events from the device are written into the current source's store,
 * while changes to that source's remote selected track are sent back to the device. Both paths
 * share selectedTrack, so a track the device just reported is not sent back to it.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class RemoteSelectedAudioTrackProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val castMessagingService: CastMessagingService,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    private var job: Job? = null
    /**
     * Last track reported by the remote device; stays null until a report arrives or when the
     * device reports none.
     */
    private var selectedTrack: AudioTrack? = null

    private val stateListener: (PrivateCastEvent.PlayerState) -> Unit = {
        val audioTrack = it.playerState.audio
        if (audioTrack != selectedTrack) {
            selectedTrack = audioTrack
            store.dispatch(SourceAction.SetRemoteSelectedAudioTrack(
                sourceId = store.playbackState.sourceId.value,
                audioTrack = audioTrack,
            ))
        }
    }

    init {
        castMessagingService.subscribe(PrivateCastEvent.PlayerState::class, stateListener)
        scope.launch {
            continuouslySelectActiveAudioTrackOnRemoteDevice()
        }
    }

    private suspend fun continuouslySelectActiveAudioTrackOnRemoteDevice() {
        // Each new source id cancels the previous collection, so only the current source's store
        // drives the device.
        store.playbackState.sourceId.asStateFlow().collect { sourceId ->
            job?.cancel()
            job = scope.launch {
                store.getStore(SourceStore::class, sourceId)
                    .remoteSelectedAudioTrack.asStateFlow()
                    .collect {
                        // Skips the track that the remote device already reported as selected
                        if (it != selectedTrack) {
                            castMessagingService.setAudio(it?.id)
                        }
                    }
            }
        }
    }

    override fun dispose() {
        // Unsubscribing stops device events from reaching the store, and cancelling the scope ends
        // both collections.
        castMessagingService.unsubscribe(stateListener)
        scope.cancel()
    }
}
