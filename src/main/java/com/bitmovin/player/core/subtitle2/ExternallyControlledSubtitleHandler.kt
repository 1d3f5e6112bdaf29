/*
 * Keeps the given SubtitleTrackController attached to whichever subtitle track is selected on the
 * active source. An outer collector follows the active source id and, for each id, starts a job
 * that follows that source's selected subtitle track. On each selection, the inner collector
 * detaches the controller from the previously remembered track and attaches it to the new one, but
 * only when the track's controller is an ExternallyControlledSubtitleTrackController. The job and
 * track fields are shared by both collectors, and dispose ends all collection.
 */
package com.bitmovin.player.core.subtitle2

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

internal class ExternallyControlledSubtitleHandler(
    store: PlayerStore,
    scopeProvider: ScopeProvider,
    subtitleTrackController: SubtitleTrackController,
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private var job: Job? = null
    private var track: SubtitleTrack? = null

    init {
        scope.launch {
            store.playbackState.activeSourceId.asFlow().collect(SourceIdCollector(store, subtitleTrackController))
        }
    }

    /**
     * Cancels the previous job and starts a new one for every emitted source id
     */
    private inner class SourceIdCollector(
        private val store: PlayerStore,
        private val controller: SubtitleTrackController,
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // Only one source's selection flow is followed at a time; without this, the old source
            // could keep moving the controller.
            job?.cancel()
            job = scope.launch {
                // Re-run the collector when the selected subtitle track of the new active source changes
                val sourceStore = store[SourceStore::class, value]
                sourceStore.selectedSubtitleTrack.asFlow().collect(TrackSelectionCollector(controller))
            }
        }
    }

    private inner class TrackSelectionCollector(
        private val controller: SubtitleTrackController,
    ) : FlowCollector<SubtitleTrack?> {
        override suspend fun emit(value: SubtitleTrack?) {
            // unset the controller from the previously selected track
            val previousTrack = track
            (previousTrack?.controller as? ExternallyControlledSubtitleTrackController)?.setController(null)

            (value?.controller as? ExternallyControlledSubtitleTrackController)?.setController(controller)
            // Remembered so the next emission, even from another source, can detach it; null
            // leaves nothing to detach.
            track = value
        }
    }

    override fun dispose() {
        // Inner jobs run in this scope, so both collections stop.
        scope.cancel()
    }
}
