/*
 * Reports VideoQualityChanged events for the source as the selected quality changes and as casting
 * starts and stops. While connected, the casting quality is reported in place of the selected one.
 * Connecting therefore emits selected→casting, and disconnecting emits casting→selected. Two
 * collectors share selectedQuality and the overridden flag, and emitQualityChange drops any change
 * whose old and new qualities are equal.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.playerstate.ConnectionState
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.track.BitmovinTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SelectedVideoQualityProcessor(
    private val sourceStore: SourceStore,
    private val eventEmitter: SourceEventEmitter,
    private val trackSelector: BitmovinTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.createMainScope()
    private var selectedQuality: VideoQuality = QualityConstants.defaultVideoQuality

    // true while the casting quality is reported instead of the selected one
    private var overridden = false

    init {
        scope.launch {
            sourceStore.playerState.connectionState.flow.collect { state ->
                if (state == ConnectionState.Connected) {
                    // The flag is set first, so a selection arriving while connected reports its
                    // change from the casting quality.
                    overridden = true
                    emitQualityChange(selectedQuality, castingVideoQuality())
                } else if (state == ConnectionState.Disconnected && overridden) {
                    overridden = false
                    emitQualityChange(castingVideoQuality(), selectedQuality)
                }
            }
        }
        scope.launch {
            sourceStore.sourceState.selectedVideoQuality.flow.collect { newQuality ->
                if (newQuality == selectedQuality) return@collect
                trackSelector.invalidateTracks()

                // A new selection ends any casting override, so the event reads casting→new rather
                // than previous selection→new.
                val oldQuality = if (overridden) {
                    overridden = false
                    castingVideoQuality()
                } else {
                    selectedQuality
                }

                emitQualityChange(oldQuality, newQuality)
                selectedQuality = newQuality
            }
        }
    }

    private fun emitQualityChange(oldQuality: VideoQuality, newQuality: VideoQuality) {
        if (newQuality == oldQuality) return
        eventEmitter.emit(SourceEvent.VideoQualityChanged(oldQuality, newQuality))
    }

    override fun dispose() {
        scope.cancel()
    }
}
