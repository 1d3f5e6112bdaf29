/*
 * Converts a track Format into the public VideoQuality model and reports formats that were dropped
 * from playback as MediaFiltered source warnings.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.util.TrackLabelResolver
import java.util.UUID
import jc.Format

internal fun Format.toVideoQuality(sourceConfig: SourceConfig): VideoQuality {
    // A Format without an id gets a fresh random UUID, so converting it twice yields different
    // ids; the interim label uses integer kbps, e.g. 1280x720 at 2500000 becomes "1280x720,
    // 2500kbps".
    val quality = VideoQuality(
        id ?: UUID.randomUUID().toString(),
        "${width}x$height, ${bitrate / 1000}kbps",
        bitrate,
        codecs,
        frameRate,
        width,
        height,
    )
    // The resolver receives the quality with its interim label, and its result becomes the final
    // label.
    return quality.copy(label = TrackLabelResolver.getDisplayLabel(sourceConfig, quality))
}

/**
 * The warning message repeats the format's id, codecs, size and bitrate so the dropped quality can
 * be identified.
 */
internal fun reportFilteredQuality(deficiencyService: DeficiencyService, format: Format) =
    deficiencyService.emitWarning(
        SourceEvent.Warning(
            code = SourceWarningCode.MediaFiltered,
            message = "The video quality with ID ${format.id}, " +
                "codecs ${format.codecs}, " +
                "width ${format.width}, " +
                "height ${format.height} and " +
                "bitrate ${format.bitrate} was filtered out of the playback session",
        ),
    )
