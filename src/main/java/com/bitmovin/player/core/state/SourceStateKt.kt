/*
 * Derives views of source state for the active period and fires a one-time hook on the first load.
 * Each period lookup takes the first map key for which isSamePeriod holds against activePeriodId
 * and reads that entry. When no key matches, the lookup finds nothing, so most getters return
 * null, and subtitles fall back to an empty manifest list. getAudioQualities chains two such
 * lookups: it finds the period's tracks, then the qualities of the selected track.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.audio.AudioSelection
import com.bitmovin.player.core.factory.TimeUnits
import com.bitmovin.player.core.live.LiveWindowInformation
import com.bitmovin.player.core.live.VodWindowInformation
import com.bitmovin.player.core.source2.isSamePeriod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Cancelling the returned Job before a non-Unloaded state arrives means block never runs.
 */
internal fun SourceStore.onInitialLoad(
    scope: CoroutineScope,
    block: suspend () -> Unit,
): Job {
    // Unloaded states are dropped and only the first other loading state is taken, so the block
    // runs once, on the initial load.
    return loadingState.flow
        .filterNot { it == LoadingState.Unloaded }
        .distinctUntilChanged()
        .take(1)
        .onEach { block() }
        .launchIn(scope)
}

private fun <T> StateHolder<T>.asMutable(): MutableStateValue<T> = this as MutableStateValue<T>

internal fun SourceStore.getAudioTracks(): List<AudioTrack>? {
    // With no matching period the result is null, not an empty list, so callers can tell "no
    // period data" from "no tracks".
    val periodId = availableAudio.value.keys.firstOrNull { it.isSamePeriod(activePeriodId.value) }
    return availableAudio.value[periodId]?.keys?.toList()
}

internal fun SourceStore.getSubtitleTracks(): List<SubtitleTrack> {
    val periodId = manifestSubtitleTracks.value.keys.firstOrNull { it.isSamePeriod(activePeriodId.value) }
    // orEmpty keeps the result non-null, so with no matching period only side-loaded tracks
    // remain.
    val manifestTracks = manifestSubtitleTracks.value[periodId].orEmpty()
    // Side-loaded tracks come first, and minus drops every track equal to a denylisted one: side
    // [A], manifest [B, C], denylist [B] gives [A, C].
    return (sideLoadedSubtitleTracks.value + manifestTracks) - denylistedSubtitleTracks.value
}

internal fun SourceStore.getVideoQualities(): List<VideoQuality>? {
    val periodId = availableVideoQualities.value.keys.firstOrNull { it.isSamePeriod(activePeriodId.value) }
    return availableVideoQualities.value[periodId]
}

internal fun SourceStore.getSelectedEntry(): AudioSelection? {
    val key = selectedAudio.value.keys.firstOrNull { it.isSamePeriod(activePeriodId.value) }
    return selectedAudio.value[key]
}

internal fun SourceStore.getAudioQualities(): List<AudioQuality>? {
    val periodId = availableAudio.value.keys.firstOrNull { it.isSamePeriod(activePeriodId.value) }
    val qualitiesByTrack = availableAudio.value[periodId] ?: return null
    // The selection is looked up with the period key found in the available audio map
    val selectedTrack = selectedAudio.value[periodId]?.track
    // A selected track that is not a key of this period's map yields null.
    return qualitiesByTrack[selectedTrack]
}

internal fun SourceStore.getDuration(): Double? {
    // Live windows report positive infinity, VOD windows convert their duration through
    // TimeUnits.millisToDouble, and a missing window gives null.
    return when (val info = windowInformation.value) {
        is LiveWindowInformation -> Double.POSITIVE_INFINITY
        is VodWindowInformation -> TimeUnits.millisToDouble(info.duration)
        null -> null
    }
}
