/*
 * Emits SubtitleTrackChanged and SubtitleChanged events, switching what it follows as the cast
 * connection changes. While connected, it follows the source store's remote-selected track. While
 * disconnected, it follows the locally selected track and invalidates the track selector when that
 * changes. Both paths share currentSubtitleTrack as the last reported track, so the first value
 * after a switch is compared against whatever the other path last reported. Connection states
 * other than Connected and Disconnected leave the running job untouched.
 */
package com.bitmovin.player.core.subtitle2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.state.PlayerStore4
import com.bitmovin.player.core.track.BitmovinTrackSelector
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SelectedSubtitleTrackProcessor(
    private val store: PlayerStore4,
    private val eventEmitter: EventEmitter4,
    private val trackSelector: BitmovinTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val mainScope = scopeProvider.createMainScope()

    private var remoteJob: Job? = null
    private var localJob: Job? = null

    private var currentSubtitleTrack: SubtitleTrack? = null
    /**
     * Updated only by the local path. On returning from cast, the selector is invalidated only if
     * the local track differs from the last local one.
     */
    private var lastSubtitleTrack: SubtitleTrack? = null

    init {
        mainScope.launch {
            store.playerState.castConnectionState.asStateFlow()
                .collect { state ->
                    when (state) {
                        ConnectionState.Connected -> {
                            localJob?.cancel()
                            remoteJob = mainScope.launch { continuouslyProcessRemoteSelectedSubtitleTrack() }
                        }
                        ConnectionState.Disconnected -> {
                            remoteJob?.cancel()
                            localJob = mainScope.launch { continuouslyProcessLocalSelectedSubtitleTrack() }
                        }
                        else -> {
                            // Other connection states are ignored.
                        }
                    }
                }
        }
    }

    private suspend fun continuouslyProcessLocalSelectedSubtitleTrack() {
        store.sourceStore.selectedSubtitleTrack.asStateFlow()
            .collect { track ->
                if (track != lastSubtitleTrack) {
                    trackSelector.invalidateTracks()
                }

                // Forced tracks are reported as null. For example, going from non-forced A to
                // forced F emits A to null, and then going from F to non-forced B emits null to B.
                emitSubtitleChanged(
                    currentSubtitleTrack?.takeUnless { it.isForced },
                    track?.takeUnless { it.isForced },
                )

                currentSubtitleTrack = track
                lastSubtitleTrack = track
            }
    }

    private suspend fun continuouslyProcessRemoteSelectedSubtitleTrack() {
        store.sourceStore.remoteSelectedSubtitleTrack.asStateFlow()
            .collect { remoteTrack ->
                emitSubtitleChanged(currentSubtitleTrack, remoteTrack)
                currentSubtitleTrack = remoteTrack
            }
    }

    private fun emitSubtitleChanged(previousTrack: SubtitleTrack?, currentTrack: SubtitleTrack?) {
        // This also skips null to null, so two forced local tracks in a row emit nothing.
        if (currentTrack == previousTrack) return

        eventEmitter.emit(
            SourceEvent.SubtitleTrackChanged(
                previousTrack,
                currentTrack
            )
        )

        // Both events carry the same previous and current pair, and they fire in this order.
        eventEmitter.emit(
            SourceEvent.SubtitleChanged(
                previousTrack,
                currentTrack
            )
        )
    }

    override fun dispose() {
        // Cancelling the scope also stops the connection collector and whichever of localJob or
        // remoteJob is running, since all of them are launched in it.
        mainScope.cancel()
    }
}
