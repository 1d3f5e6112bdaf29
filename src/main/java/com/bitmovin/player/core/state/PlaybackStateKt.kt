/*
 * Keeps the player's playback state in the component store and emits Play and Paused events only
 * when playback crosses between active and inactive. onPlay and onPaused read isActive before
 * dispatching the new state, so the check uses the previous state, not the one just set.
 * isTransitionAllowed gives the table of legal moves between PlaybackState values.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.isActive
import kotlinx.coroutines.flow.collect

/**
 * Suspends for as long as the activeSourceId flow keeps emitting, calling action for each value.
 */
internal suspend fun PlayerStore2.collectStrings(action: suspend (String) -> Unit) {
    activeSourceId.flow.collect(action)
}

private fun <T> StateHolder<T>.asMutable(): MutableStateValue<T> = this as MutableStateValue<T>

internal fun ComponentStore.onPlay(eventEmitter: EventEmitter3) {
    val playerStore = get(PlayerStore2::class)
    // Captured before the dispatch, so the comparison uses the state that held before Play was
    // set.
    val wasActive = playerStore.playback.value.isActive
    dispatch(PlaybackStateAction.UpdatePlaybackState(PlaybackState.Play))
    // A play request while already active updates the state but emits no event.
    if (!wasActive) {
        eventEmitter.emit(PlayerEvent.Play(
            time = playerStore.playbackTime.value,
        ))
    }
}

internal fun ComponentStore.onPaused(eventEmitter: EventEmitter3, fromCast: Boolean) {
    val playerStore = get(PlayerStore2::class)
    val wasActive = playerStore.playback.value.isActive
    dispatch(PlaybackStateAction.UpdatePlaybackState(PlaybackState.Paused))
    if (wasActive) {
        eventEmitter.emit(PlayerEvent.Paused(
            time = playerStore.playbackTime.value,
        ))
        // CastPaused comes after Paused, and only when the pause came from cast and playback had
        // been active.
        if (fromCast) {
            eventEmitter.emit(PlayerEvent.CastPaused())
        }
    }
}

internal fun isTransitionAllowed(from: PlaybackState, to: PlaybackState): Boolean =
    from.canTransition(to)

/**
 * Any state may return to Initial, but Paused, for example, is only reachable from Play, Stalled
 * or Playing, never from Initial.
 */
private fun PlaybackState.canTransition(to: PlaybackState) = when (to) {
    PlaybackState.Initial -> true
    PlaybackState.Paused -> this == PlaybackState.Play || this == PlaybackState.Stalled || this == PlaybackState.Playing
    PlaybackState.Play -> this == PlaybackState.Initial || this == PlaybackState.Paused || this == PlaybackState.Finished
    PlaybackState.Stalled -> this == PlaybackState.Play || this == PlaybackState.Playing
    PlaybackState.Playing -> this == PlaybackState.Play || this == PlaybackState.Stalled
    PlaybackState.Finished -> this == PlaybackState.Play || this == PlaybackState.Playing
}
