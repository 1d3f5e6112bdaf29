/*
 * Turns a media Format into a player-facing AudioQuality, and reports formats removed from the
 * source as MediaFiltered source warnings through the DeficiencyService.
 */
package com.bitmovin.player.core.audio3

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.events2.DeficiencyService
import com.bitmovin.player.core.util.TrackLabelResolver
import java.util.UUID
import jc.Format

internal fun createAudioQuality(
    format: Format,
    sourceConfig: SourceConfig,
): AudioQuality {
    return buildAudioQuality(
        format = format,
        sourceConfig = sourceConfig,
    )
}

internal fun emitFilteredWarning(
    deficiencyService: DeficiencyService,
    format: Format,
) {
    deficiencyService.reportFilteredQuality(format)
}

/**
 * Each call sends one warning whose message embeds the format's raw id, language, codecs and
 * bitrate.
 */
private fun DeficiencyService.reportFilteredQuality(format: Format) {
    report(SourceEvent.Warning(
        code = SourceWarningCode.MediaFiltered,
        message = "The audio quality with ID ${format.id}, language ${format.language}, codecs ${format.codecs} and " +
                "bitrate ${format.bitrate} was filtered out of the source",
    ))
}

private fun buildAudioQuality(
    format: Format,
    sourceConfig: SourceConfig,
): AudioQuality {
    // A format without an id gets a random UUID, so repeated calls yield different ids; the label
    // uses integer division, e.g. bitrate 128000 gives "128kbps" and 999 gives "0kbps".
    val quality = AudioQuality(
        format.id ?: UUID.randomUUID().toString(),
        "${format.bitrate / 1000}kbps",
        format.bitrate,
        format.codecs,
    )

    // The resolver receives the quality carrying the kbps label, and its result replaces that
    // label.
    return quality.copy(
        label = TrackLabelResolver.getDisplayLabel(sourceConfig, quality),
    )
}
