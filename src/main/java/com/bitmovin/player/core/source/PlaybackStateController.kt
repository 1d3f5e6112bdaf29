/*
 * Watches the store's playback state and turns each change into a play or pause command on the
 * active playback service, plus the matching player events. The flow is collected on a main scope
 * created at construction, and dispose cancels that scope, which stops the collection. The
 * previous state is kept across updates, so the events depend on the transition and not only on
 * the new state. The cast service is chosen whenever the store's connection state counts as
 * connected, and the local service otherwise.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.live.PlaybackTimeTranslator2
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.playback.Playback
import com.bitmovin.player.core.state.player.isConnected
import com.bitmovin.player.core.util.launchCollector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

internal class PlaybackStateController(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter3,
    private val localPlaybackService: PlaybackService,
    private val castPlaybackService: PlaybackService?,
    private val playbackTimeTranslator: PlaybackTimeTranslator2,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    /**
     * Holds the state from the previous update, so each branch can compare against it. It starts
     * at the store's current value.
     */
    private var playbackState = store.playbackState.playback.value
    /**
     * Set only when a stall starts, and read when playback resumes from that stall.
     */
    private var wasPlayingBeforeStall = false

    init {
        playbackState = store.playbackState.playback.value

        store.playbackState.playback.flow
            .onEach(::processPlaybackUpdate)
            .launchCollector(scope)
    }

    private fun processPlaybackUpdate(newPlaybackState: Playback) {
        // The translator is refreshed on every update, before any branch runs, including states
        // that have no branch.
        playbackTimeTranslator.update()

        when (newPlaybackState) {
            Playback.Paused -> {
                if (playbackState == Playback.Stalled) {
                    eventEmitter.emit(PlayerEvent.StallEnded())
                }

                getActivePlaybackService().pause()
            }
            Playback.Play -> {
                getActivePlaybackService().play()
            }
            Playback.Stalled -> {
                // Example: Playing then Stalled then Playing emits only StallStarted and
                // StallEnded. Play then Stalled then Playing also emits Playing, because Playing
                // was never reported before the stall.
                wasPlayingBeforeStall = playbackState == Playback.Playing
                eventEmitter.emit(PlayerEvent.StallStarted())
            }
            Playback.Playing -> {
                getActivePlaybackService().play()
                if (playbackState == Playback.Stalled) {
                    eventEmitter.emit(PlayerEvent.StallEnded())
                    // Playing was already reported before the stall
                    if (!wasPlayingBeforeStall) {
                        eventEmitter.emit(PlayerEvent.Playing(getCurrentTime()))
                        if (isCasting()) {
                            eventEmitter.emit(PlayerEvent.CastPlaying())
                        }
                    }
                } else {
                    eventEmitter.emit(PlayerEvent.Playing(getCurrentTime()))
                    if (isCasting()) {
                        eventEmitter.emit(PlayerEvent.CastPlaying())
                    }
                }
            }
            Playback.Finished -> {
                eventEmitter.emit(PlayerEvent.PlaybackFinished())
                if (isCasting()) {
                    eventEmitter.emit(PlayerEvent.CastPlaybackFinished())
                }
            }
            else -> {}
        }

        // This runs last, so every branch above sees the old state rather than the new one.
        playbackState = newPlaybackState
    }

    private fun isCasting(): Boolean = isConnected(store.playerState.connectionState.value)

    private fun getCurrentTime(): Double {
        return store.playbackState.time.value.toDouble()
    }

    private fun getActivePlaybackService(): PlaybackService {
        if (isCasting()) {
            return castPlaybackService!!
        }
        return localPlaybackService
    }

    override fun dispose() {
        scope.cancel()
    }
}
