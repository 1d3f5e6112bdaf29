/*
 * Mirrors the store's volume onto the ExoPlayer wrapper and reports mute changes as events. Each
 * value from the volume flow sets the player's volume: zero when muted, or the level scaled from a
 * 0–100 range. Muted and Unmuted are emitted only when the muted flag differs from the previously
 * processed value. The first value only sets the volume.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.state.PlayerStore3
import com.bitmovin.player.core.state.player.Volume
import com.bitmovin.player.core.util.launchCollector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

internal class VolumeController(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore3,
    private val eventEmitter: EventEmitter3,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    private var lastVolume: Volume? = null

    init {
        store.playerState.volume.flow
            .onEach(::processVolumeChange)
            .launchCollector(scope)
    }

    private fun processVolumeChange(volume: Volume) {
        val previousVolume = lastVolume

        if (volume.isMuted) {
            exoPlayer.setVolume(0f)
            // Only report a transition, not the initial state
            if (previousVolume != null && !previousVolume.isMuted) {
                eventEmitter.emit(PlayerEvent.Muted())
            }
        } else {
            // The level is treated as a percentage, so a level of 50 becomes 0.5f.
            exoPlayer.setVolume(volume.level.toFloat() / 100f)
            if (previousVolume != null && previousVolume.isMuted) {
                eventEmitter.emit(PlayerEvent.Unmuted())
            }
        }

        // Stored after the comparison, so the next update compares against this value.
        lastVolume = volume
    }

    override fun dispose() {
        scope.cancel()
    }
}
