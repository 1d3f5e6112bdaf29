/*
 * Routes player events to the metadata schedule of the current source and turns its entries into
 * Metadata events. The init block attaches the current source's schedule and subscribes to player
 * events. Seek and TimeShift disable the schedule, and Seeked and TimeShifted re-enable it and
 * move it to the store's playhead. TimeChanged pushes the playback time to it in milliseconds. A
 * playlist transition moves the listener to the next source's schedule, and dispose undoes every
 * registration.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished
import com.bitmovin.player.api.event.PlayerEvent.Playing
import com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition
import com.bitmovin.player.api.event.PlayerEvent.Seek
import com.bitmovin.player.api.event.PlayerEvent.Seeked
import com.bitmovin.player.api.event.PlayerEvent.TimeChanged
import com.bitmovin.player.api.event.PlayerEvent.TimeShift
import com.bitmovin.player.api.event.PlayerEvent.TimeShifted
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.factory.Schedule
import com.bitmovin.player.core.factory.TimeUnits
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal class DefaultMetadataService(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter3,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
) : MetadataService {
    /**
     * Registered with the player both as listener and through register, and its positions are
     * cleared on each playlist transition.
     */
    private val playerListener = MetadataEventRelay(
        scopeProvider = scopeProvider,
        store = store,
        sourceProvider = sourceProvider,
        eventEmitter = eventEmitter,
        exoPlayer = exoPlayer
    )

    /**
     * Runs the time updates from onTimeChanged and is cancelled in dispose.
     */
    private val scope = scopeProvider.createMainScope()

    /**
     * Set while the metadata track still has to be synced to the playback time
     * on the next Playing event.
     */
    private var isReady = true

    init {
        exoPlayer.addListener(playerListener)
        exoPlayer.register(playerListener)
        // Attaches whatever source is current when the service is built; with no old track, there
        // is nothing to detach.
        replaceTrack(null, getCurrentTrack())

        eventEmitter.on(PlaylistTransition::class, ::onPlaylistTransition)
        eventEmitter.on(Playing::class, ::onPlaying)
        eventEmitter.on(TimeShifted::class, ::onTimeShifted)
        eventEmitter.on(TimeShift::class, ::onTimeShift)
        eventEmitter.on(Seeked::class, ::onSeeked)
        eventEmitter.on(Seek::class, ::onSeek)
        eventEmitter.on(PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(TimeChanged::class, ::onTimeChanged)
    }

    /**
     * Installed as the schedule listener by replaceTrack and passes the holder's metadata and type
     * on as a Metadata event.
     */
    private fun onMetadataEncountered(time: Long, streamMetadataHolder: MetadataHolder) {
        eventEmitter.emit(
            PlayerEvent.Metadata(
                streamMetadataHolder.metadata,
                streamMetadataHolder.type
            )
        )
    }

    /**
     * Marks the service as needing a sync, so the next Playing event enables the schedule and
     * seeks it.
     */
    private fun onPlaybackFinished(playbackFinished: PlaybackFinished) {
        getCurrentTrack()?.reset()
        isReady = true
    }

    private fun onPlaying(playing: Playing) {
        // Once a sync has run, later Playing events do nothing until playback finishes or a
        // playlist transition happens.
        if (!isReady) {
            return
        }
        syncToPlaybackTime(playing.time)
    }

    private fun onPlaylistTransition(playlistTransition: PlaylistTransition) {
        // Both casts throw if either source is not an InternalSource.
        val currentSource = playlistTransition.from as InternalSource
        val nextSource = playlistTransition.to as InternalSource

        replaceTrack(currentSource.metadataBuffer, nextSource.metadataBuffer)
        isReady = true
        playerListener.clearPositions()
    }

    /**
     * The schedule stays disabled from Seek until Seeked enables it and seeks it again.
     */
    private fun onSeek(event: Seek) {
        disableTrack()
    }

    private fun onSeeked(event: Seeked) {
        // Reads the playhead from the store; if it is null, the schedule is only re-enabled.
        syncToPlaybackTime(store.playbackState.playheadTime().value)
    }

    private fun onTimeChanged(event: TimeChanged) {
        // The schedule is taken when the event arrives, so the update goes to that schedule even
        // if the source changes first.
        getCurrentTrack()?.let { timeShiftAheadTrack ->
            scope.launch {
                timeShiftAheadTrack.updateTime(TimeUnits.secondsToMillis(event.time))
            }
        }
    }

    private fun onTimeShift(event: TimeShift) {
        disableTrack()
    }

    private fun onTimeShifted(timeShifted: TimeShifted) {
        syncToPlaybackTime(store.playbackState.playheadTime().value)
    }

    /**
     * The old schedule loses its listener before it is reset.
     */
    private fun replaceTrack(oldTrack: Schedule<MetadataHolder>?, newTrack: Schedule<MetadataHolder>?) {
        oldTrack?.let {
            it.setListener(null)
            it.reset()
        }

        newTrack?.let {
            it.setListener(::onMetadataEncountered)
            it.enable()
        }
    }

    /**
     * Enables the schedule even when time is null and seeks it only when a time is given.
     */
    private fun syncToPlaybackTime(time: Double?) {
        isReady = false
        getCurrentTrack()?.enable()
        time?.let { seconds -> getCurrentTrack()?.seek(TimeUnits.secondsToMillis(seconds)) }
    }

    private fun disableTrack() {
        getCurrentTrack()?.disable()
    }

    /**
     * Null when there is no current source or it has no metadata buffer.
     */
    private fun getCurrentTrack() = sourceProvider.getCurrentSource()?.metadataBuffer

    override fun dispose() {
        playerListener.dispose()
        scope.cancel()
        exoPlayer.unregister(playerListener)
        exoPlayer.removeListener(playerListener)
        // Each off gets a new bound reference, which Kotlin treats as equal to the one given to on
        // for the same receiver and function.
        eventEmitter.off(::onPlaylistTransition)
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onTimeShifted)
        eventEmitter.off(::onTimeShift)
        eventEmitter.off(::onSeeked)
        eventEmitter.off(::onSeek)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onTimeChanged)
    }
}
