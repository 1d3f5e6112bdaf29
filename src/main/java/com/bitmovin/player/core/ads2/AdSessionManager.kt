/*
 * Mirrors the player store's volume state onto the ad playback controller: each emission of the
 * volume flow, collected on a main scope created at construction, sets the level and then mutes or
 * unmutes. dispose cancels that scope, which stops the collection.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.volume.VolumeState
import app.util.launchIn
import nq.cancel
import qq.onEach

internal class AdSessionManager(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val advertisingService: AdPlaybackController,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    init {
        store.playerState.volume.flow
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    private fun processVolumeChange(volume: VolumeState) {
        // The level is set in both branches before mute or unmute, so the controller keeps the
        // current value even while muted.
        if (volume.isMuted) {
            advertisingService.apply {
                setVolume(volume.value)
                mute()
            }
        } else {
            advertisingService.apply {
                setVolume(volume.value)
                unmute()
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
