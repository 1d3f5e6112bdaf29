/*
 * Turns the player store's audio state into source events for audio tracks and qualities, drawing
 * on a local or a remote feed depending on the connection state. A collector on the connection
 * state starts one long-running pipeline job and cancels the other. Both pipelines diff the
 * incoming tracks and the target track's qualities against the last reported state, held in three
 * fields. They emit removed, added and changed events, then overwrite those fields so the next
 * diff starts from what was just reported.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.source2.matches
import com.bitmovin.player.core.state.PlayerStore4
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AvailableAudioProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore4,
    private val eventEmitter: EventEmitter4,
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private var localJob: Job? = null
    private var remoteJob: Job? = null

    /**
     * Last reported local tracks with their qualities; each pipeline empties the other source's
     * field, so after any update at most one of this and remoteTracks holds entries.
     */
    private var trackQualities: Map<AudioTrack, List<AudioQuality>> = emptyMap()
    private var remoteTracks: List<AudioTrack> = emptyList()
    private var qualities: List<AudioQuality> = emptyList()

    init {
        scope.launch {
            // Suspends for the scope's lifetime, reacting to every connection state change until
            // dispose cancels the scope.
            store.playerState.connectionState.state.collect(ConnectionStateCollector())
        }
    }

    private suspend fun continuouslyProcessLocalAudio() {
        combine(
            store.sourceState.playingPeriod.state,
            store.sourceState.availableAudio.state,
            store.sourceState.selectedAudio.state,
        ) { periodId, trackQualities, audio ->
            val sourceId = trackQualities.keys.firstOrNull { it.matches(periodId) }
            // When no track key matches the playing period, this yields an empty map and a null
            // target, so every previously reported track is reported removed.
            val qualities = sourceId?.let { trackQualities[it] } ?: emptyMap()
            val targetTrack = sourceId?.let { audio[it] }
            qualities to targetTrack
        }.collect { (newTrackQualities, targetTrack) ->
            updateAudioTracks(newTrackQualities, targetTrack?.track)

            // These fields are assigned only after updateAudioTracks, because its diff reads the
            // old values through buildTrackQualities and qualities.
            trackQualities = newTrackQualities
            remoteTracks = emptyList()
            // Stored qualities equal what updateAudioQualities just diffed against, so the next
            // update compares like with like.
            qualities = targetTrack?.let { newTrackQualities[it.track] } ?: emptyList()
        }
    }

    private suspend fun continuouslyProcessRemoteAudioTracks() {
        combine(store.sourceState.remoteAudioTracks.state, store.sourceState.remoteSelectedAudioTrack.state) { remoteTracks, targetTrack ->
            remoteTracks to targetTrack
        }.collect { (remoteTracks, targetTrack) ->
            val newTrackQualities = remoteTracks.associateWith {
                // Remote audio tracks carry no qualities, so each maps to an empty list
                emptyList<AudioQuality>()
            }
            updateAudioTracks(newTrackQualities, targetTrack)

            // Clearing the local fields means a later switch back to local reports all local
            // tracks as added again.
            trackQualities = emptyMap()
            this.remoteTracks = remoteTracks
            qualities = emptyList()
        }
    }

    private fun updateAudioQualities(newAudioQualities: List<AudioQuality>) {
        // List minus drops every occurrence of each element of the other list; e.g. old [a, b] and
        // new [b, c] give removed [a] and added [c], then one AudioQualitiesChanged event.
        val removedQuality = qualities - newAudioQualities
        val addedQuality = newAudioQualities - qualities
        removedQuality.forEach { eventEmitter.emit(SourceEvent.AudioQualityRemoved(it)) }
        addedQuality.forEach { eventEmitter.emit(SourceEvent.AudioQualityAdded(it)) }
        if (removedQuality.isNotEmpty() || addedQuality.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.AudioQualitiesChanged(qualities, newAudioQualities))
        }
    }

    private fun updateAudioTracks(
        newTrackQualities: Map<AudioTrack, List<AudioQuality>>,
        targetAudioTrack: AudioTrack?,
    ) {
        // Diffs by track key: previous {A, B} and new {B, C} give removed A and added C, each
        // reported with two events.
        val removedAudioTracks = buildTrackQualities() - newTrackQualities.keys
        val addedAudioTracks = newTrackQualities - buildTrackQualities().keys

        // Read once so every event of this update carries the same playback time.
        val currentTime = store.playbackState.time.value.toDouble()

        removedAudioTracks.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackRemoved(it))
            eventEmitter.emit(SourceEvent.AudioRemoved(it, currentTime))
        }

        addedAudioTracks.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackAdded(it))
            eventEmitter.emit(SourceEvent.AudioAdded(it, currentTime))
        }

        if (removedAudioTracks.isNotEmpty() || addedAudioTracks.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioTracksChanged(
                    oldAudioTracks = buildTrackQualities().keys.toList(),
                    newAudioTracks = newTrackQualities.keys.toList(),
                ),
            )
        }

        // A target track missing from the new map gives an empty list, so all current qualities
        // are reported removed.
        updateAudioQualities(targetAudioTrack?.let { newTrackQualities[targetAudioTrack] } ?: emptyList())
    }

    private fun buildTrackQualities(): Map<AudioTrack, List<AudioQuality>> {
        // Remote tracks join with empty quality lists so the diff covers both sources; on a
        // duplicate key the remote entry wins.
        val remoteTrackQuality = remoteTracks.associateWith { emptyList<AudioQuality>() }
        return trackQualities + remoteTrackQuality
    }

    /**
     * Cancelling the scope stops the connection collector and whichever pipeline job is running.
     */
    override fun dispose() {
        scope.cancel()
    }

    private inner class ConnectionStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            when (value) {
                ConnectionState.Connected -> {
                    // Local and remote pipelines never run together here, since each branch
                    // cancels the other's job before launching its own.
                    localJob?.cancel()
                    remoteJob = scope.launch {
                        continuouslyProcessRemoteAudioTracks()
                    }
                }

                ConnectionState.Disconnected -> {
                    remoteJob?.cancel()
                    localJob = scope.launch {
                        continuouslyProcessLocalAudio()
                    }
                }

                else -> Unit
            }
        }
    }
}
