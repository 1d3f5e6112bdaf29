/*
 * Turns the DASH EventStream entries of one source's manifest into metadata, announcing each new
 * entry once and rescheduling all of them. A collector on the store's playback window flow looks
 * up the source's window in the current ExoPlayer timeline. When that window's DASH manifest
 * differs from the last one handled, every period is parsed again. The previous parse result is
 * kept in metadataSet, so an event is emitted only if it was absent from that set, while the
 * schedule is cleared and refilled from the whole new set each time. Disposing cancels the
 * collector scope and forgets the known set.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.findWindowForSource
import com.bitmovin.player.core.factory.MetadataSchedule
import com.bitmovin.player.core.factory.durationToMillis
import com.bitmovin.player.core.factory.millisToDouble
import com.bitmovin.player.core.factory.millisToSeconds
import com.bitmovin.player.core.factory.unitsToMillis
import com.bitmovin.player.core.live.WindowInformation
import com.bitmovin.player.core.live.isLiveWindow
import com.bitmovin.player.core.state.PlayerStore
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class EventStreamMetadataTranslator(
    scopeProvider: ScopeProvider,
    private val sourceId: String,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: MetadataSchedule<MetadataHolder>,
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private var manifest: DashManifest? = null
    private var metadataSet: Set<Metadata> = emptySet()

    init {
        store.playback.window.stateFlow
            .filterNotNull()
            .onEach { windowInfo ->
                val newManifest = exoPlayer.currentTimeline
                    .findWindowForSource(sourceId)
                    ?.toManifest()
                    .takeUnless { it == manifest }
                if (newManifest != null) {
                    manifest = newManifest
                    parseEventStreams(newManifest, windowInfo)
                }
            }
            .launchIn(scope)
    }

    private fun parseEventStreams(manifest: DashManifest, windowInfo: WindowInformation) {
        val newMetadataSet = mutableSetOf<Metadata>()
        manifest.periods.forEach { period ->
            period.eventStreams.forEach {
                val times = it.presentationTimesUs
                val events = it.events
                // Times and events are paired by index; zip stops at the shorter list, so any
                // unmatched extra entries are dropped.
                times.zip(events).forEach { (presentationTimeUs, eventMessageBox) ->
                    var eventTime = period.startMs + presentationTimeUs.millisToSeconds()
                    // Live windows are offset by the manifest's availability start time
                    if (windowInfo.isLiveWindow) {
                        eventTime += manifest.availabilityStartTimeMs
                    }
                    val metadata = Metadata(
                        listOf(eventMessageBox.toEventMessage()),
                        eventTime.millisToDouble(),
                    )
                    newMetadataSet.add(metadata)
                    // Membership in the previous parse result decides emission, so an event
                    // already reported is not emitted again when the manifest refreshes.
                    if (!metadataSet.contains(metadata)) {
                        eventEmitter.emit(
                            SourceEvent.MetadataParsed(
                                metadata,
                                "EMSG",
                            ),
                        )
                    }
                }
            }
        }
        // Replacing rather than merging the set means events that left the manifest are no longer
        // treated as known.
        metadataSet = newMetadataSet
        scheduleMetadata(newMetadataSet.toList())
    }

    private fun scheduleMetadata(list: List<Metadata>) {
        schedule.clear()
        list.forEach {
            // Only the first event message supplies the duration; when it is missing or null, the
            // entry is scheduled with a duration of 0.
            val duration = it.toEventMessages().firstOrNull()?.durationMs
            schedule.add(
                MetadataHolder(
                    it,
                    "EMSG",
                ),
                unitsToMillis(it.startTime),
                duration?.let { duration -> durationToMillis(duration) } ?: 0,
            )
        }
    }

    override fun dispose() {
        scope.cancel()
        metadataSet = emptySet()
    }
}
