/*
 * Moves playback between the local player and the cast receiver as cast lifecycle events arrive.
 * While it waits for a device, it records whether local playback was running and pauses it. When
 * casting starts, it loads all sources on the receiver with the local speed, that recorded play
 * state and a start position. When casting stops, it may resume local playback and moves the local
 * position to the receiver's. The two flags link these handlers, so autoplay reflects the earlier
 * state only if CastWaitingForDevice comes before CastStarted.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.events.CastEventEmitter
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.playback.isActive
import com.bitmovin.player.core.playlist.PlaylistApi2
import com.bitmovin.player.core.source.CastPlayerAdapter
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.source.PlayerAdapter
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.event.PrivateCastEvent

/**
 * Coordinator for controlling local & remote playback [PlaybackService] in combination with cast/disconnect events.
 */
internal class CastSessionCoordinator(
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter3,
    private val sourceProvider: SourceProvider,
    private val playlist: PlaylistApi2,
    private val localPlaybackService: PlaybackService,
    private val localPlayer: PlayerAdapter,
    private val remoteSourceLoader: CastPlaylistController,
    private val remotePlayer: CastPlayerAdapter,
    private val castEventEmitter: CastEventEmitter,
) {
    /**
     * Set only in onCastWaitingForDevice; if casting starts without that event first, it stays
     * false and the receiver loads without autoplay.
     */
    private var wasPlayingBeforeCast = false
    /**
     * Set by the first Playing event and never reset here, so once playback has begun, casting
     * starts from the local current time rather than the configured start.
     */
    private var hasStartedPlayback = false

    init {
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::onCastWaitingForDevice)
        castEventEmitter.subscribe(PrivateCastEvent.CastStopping::class, ::onCastStopping)
    }

    private fun onCastStarted(castStarted: PlayerEvent.CastStarted) {
        val activeSource = sourceProvider.getActiveSource()
        remoteSourceLoader.loadPlaylist(
            playlistConfig =
                PlaylistConfig(
                    sources = sourceProvider.sources,
                ),
            playbackSpeed = localPlayer.playbackSpeed,
            autoplay = wasPlayingBeforeCast,
            startTime =
                if (hasStartedPlayback) {
                    localPlayer.currentTime
                } else {
                    // Before any Playing event, the start comes from the active source's options;
                    // with no active source or no options, startTime is null.
                    activeSource?.config?.options?.let { options ->
                        options.startTime()
                    }
                },
        )
    }

    private fun onCastWaitingForDevice(waitingForDevice: PlayerEvent.CastWaitingForDevice) {
        wasPlayingBeforeCast = localPlayer.isPlaying
        localPlaybackService.pause()
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        hasStartedPlayback = true
    }

    private fun onCastStopping(stopping: PrivateCastEvent.CastStopping) {
        // Local playback resumes only when the store reports an active playback state that is not
        // paused.
        if (store.playbackState.state().value.isActive && !store.playerState().isPaused().value) {
            localPlaybackService.play()
        }

        val source = sourceProvider.getActiveSource()
        if (source == null) {
            InternalLogger.debug(
                "Active source was not found " +
                    "when transitioning from cast-enabled connected device to local playback. " +
                    "Applying default behaviour.",
            )
            // With no active source, non-live content falls back to a plain seek on the local
            // player; live content falls through to the time shift below.
            if (!remotePlayer.isLive) {
                localPlayer.seek(remotePlayer.currentTime)
                return
            }
        } else if (!remotePlayer.isLive) {
            // Seeking through the playlist aims at the active source itself, at the receiver's
            // current position.
            playlist.seek(source, remotePlayer.currentTime)
            return
        }

        // Reached only when the receiver reports live, whether or not an active source was found;
        // the receiver's time shift is applied locally.
        localPlayer.timeShift(remotePlayer.timeShift)
    }

    /**
     * Removes the four handlers registered in init by passing references to the same handler
     * functions.
     */
    fun unsubscribe() {
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onCastWaitingForDevice)
        eventEmitter.off(::onCastStarted)
        castEventEmitter.unsubscribe(::onCastStopping)
    }
}
