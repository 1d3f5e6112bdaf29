/*
 * Turns a single-quality thumbnail source into a track list by loading its URL and parsing the
 * data with the given parser. A successful parse yields a list holding one
 * SingleQualityThumbnailTrack. If loading fails, the loader's own warning is reported. If parsing
 * throws an IOException, a warning is built from the exception's cause and reported. Both failure
 * paths return an empty list instead of throwing, so callers only need to handle the empty case.
 */
package com.bitmovin.player.core.thumbnail2

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.thumbnail3.ThumbnailDataLoader
import com.bitmovin.player.core.thumbnail3.ThumbnailLoaderResult
import com.bitmovin.player.core.thumbnail3.ThumbnailTrack2
import com.bitmovin.player.core.thumbnail3.ThumbnailTrackSource

import zd.h_2

import java.io.IOException

internal class WebVttThumbnailTrackLoader(
    private val loader: ThumbnailDataLoader,
    private val webVttThumbnailParser: ThumbnailParser,
    private val deficiencyService: DeficiencyService
) {

    suspend fun parse(source: ThumbnailTrackSource.SingleQualitySource): List<ThumbnailTrack2> {
        // Only IOException from parsing is caught below; any other exception from loadData or
        // parse reaches the caller.
        val dataLoadResult = loader.loadData(source.url)
        return when (dataLoadResult) {
            is ThumbnailLoaderResult.Success ->
                try {
                    listOf(
                        ThumbnailTrack2.SingleQualityThumbnailTrack(
                            webVttThumbnailParser.parse(dataLoadResult.data, source.url)
                        )
                    )
                } catch (e: IOException) {
                    reportFailure(e)
                    listOf()
                }

            is ThumbnailLoaderResult.Failure -> {
                // The warning carried by the failure result is reported unchanged.
                deficiencyService.report(dataLoadResult.warning)
                listOf()
            }
        }
    }

    private fun reportFailure(e: IOException) {
        // A cause of type h_2 yields UnsupportedCodecOrFormat; any other cause, including null,
        // yields ThumbnailLoadingFailed, and each case logs its own message with the exception.
        val warning = if (e.cause is h_2) {
            ThumbnailLogging.getLogger2().warn("Could not parse thumbnail track", e)
            SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Could not parse thumbnail track")
        } else {
            ThumbnailLogging.getLogger2().warn("Could not load thumbnail track", e)
            SourceEvent.Warning(SourceWarningCode.ThumbnailLoadingFailed, "Could not load thumbnail track")
        }
        deficiencyService.report(warning)
    }
}
