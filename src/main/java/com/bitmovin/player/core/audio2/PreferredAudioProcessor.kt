package com.bitmovin.player.core.audio2

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.ComponentStore
import com.bitmovin.player.core.track.BitmovinTrackSelector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * This processor is responsible for making sure the current preferred audio track from the
 * [ComponentStore] will be selected by the [BitmovinTrackSelector].
 */
internal class PreferredAudioProcessor(
    private val store: ComponentStore,
    private val trackSelector: BitmovinTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    init {
        // State flows emit their current value on collection, so the first invalidation happens
        // right away, before any change.
        scope.launch {
            // Re-evaluates the track selection whenever one of the flows emits
            combine(
                store.state.preferredAudioLanguage.asStateFlow(),
                store.state.preferredAudioTrack.asStateFlow(),
            ) { _ -> }.collect {
                // The tracks are invalidated so the selector runs again and picks up the new
                // preferences; the store is not read here.
                trackSelector.invalidateTracks()
            }
        }
    }

    override fun dispose() {
        // Cancelling the scope ends the collection, so no invalidation can happen after dispose.
        scope.cancel()
    }
}
