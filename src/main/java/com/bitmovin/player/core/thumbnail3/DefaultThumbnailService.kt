/*
 * Supplies thumbnails for one source from one of three places: a track URL in the source config,
 * HLS image streams declared in the multivariant playlist, or a DASH adaptation set found in the
 * current timeline. On the store's initial load it checks the configured track first and then
 * inspects the timeline. Later timeline changes arrive through a player listener. Loaded tracks go
 * into the shared thumbnail timeline store, and getThumbnail reads that store when the DASH path
 * does not answer. dispose detaches the listener and cancels pending loads.
 */
package com.bitmovin.player.core.thumbnail3

import ai.launch
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.dash.BaseUrlSelector
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getSegmentIndex
import com.bitmovin.player.core.exoplayer.getSourceTrack
import com.bitmovin.player.core.exoplayer.getSourceWindow
import com.bitmovin.player.core.factory.DeviceInformationProvider
import com.bitmovin.player.core.factory.HlsManifestParser
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlayerStore4
import com.bitmovin.player.core.state.onInitialLoad
import com.bitmovin.player.core.thumbnail.ImageMediaPlaylistParser
import com.bitmovin.player.core.thumbnail.ImageStreamResult
import com.bitmovin.player.core.thumbnail.parseImageStreamInfo
import com.bitmovin.player.core.thumbnail2.WebVttThumbnailTrackLoader
import com.bitmovin.player.core.thumbnail4.DashThumbnailLoader
import com.bitmovin.player.core.thumbnail4.ThumbnailResult
import jc.Player
import jc.Timeline
import ud.HlsManifest
import nq.Job
import nq.cancel

internal class DefaultThumbnailService(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: PlayerStore4,
    private val eventEmitter: EventEmitter4,
    private val sourceProvider: SourceProvider,
    private val playerConfig: PlayerConfig,
    private val exoPlayer: ExoPlayerWrapper,
    private val deviceInformationProvider: DeviceInformationProvider,
    private val deficiencyService: DeficiencyService,
    private val thumbnailTimelineStore: ThumbnailTimelineStore,
    private val webVttThumbnailTrackParser: WebVttThumbnailTrackLoader,
    private val impThumbnailParser: ImageMediaPlaylistParser,
    private val dashThumbnailTranslator: DashThumbnailLoader,
    private val hlsManifestParser: HlsManifestParser,
    private val dashBaseUrlRetrievalStrategy: BaseUrlSelector,
) : ThumbnailService {

    private val scope = scopeProvider.createMainScope()
    /**
     * Only one load runs at a time: a new load cancels this job before clearing the store, so an
     * older parse is stopped rather than left to overwrite the new result.
     */
    private var loadingJob: Job? = null
    /**
     * Last HLS manifest seen, compared by equality to skip repeated timeline callbacks that carry
     * the same manifest.
     */
    private var hlsManifest: HlsManifest? = null
    /**
     * Set once a configured track URL is accepted. From then on, timeline changes and the DASH
     * lookup in getThumbnail are bypassed.
     */
    private var thumbnailTrackProvided = false

    private val playerListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            handleTimelineChange(timeline)
        }
    }

    init {
        // The configured track is checked first so that thumbnailTrackProvided is already set when
        // the current timeline is handled, which then returns early.
        store.state.onInitialLoad(scope) {
            loadConfiguredThumbnailTrack()
            handleTimelineChange(exoPlayer.currentTimeline)
        }
        exoPlayer.addListener(playerListener)
    }

    private fun loadThumbnails(src: ThumbnailSource) {
        loadingJob?.cancel()
        thumbnailTimelineStore.clear()
        loadingJob = scope.launch {
            val loadedThumbnails = when (src) {
                is ThumbnailSource.Url -> webVttThumbnailTrackParser.parse(src)
                is ThumbnailSource.Manifest -> impThumbnailParser.parse(src)
            }

            thumbnailTimelineStore.update(loadedThumbnails)
        }
    }

    private fun handleTimelineChange(timeline: Timeline) {
        // Nothing is parsed while the source is unloaded or once a configured track owns the
        // store.
        if (thumbnailTrackProvided || isUnloaded()) {
            return
        }
        val sourceWindow = timeline.getSourceWindow(sourceId)
        // Non-HLS windows yield null here, which resets hlsManifest so that a later HLS manifest
        // is treated as new.
        val newManifest = sourceWindow?.manifest as? HlsManifest
        if (hlsManifest == newManifest) {
            return // Prevent triggering the same state processing many times in a row
        }
        hlsManifest = newManifest

        val isWindowToBuildImagePlaylistSkipped = sourceWindow?.let {
            isImagePlaylistParsingSkipped(
                window = it,
                playerTweaksConfig = playerConfig.tweaksConfig,
            )
        } ?: false

        // A tweaks setting can skip image-playlist parsing for this window. hlsManifest is still
        // recorded, so the same manifest is not checked again.
        if (isWindowToBuildImagePlaylistSkipped) return

        hlsManifest?.let { manifest -> maybeLoadImp(manifest) }
    }

    private fun maybeLoadImp(manifest: HlsManifest) {
        scope.launch {
            val streamInfoLines =
                manifest.multivariantPlaylist.tags.filter { it.contains("#EXT-X-IMAGE-STREAM-INF") }
            val imageStreams =
                streamInfoLines.mapNotNull { line ->
                    when (val result = parseImageStreamInfo(hlsManifestParser, line)) {
                        is ImageStreamResult.Success -> result.imageStreamInfo
                        is ImageStreamResult.Failure -> {
                            deficiencyService.emit(result.warning)
                            null
                        }
                    }
                }
            // This runs even when imageStreams is empty, which still clears the store before
            // parsing.
            loadThumbnails(ThumbnailSource.Manifest(manifest.multivariantPlaylist.baseUri, imageStreams))
        }
    }

    private fun isUnloaded(): Boolean {
        return store.state.loadingState.value == LoadingState.Unloaded
    }

    private fun loadConfiguredThumbnailTrack() {
        sourceProvider.getSource(sourceId).config.thumbnailTrack?.let { config ->
            val url = config.url

            // A track config without a URL is reported as a source warning event and in the log.
            // thumbnailTrackProvided stays false, so manifest thumbnails remain possible.
            if (url == null) {
                eventEmitter.emit(
                    SourceEvent.Warning(
                        SourceWarningCode.ThumbnailLoadingFailed,
                        "Thumbnail track was provided without an url.",
                    ),
                )
                logger.warn("Thumbnail track was provided without an url.")
            } else {
                loadThumbnails(ThumbnailSource.Url(url))
                thumbnailTrackProvided = true
            }
        }
    }

    override fun dispose() {
        exoPlayer.removeListener(playerListener)
        // The scope is cancelled first, so a pending load is stopped before the store is cleared.
        scope.cancel()
        thumbnailTimelineStore.clear()
    }

    override fun getThumbnail(position: Double): Thumbnail? {
        val resolution = deviceInformationProvider.getResolution()
        // DASH thumbnails are built on demand from the source's adaptation set and the segment
        // index covering position. With no adaptation set, control falls through to the store.
        // With an adaptation set but no segment index, the method returns null.
        if (!thumbnailTrackProvided) {
            exoPlayer.currentTimeline.also { timeline ->
                val adaptationSet = timeline.getSourceTrack(sourceId)
                adaptationSet?.also {
                    val segmentIndex = timeline.getSegmentIndex(position, sourceId)
                    return segmentIndex?.let {
                        val thumbnailResult = dashThumbnailTranslator.createAdaptationThumbnail(
                            position,
                            resolution,
                            adaptationSet,
                            segmentIndex,
                            dashBaseUrlRetrievalStrategy::selectBaseUrl,
                        )
                        // A failed build is reported as a parsing warning and yields null instead
                        // of falling back to the store.
                        when (thumbnailResult) {
                            is ThumbnailResult.Success -> thumbnailResult.thumbnail
                            is ThumbnailResult.Failure -> {
                                deficiencyService.emit(
                                    SourceEvent.Warning(
                                        SourceWarningCode.ThumbnailParsingFailed,
                                        thumbnailResult.message,
                                    ),
                                )
                                null
                            }
                        }
                    }
                }
            }
        }

        // This is reached for configured or HLS tracks and for timelines without a DASH adaptation
        // set.
        return thumbnailTimelineStore.getThumbnail(position, resolution)
    }
}
