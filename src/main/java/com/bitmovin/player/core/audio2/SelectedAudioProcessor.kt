/*
 * Keeps the player's current audio selection in step with the store and emits source events when
 * the selected track or its quality changes. A connection-state observer, started at construction,
 * decides which input feeds the selection: while disconnected, a job combines the playback uid
 * with the local selected-audio map; while connected, a job follows the remote audio track. Both
 * jobs compare against one shared last selection, so switching modes reports changes relative to
 * whatever the other path last saw.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.audio.AudioSelection
import com.bitmovin.player.core.audio.resolveQuality
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.source2.matches
import com.bitmovin.player.core.state.PlayerStore4
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Processes currently selected audio and emits changed events
 */
internal class SelectedAudioProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore4,
    private val eventEmitter: EventEmitter4,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    /**
     * Kept so that each connection change can cancel the other mode's job before launching its
     * own.
     */
    private var localProcessingJob: Job? = null
    private var remoteProcessingJob: Job? = null

    /**
     * Last selection passed to emitAudioChangeEvents by either path; null until the first emission
     * and whenever no track is selected.
     */
    private var selectedTrack: AudioSelection? = null

    init {
        scope.launch {
            store.playerState().connectionState().asFlow().collect(ConnectionStateObserver())
        }
    }

    private suspend fun continuouslyProcessLocalSelectedAudio() {
        val playbackUid = store.playbackState().playbackUid().asFlow()
        val selectedAudioTracks = store.playbackState().selectedAudio().asFlow()

        // Re-runs when either the uid or the map changes; the key is picked from the store's
        // current map and looked up in the emitted one, giving null when no key matches the uid.
        combine(playbackUid, selectedAudioTracks) { uid, selectedAudio ->
            store.playbackState().selectedAudio().value.keys
                .firstOrNull { it.matches(uid) }
                ?.let { selectedAudio[it] }
        }.collect {
            emitAudioChangeEvents(
                old = selectedTrack,
                new = it,
            )

            selectedTrack = it
        }
    }

    private suspend fun continuouslyProcessRemoteSelectedAudio() {
        store.playbackState().remoteAudioTrack().asFlow()
            .collect { track ->
                val newSelection = track?.let { AudioSelection(it, null, true) }

                emitAudioChangeEvents(
                    old = selectedTrack,
                    new = newSelection,
                )
                selectedTrack = newSelection
            }
    }

    private fun emitAudioChangeEvents(
        old: AudioSelection?,
        new: AudioSelection?,
    ) {
        // Track and quality are compared separately: going from null to a selection with track A
        // and quality Q emits both track events with old null, then a quality event from null to
        // Q, while a new track with equal quality emits no quality event.
        if (old?.track != new?.track) {
            eventEmitter.emit(SourceEvent.AudioTrackChanged(oldAudioTrack = old?.track, newAudioTrack = new?.track))
            eventEmitter.emit(SourceEvent.AudioChanged(oldAudioTrack = old?.track, newAudioTrack = new?.track))
        }

        val oldQuality = old?.resolveQuality()
        val newQuality = new?.resolveQuality()
        if (oldQuality != newQuality) {
            eventEmitter.emit(SourceEvent.AudioQualityChanged(oldQuality, newQuality))
        }
    }

    private inner class ConnectionStateObserver : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            when (value) {
                ConnectionState.Connected -> {
                    localProcessingJob?.cancel()
                    remoteProcessingJob = scope.launch {
                        continuouslyProcessRemoteSelectedAudio()
                    }
                }
                ConnectionState.Disconnected -> {
                    remoteProcessingJob?.cancel()
                    localProcessingJob = scope.launch {
                        continuouslyProcessLocalSelectedAudio()
                    }
                }
            }
        }
    }

    override fun dispose() {
        // The observer and both jobs were launched in this scope, so cancelling it ends them all.
        scope.cancel()
    }
}
