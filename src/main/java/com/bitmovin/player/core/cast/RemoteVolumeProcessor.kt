/*
 * Keeps the player store's volume and mute state in step with the connected Cast session, in both
 * directions. Store volume changes go through processVolumeChange and are pushed to the session.
 * Each new connection and each remote volume callback pull the session's values back into the
 * store through syncFromStore. Either side is written only when its value differs from the other,
 * so a change does not bounce back and forth between them. Both collectors run in one scope, which
 * dispose cancels before it detaches the listener.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playerstate.ConnectionState
import com.bitmovin.player.core.playerstate.VolumeState
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SettingAction
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import java.io.IOException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class RemoteVolumeProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: PlayerEventEmitter,
    private val castContext: CastContext,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    /**
     * Called by the Cast SDK when the receiver's volume or mute changes; it copies the remote
     * values into the store, not the other way round.
     */
    private val castListener: Cast.Listener = object : Cast.Listener() {
        override fun onVolumeChanged() {
            syncFromStore()
        }
    }

    private var lastVolume: VolumeState? = null
    /**
     * Last remote mute state seen by syncMuteState, so Muted or Unmuted is emitted only on a real
     * transition; it starts as unmuted.
     */
    private var lastMuted = false

    init {
        store.playerState.connectionState.flow
            .filter { it == ConnectionState.Connected }
            .onEach {
                // new connection, update our state with the new session
                val castSession = castContext.getConnectedSession()
                // The listener is attached to whichever session is connected at that moment; with
                // no session, only the store sync below is attempted, and it returns early.
                castSession?.addCastListener(castListener)
                syncFromStore()
            }
            .launchIn(scope)

        store.playerState
            .volume
            .flow
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    private fun processVolumeChange(volumeState: VolumeState) {
        val castSession = castContext.getConnectedSession() ?: return

        if (castSession.volumeInPercent() != volumeState.volume) {
            try {
                // The store holds volume as a percentage while the Cast API takes 0.0 to 1.0, so
                // 40 becomes 0.4.
                castSession.setVolume(volumeState.volume / 100.0)
            } catch (e: IOException) {
                // a failed remote volume change is ignored
            }
        }

        if (castSession.isMute() != volumeState.isMuted) {
            try {
                castSession.setMute(volumeState.isMuted)
            } catch (e: IOException) {
                // a failed remote mute change is ignored
            }
        }

        lastVolume = volumeState
    }

    private fun syncMuteState(castSession: CastSession, volumeState: VolumeState) {
        val wasPreviouslyMuted = lastMuted
        lastMuted = castSession.isMute()

        // The store follows the session: a muted session with an unmuted store dispatches Mute,
        // and the reverse dispatches Unmute.
        if (volumeState.isMuted != castSession.isMute()) {
            val muteAction = when {
                castSession.isMute() -> SettingAction.Mute
                else -> SettingAction.Unmute
            }

            store.dispatch(muteAction)
        }

        // Events follow changes of the remote state itself, separate from the dispatch above; with
        // lastMuted false, a muted session emits Muted once, and a second callback while still
        // muted emits nothing.
        if (lastMuted != wasPreviouslyMuted) {
            eventEmitter.emit(if (lastMuted) PlayerEvent.Muted() else PlayerEvent.Unmuted())
        }
    }

    private fun syncVolumeState(castSession: CastSession, volumeState: VolumeState) {
        if (volumeState.volume != castSession.volumeInPercent()) {
            store.dispatch(SettingAction.SetRemoteVolumeAction(castSession.volumeInPercent()))
        }
    }

    private fun syncFromStore() {
        val castSession = castContext.getConnectedSession() ?: return
        // One snapshot is read before either dispatch, so the mute check compares against the
        // state as it was before any volume update.
        val volumeState = store.playerState.volume.value
        syncVolumeState(castSession, volumeState)
        syncMuteState(castSession, volumeState)
    }

    override fun dispose() {
        scope.cancel()

        val castSession = castContext.getConnectedSession()
        castSession?.removeCastListener(castListener)
    }
}
