/*
 * Keeps the selected audio's auto-quality flag in step with the locally preferred audio quality
 * while no remote connection is active. One coroutine watches the remote connection state and
 * starts or cancels a second one that collects preferred-quality changes. Both run in one main
 * scope, which dispose cancels.
 */
package com.bitmovin.player.core.audio3

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.source2.isInPeriod
import com.bitmovin.player.core.state.PlayerStore4
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.volume.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class AutoPreferredAudioQualityProcessor(
    private val sourceId: String,
    private val store: PlayerStore4,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    private var processingJob: Job? = null

    init {
        // The locally preferred audio quality is only processed while disconnected
        scope.launch {
            store.playerState.remoteConnection.state.collect {
                // Connection states other than Connected and Disconnected leave the current job as
                // it is.
                if (it == ConnectionState.Connected) {
                    processingJob?.cancel()
                } else if (it == ConnectionState.Disconnected) {
                    // Cancelling first keeps at most one collector running when Disconnected is
                    // emitted repeatedly.
                    processingJob?.cancel()
                    processingJob = scope.launch {
                        continuouslyProcessLocalPreferredAudio()
                    }
                }
            }
        }
    }

    private suspend fun continuouslyProcessLocalPreferredAudio() {
        store.sourceState.preferredAudioQuality.state.collect { audioQualityId ->
            val currentPeriod = store.sourceState.selectedAudio.value.keys.firstOrNull {
                it.isInPeriod(store.sourceState.activePeriod.value)
            } ?: return@collect
            val currentAudioTrack = store.sourceState.selectedAudio.value[currentPeriod] ?: return@collect
            val isAutoQuality = audioQualityId == AUTO_QUALITY_ID
            // True when the preference names the already selected quality but the selection is
            // still flagged as auto, e.g. preferred "q1" and selection "q1" with the auto flag
            // true.
            val isOutOfSyncWithTrackAudioQuality = audioQualityId == currentAudioTrack.quality &&
                    currentAudioTrack.isQualityAutoSelected

            if (!isAutoQuality && !isOutOfSyncWithTrackAudioQuality) return@collect

            // Track and quality stay unchanged, and only the auto flag is updated: true for
            // AUTO_QUALITY_ID, false in the "q1" case above.
            store.dispatch(
                SourceAction.UpdateSelectedAudio(
                    sourceId = sourceId,
                    periodId = currentPeriod,
                    audioTrack = currentAudioTrack.track,
                    audioQuality = currentAudioTrack.quality,
                    isQualityAutoSelected = isAutoQuality,
                )
            )
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
