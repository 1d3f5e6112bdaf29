/*
 * Tracks the video quality being played and reports its changes. An analytics listener on the
 * wrapped player maps each new video input format, with the active source's config, to a quality
 * and writes it to the player store. A collector does the same for the player's current video
 * format whenever the active source id changes. A second collector watches the stored quality and
 * emits a change event with the previous and new value, keeping the previous one in a field. The
 * listener and both collectors start at construction; dispose sets a flag, unregisters the
 * listener and cancels the scope.
 */
package com.bitmovin.player.core.tracks

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.quality.VideoQualityMapper
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlayerAction
import com.bitmovin.player.core.state.PlayerStore
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import java.io.IOException

internal class PlaybackQualityTranslator(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {

    /**
     * Both collectors run in this scope, so cancelling it in dispose stops them together.
     */
    private val scope = scopeProvider.createMainScope()
    /**
     * Last quality seen from the store, used as the old value of the next change event; it starts
     * null, so the first event reports no previous quality.
     */
    private var videoQuality: VideoQuality? = null
    /**
     * Set once in dispose and never cleared; only the format callback checks it.
     */
    private var disposed = false

    /**
     * Looks up the active source id at call time, so the config follows whichever source is active
     * when a format arrives, not the one active at construction.
     */
    private fun resolveSourceConfig(): SourceConfig = sourceProvider.getSource(store.playbackState.activeSourceId.value).config

    /**
     * Of all callbacks in this object only the three-argument onVideoInputFormatChanged does any
     * work; every other override returns without effect.
     */
    private val analyticsListener = object : AnalyticsListener {
        override fun onMaxSeekToPreviousPositionChanged(
            eventTime: AnalyticsListener.EventTime,
            maxSeekToPreviousPositionMs: Long,
        ) {
            // No-op.
        }

        // Both cue overloads are ignored here.
        override fun onCues(eventTime: AnalyticsListener.EventTime, cues: List<Cue>) {
            // No-op.
        }

        override fun onCues(eventTime: AnalyticsListener.EventTime, cueGroup: CueGroup) {
            // No-op.
        }

        override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
            // No-op.
        }

        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) {
            // No-op.
        }

        override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) = Unit

        override fun onAvailableCommandsChanged(
            eventTime: AnalyticsListener.EventTime,
            availableCommands: Player.Commands,
        ) {
            // No-op.
        }

        // Track changes do not set playback quality here; only a new video input format does.
        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            // No-op.
        }

        override fun onMediaMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) {
            // No-op.
        }

        override fun onPlaylistMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) {
            // No-op.
        }

        override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
            // No-op.
        }

        // Player, audio sink and video codec errors leave the stored quality unchanged.
        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) = Unit

        override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, audioSinkError: Exception) = Unit

        override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) = Unit

        override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) = Unit

        override fun onDeviceVolumeChanged(
            eventTime: AnalyticsListener.EventTime,
            volume: Int,
            muted: Boolean,
        ) = Unit

        // DRM key and session callbacks, including both onDrmSessionAcquired overloads, have no
        // effect on quality.
        override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) = Unit

        override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) = Unit

        override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) = Unit

        override fun onDrmSessionManagerError(
            eventTime: AnalyticsListener.EventTime,
            error: Exception,
        ) = Unit

        override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {}

        override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {}

        // Downstream format changes are ignored; quality is taken from the video input format
        // callback instead.
        override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) = Unit

        override fun onEvents(player: Player, events: AnalyticsListener.Events) = Unit

        override fun onAudioAttributesChanged(
            eventTime: AnalyticsListener.EventTime,
            audioAttributes: AudioAttributes,
        ) = Unit

        @Suppress("DEPRECATION")
        override fun onAudioDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            elapsedMs: Long,
            totalElapsedMs: Long,
        ) = Unit

        override fun onAudioDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
        ) = Unit

        override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, audioCodecError: Exception) = Unit

        override fun onAudioInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
        ) = Unit

        override fun onAudioInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) = Unit

        override fun onAudioPositionAdvancing(
            eventTime: AnalyticsListener.EventTime,
            playoutStartSystemTimeMs: Long,
        ) = Unit

        override fun onAudioUnderrun(
            eventTime: AnalyticsListener.EventTime,
            bufferSize: Int,
            bufferSizeMs: Long,
            elapsedSinceLastFeedMs: Long,
        ) = Unit

        // Bandwidth estimates do not change the reported quality.
        override fun onBandwidthEstimate(
            eventTime: AnalyticsListener.EventTime,
            totalLoadTimeMs: Int,
            totalBytesLoaded: Long,
            bitrateEstimate: Long,
        ) = Unit

        override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) = Unit

        override fun onDroppedVideoFrames(
            eventTime: AnalyticsListener.EventTime,
            droppedFrames: Int,
            elapsedMs: Long,
        ) = Unit

        // Neither video size overload updates quality.
        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) = Unit

        override fun onVideoSizeChanged(
            eventTime: AnalyticsListener.EventTime,
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float,
        ) = Unit

        override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) = Unit

        override fun onSurfaceSizeChanged(
            eventTime: AnalyticsListener.EventTime,
            width: Int,
            height: Int,
        ) = Unit

        override fun onRenderedFirstFrame(
            eventTime: AnalyticsListener.EventTime,
            output: Any,
            renderTimeMs: Long,
        ) = Unit

        override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) = Unit

        override fun onSkipSilenceEnabledChanged(
            eventTime: AnalyticsListener.EventTime,
            skipSilenceEnabled: Boolean,
        ) = Unit

        @Suppress("DEPRECATION")
        override fun onVideoDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            elapsedMs: Long,
            totalElapsedMs: Long,
        ) = Unit

        override fun onVideoDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
        ) = Unit

        // This two-argument overload does nothing; quality updates come only from the overload
        // below that also takes a decoder reuse evaluation.
        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
        ) = Unit

        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            // After dispose this check stops any dispatch even if the callback still arrives.
            if (disposed) return

            // Only events where these two eventTime fields are equal go on to dispatch; an event
            // where they differ is dropped without touching the store.
            val isIndexDifferent = eventTime.g != eventTime.c
            if (isIndexDifferent) {
                return
            }

            // The quality is built from the new format and the active source's config and written
            // to the store; the change event is emitted by observeStoreVideoQuality, not here.
            store.dispatch(
                PlayerAction.SetPlaybackVideoQualityAction(
                    VideoQualityMapper.toVideoQuality(format, resolveSourceConfig()),
                ),
            )
        }

        override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) = Unit

        override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) = Unit

        override fun onShuffleModeChanged(
            eventTime: AnalyticsListener.EventTime,
            shuffleModeEnabled: Boolean,
        ) = Unit

        override fun onAudioEnabled(
            eventTime: AnalyticsListener.EventTime,
            counters: DecoderCounters,
        ) = Unit

        override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) = Unit

        override fun onAudioSessionIdChanged(
            eventTime: AnalyticsListener.EventTime,
            audioSessionId: Int,
        ) = Unit

        override fun onVideoEnabled(
            eventTime: AnalyticsListener.EventTime,
            counters: DecoderCounters,
        ) = Unit

        override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) = Unit

        override fun onVideoFrameProcessingOffset(
            eventTime: AnalyticsListener.EventTime,
            totalProcessingOffsetUs: Long,
            frameCount: Int,
        ) = Unit

        override fun onDrmSessionAcquired(
            eventTime: AnalyticsListener.EventTime,
            state: Int,
        ) = Unit

        override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {}

        override fun onPlaybackParametersChanged(
            eventTime: AnalyticsListener.EventTime,
            playbackParameters: PlaybackParameters,
        ) = Unit

        // Load lifecycle callbacks leave quality unchanged.
        override fun onLoadCompleted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) = Unit

        override fun onLoadCanceled(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) = Unit

        override fun onLoadError(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean,
        ) = Unit

        override fun onLoadStarted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
        ) = Unit

        override fun onUpstreamDiscarded(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) = Unit

        // Timeline changes and media item transitions do not set quality; a source switch is
        // handled through the active source id in observeVideoQualityOnSourceChange.
        override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) = Unit

        override fun onMediaItemTransition(
            eventTime: AnalyticsListener.EventTime,
            mediaItem: MediaItem?,
            reason: Int,
        ) = Unit

        override fun onPlayWhenReadyChanged(
            eventTime: AnalyticsListener.EventTime,
            playWhenReady: Boolean,
            reason: Int,
        ) = Unit

        override fun onPlaybackSuppressionReasonChanged(
            eventTime: AnalyticsListener.EventTime,
            playbackSuppressionReason: Int,
        ) = Unit

        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) = Unit

        override fun onPlayerStateChanged(
            eventTime: AnalyticsListener.EventTime,
            playWhenReady: Boolean,
            playbackState: Int,
        ) = Unit

        override fun onPlayerErrorChanged(eventTime: AnalyticsListener.EventTime, error: PlaybackException?) = Unit

        override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) = Unit

        override fun onSeekBackIncrementChanged(
            eventTime: AnalyticsListener.EventTime,
            seekBackIncrementMs: Long,
        ) = Unit

        override fun onSeekForwardIncrementChanged(
            eventTime: AnalyticsListener.EventTime,
            seekForwardIncrementMs: Long,
        ) = Unit

        override fun onTrackSelectionParametersChanged(
            eventTime: AnalyticsListener.EventTime,
            trackSelectionParameters: TrackSelectionParameters,
        ) = Unit

        // This discontinuity overload is ignored like the one with position info.
        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            reason: Int,
        ) = Unit
    }

    init {
        // From this registration until dispose removes it, format callbacks can write quality to
        // the store.
        exoPlayer.addAnalyticsListener(analyticsListener)
        observeVideoQualityOnSourceChange()
        observeStoreVideoQuality()
    }

    private fun observeStoreVideoQuality() {
        scope.launch {
            // drop(1) skips the value current at subscription, so no event fires for the quality
            // already in the store. Each later value emits one event with videoQuality as the old
            // value, and only then becomes the new old value. Example: store holds Q0, then Q1,
            // then Q2 arrive; events are (null, Q1) and then (Q1, Q2).
            store.playbackState.playbackVideoQuality.stateFlow.drop(1).collect {
                eventEmitter.emit(PlayerEvent.VideoPlaybackQualityChanged(videoQuality, it))
                videoQuality = it
            }
        }
    }

    // Re-derives the playback video quality from the current video format whenever the active source changes
    private fun observeVideoQualityOnSourceChange() {
        scope.launch {
            // Without a drop this also runs for the source active at startup; if the player has no
            // video format yet, nothing is dispatched for that source.
            store.playbackState.activeSourceId.stateFlow.collect {
                exoPlayer.videoFormat?.let { videoFormat ->
                    store.dispatch(
                        PlayerAction.SetPlaybackVideoQualityAction(
                            VideoQualityMapper.toVideoQuality(videoFormat, resolveSourceConfig()),
                        ),
                    )
                }
            }
        }
    }

    override fun dispose() {
        // Setting the flag first means a format callback still running after this point dispatches
        // nothing; cancelling the scope then stops both collectors, so no further change events
        // are emitted.
        disposed = true
        exoPlayer.removeAnalyticsListener(analyticsListener)
        scope.cancel()
    }
}
