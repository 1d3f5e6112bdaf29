/*
 * Loads the image media playlist of each thumbnail stream and turns each one into an
 * AdaptiveThumbnailTrack. Every stream URI is resolved against the directory of the base URI and
 * then loaded. The loaded text is parsed line by line into timed segments, and these are expanded
 * into thumbnails. Load and parse failures are reported to deficiencyService, and only that stream
 * is dropped. Loading runs on the main dispatcher and parsing on the default dispatcher.
 */
package com.bitmovin.player.core.thumbnail

import android.net.Uri
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.factory.HlsManifestParser
import com.bitmovin.player.core.factory.Resolution
import com.bitmovin.player.core.factory.toUri
import com.bitmovin.player.core.thumbnail3.ThumbnailDataLoader
import com.bitmovin.player.core.thumbnail3.ThumbnailLoaderResult
import com.bitmovin.player.core.thumbnail3.ThumbnailSourceType.ThumbnailSource
import com.bitmovin.player.core.thumbnail3.ThumbnailTrackType.AdaptiveThumbnailTrack
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import ne.g0_2

internal class ImageMediaPlaylistParser(
    private val scopeProvider: ScopeProvider,
    private val loader: ThumbnailDataLoader,
    private val deficiencyService: DeficiencyService,
    private val hlsManifestParser: HlsManifestParser
) {

    /**
     * Tracks keep stream order because awaitAll returns results in the order of the deferreds and
     * zip pairs them with streams by index. For example, streams a, b and c where b fails to load
     * yield tracks for a and c only.
     */
    suspend fun parse(thumbnailSource: ThumbnailSource): List<AdaptiveThumbnailTrack> = withContext(scopeProvider.dispatchers.main) {
        val baseDirectory = thumbnailSource.baseUri.toUri().getDirectory()

        return@withContext thumbnailSource.streams.map {
            val playlistUri = it.uri.toUri()
            val absoluteUri = playlistUri.toAbsolute(baseDirectory)
            loadAsync(absoluteUri)
        }.awaitAll().zip(thumbnailSource.streams).mapNotNull { (data, streamInfo) ->
            data ?: return@mapNotNull null

            // Segment URIs are resolved against the directory holding the playlist, made absolute
            // against the base directory, not against the playlist file itself.
            val uriWithoutPlaylist = streamInfo.uri.toUri().getDirectory()
            val withBaseDirectory = uriWithoutPlaylist.toAbsolute(baseDirectory)

            val result = parseImageMediaPlaylist(withBaseDirectory, streamInfo.resolution, data)
            when (result) {
                is ThumbnailsResult.Failure -> {
                    deficiencyService.report(result.warning)
                    null
                }
                is ThumbnailsResult.Success -> AdaptiveThumbnailTrack(result.thumbnails, streamInfo.resolution)
            }
        }
    }

    /**
     * A load failure is reported and turned into null, so the caller can drop that stream while
     * keeping the others.
     */
    private suspend fun loadAsync(url: Uri): Deferred<ByteArray?> = withContext(scopeProvider.dispatchers.main) {
        async {
            when (val result = loader.loadData(url.toString())) {
                is ThumbnailLoaderResult.Success -> result.data
                is ThumbnailLoaderResult.Failure -> {
                    deficiencyService.report(result.warning)
                    null
                }
            }
        }
    }

    private suspend fun parseImageMediaPlaylist(
        uri: Uri,
        resolution: Resolution,
        data: ByteArray
    ): ThumbnailsResult = withContext(scopeProvider.dispatchers.default) {
        val dataSource = g0_2()
        dataSource.F(data, data.size)

        val header = dataSource.h()?.trim()
        // Parsing stops before any tag is read if h yields null or a trimmed line that lacks the
        // #EXTM3U prefix.
        if (header == null || !header.startsWith("#EXTM3U")) {
            return@withContext ThumbnailsResult.Failure(
                SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Missing playlist header.")
            )
        }

        // Tags seen before a URI line collect in segmentData. Each URI line turns them into a
        // Segment and then resets them, so tags apply only to the next segment.
        var isCursorAtEnd = false
        var segmentData = SegmentData()
        val segments = mutableListOf<Segment>()
        // startTime is the running sum of earlier durations. For example, segments of 10.0 and 5.0
        // start at 0.0 and 10.0, and a third would start at 15.0.
        var startTime = 0.0
        while (!isCursorAtEnd) {
            // The loop ends at #EXT-X-ENDLIST or when h yields null, so a playlist without ENDLIST
            // is still read to its end.
            val line = dataSource.h() ?: break
            val trimmedLine = line.trim()
            if (trimmedLine.isBlank()) {
                continue
            }

            when {
                trimmedLine.startsWith("#EXT-X-ENDLIST") -> isCursorAtEnd = true
                trimmedLine.startsWith("#EXT-X-PLAYLIST-TYPE") -> {
                    val playlistType = parsePlaylistType(trimmedLine)
                    // 1 denotes the VOD playlist type
                    if (playlistType != 1) {
                        return@withContext ThumbnailsResult.Failure(
                            SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Only VOD playlist type is supported.")
                        )
                    }
                }
                trimmedLine.startsWith("#EXT-X-GAP") -> segmentData.isGap = true
                trimmedLine.startsWith("#EXTINF") -> {
                    val inf = parseDuration(trimmedLine)
                    segmentData.duration = inf
                }
                trimmedLine.startsWith("#EXT-X-TILES") -> {
                    val tile = parseImageTile(hlsManifestParser, trimmedLine)
                    segmentData.tile = tile
                }
                // Any line not starting with # is taken as a segment URI. Unrecognised # lines
                // match no branch and are ignored.
                !trimmedLine.startsWith("#") -> {
                    val segment = Segment(startTime, segmentData.duration, segmentData.isGap, trimmedLine, segmentData.tile)
                    segments.add(segment)
                    startTime += segmentData.duration
                    segmentData = SegmentData()
                }
            }
        }

        val thumbnails = segments.flatMap { segment ->
            buildThumbnails(segment, resolution, uri)
        }

        return@withContext ThumbnailsResult.Success(thumbnails)
    }
}
