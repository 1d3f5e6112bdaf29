/*
 * Extension helpers that adapt ExoPlayer DASH types to the player's metadata API: emsg boxes
 * become API event messages, a manifest exposes its periods as a list, and a timeline window
 * yields its manifest only when that manifest is a DASH one.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.emsg.EventMessage as EventMessageBox
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.Period

internal fun Metadata.toEventMessages(): List<EventMessage> {
    return buildList(10) {
        for (i in 0 until length()) {
            add(this@toEventMessages.get(i) as EventMessage)
        }
    }
}

/**
 * An unset duration (C.TIME_UNSET) becomes null rather than being passed on as a sentinel value.
 */
internal fun EventMessageBox.toEventMessage() = EventMessage(
    schemeIdUri,
    value,
    if (durationMs == C.TIME_UNSET) null else durationMs,
    id,
    messageData,
)

internal val DashManifest.periods: List<Period>
    get() = buildList(periodCount) {
        for (i in 0 until periodCount) {
            add(getPeriod(i))
        }
    }

internal fun Timeline.Window.toManifest() = manifest as? DashManifest
