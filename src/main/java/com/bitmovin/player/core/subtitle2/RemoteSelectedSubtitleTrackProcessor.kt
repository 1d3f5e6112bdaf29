/*
 * Keeps the subtitle selection in sync, both ways, between the player state and a cast receiver.
 * Subtitle changes that the receiver reports in PlayerState events are cached and dispatched into
 * the active source's state. Meanwhile, a coroutine follows the active source id and forwards that
 * source's remote-selected track to the receiver. The shared cached track lets each direction skip
 * values that came from the other, so a receiver change is not sent straight back to it. Both
 * paths run on one main scope, which dispose cancels.
 */
package com.bitmovin.player.core.subtitle2

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class RemoteSelectedSubtitleTrackProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val castMessagingService: CastMessagingService,
) : Disposable {
    private val mainScope = scopeProvider.createMainScope()
    /**
     * The receiver's no-subtitle marker is mapped to null, so "off" is compared and stored as null
     * on both sides.
     */
    private val stateListener = { event: PrivateCastEvent.PlayerState ->
        val subtitle = event.playerState.subtitle?.takeUnless { it == SubtitleTrackConstants.NO_SUBTITLE }

        // Mirror the subtitle reported by the cast device into the active source's state
        if (subtitle != selectedSubtitleTrack) {
            // The track is cached before dispatching. The dispatch makes the source's track flow
            // emit this same track, the collector then finds it equal to the cache, and nothing is
            // echoed back to the receiver.
            selectedSubtitleTrack = subtitle
            store.dispatch(
                SourceAction.SetRemoteSelectedSubtitleTrack(store.playbackState.activeSourceId.value, subtitle)
            )
        }
    }
    private var selectedSubtitleTrack: SubtitleTrack? = null

    private var activeSubtitleJob: Job? = null

    init {
        castMessagingService.subscribe(PrivateCastEvent.PlayerState::class, stateListener)

        mainScope.launch {
            continuouslySelectActiveSubtitleOnRemoteDevice()
        }
    }

    private suspend fun continuouslySelectActiveSubtitleOnRemoteDevice() {
        store.playbackState.activeSourceId.asStateFlow()
            .collect { sourceId ->
                activeSubtitleJob?.cancel()
                // Cancelling the previous job first means only the currently active source's track
                // flow forwards to the receiver.
                activeSubtitleJob = mainScope.launch {
                    store.getSourceState(SourceState::class, sourceId)
                        .remoteSelectedSubtitleTrack
                        .asStateFlow()
                        .collect { track ->
                            // Only send tracks that did not originate from the cast device itself
                            if (track != selectedSubtitleTrack) {
                                castMessagingService.setSubtitle(track?.id)
                            }
                        }
                }
            }
    }

    override fun dispose() {
        castMessagingService.unsubscribe(stateListener)
        mainScope.cancel()
    }
}
