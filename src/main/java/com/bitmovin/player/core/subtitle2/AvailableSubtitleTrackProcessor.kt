/*
 * Keeps the set of available subtitle tracks and emits source events whenever that set changes. A
 * collector on the connection state switches between following the remote track list while
 * connected and a locally derived list while disconnected. Each new list is compared with the
 * stored local plus remote tracks, ignoring forced tracks, and only then replaces them. All
 * collection runs in one main scope that dispose cancels.
 */
package com.bitmovin.player.core.subtitle2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.source2.isSamePeriod
import com.bitmovin.player.core.state.PlayerStore4
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AvailableSubtitleTrackProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore4,
    private val eventEmitter: EventEmitter4,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    private var localTracks: List<SubtitleTrack> = emptyList()
    private var remoteTracks: List<SubtitleTrack> = emptyList()

    /**
     * Serves as the previous state for the comparison in emitTrackChanges. Each collector clears
     * the other list, so after any update at most one of the two is non-empty.
     */
    private val combinedTracks: List<SubtitleTrack>
        get() = localTracks + remoteTracks

    private var remoteJob: Job? = null
    private var localJob: Job? = null

    init {
        scope.launch {
            store.connection.state.flow.collect(ConnectionStateCollector())
        }
    }

    private inner class ConnectionStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            // Switching mode cancels the other mode's job. Connection states other than these two
            // leave both jobs running.
            if (value == ConnectionState.Connected) {
                localJob?.cancel()
                remoteJob = scope.launch {
                    continuouslyProcessRemoteSubtitleTracks()
                }
            } else if (value == ConnectionState.Disconnected) {
                remoteJob?.cancel()
                localJob = scope.launch {
                    continuouslyProcessLocalSubtitleTracks()
                }
            }
        }
    }

    private suspend fun continuouslyProcessRemoteSubtitleTracks() {
        store.state.remoteSubtitleTracks.flow
            .collect { newTracks ->
                emitTrackChanges(newTracks)
                // The lists are assigned after emitting so the comparison still sees the old
                // tracks. As a result, the first remote update reports every previous local track
                // as removed.
                localTracks = emptyList()
                remoteTracks = newTracks
            }
    }

    private suspend fun continuouslyProcessLocalSubtitleTracks() {
        combine(
            store.state.periodUid.flow,
            store.state.subtitleTracks.flow,
            store.state.subtitleTracksByPeriod.flow,
            store.state.downloadedSubtitleTracks.flow,
        ) { periodUid, directTracks, tracksByPeriod, downloadedTracks ->
            val periodSpecificTracks = tracksByPeriod.keys.find { it.isSamePeriod(periodUid) }
                ?.let { tracksByPeriod[it] }.orEmpty()
            (directTracks + periodSpecificTracks) - downloadedTracks
        }.collect { newTracks ->
            emitTrackChanges(newTracks)
            localTracks = newTracks
            remoteTracks = emptyList()
        }
    }

    private fun emitTrackChanges(newTracks: List<SubtitleTrack>) {
        val oldTracks = combinedTracks.filterNot { it.isForced }
        val filteredNewTracks = newTracks.filterNot { it.isForced }

        // List minus compares by equality. For example, old [A,B] and new [B,C] give removed [A]
        // and added [C], followed by one changed event from [A,B] to [B,C].
        val removedTracks = oldTracks - filteredNewTracks
        val addedTracks = filteredNewTracks - oldTracks

        removedTracks.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackRemoved(it)) }
        removedTracks.forEach { eventEmitter.emit(SourceEvent.SubtitleRemoved(it)) }
        addedTracks.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackAdded(it)) }
        addedTracks.forEach { eventEmitter.emit(SourceEvent.SubtitleAdded(it)) }

        // Nothing is emitted when the lists differ only in forced tracks.
        if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.SubtitleTracksChanged(previousSubtitleTracks = oldTracks, subtitleTracks = filteredNewTracks),
            )
        }
    }

    override fun dispose() {
        // Cancelling the scope also stops the connection collector and both jobs, since all of
        // them were launched in it.
        scope.cancel()
    }
}
