/*
 * Watches the player's window information and, whenever this source's HLS manifest carries a
 * different playlist, parses its date ranges and shifts their start dates by the window start
 * time. Ranges with unseen ids are emitted once as MetadataParsed events, while the schedule is
 * rebuilt from all parsed ranges. A parse failure is reported as a metadata parsing warning
 * instead. Dispose cancels the collecting scope.
 */
package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.events2.DeficiencyService
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getHlsManifest
import com.bitmovin.player.core.factory.MetadataSchedule
import com.bitmovin.player.core.factory.millisToSeconds
import com.bitmovin.player.core.factory.secondsToMillis
import com.bitmovin.player.core.metadata.MetadataHolder
import com.bitmovin.player.core.state.PlayerStore4
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class HlsDateRangeTranslator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    store: PlayerStore4,
    private val eventEmitter: EventEmitter4,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: MetadataSchedule<MetadataHolder>,
    private val metadataParser: DateRangeParser,
    private val deficiencyService: DeficiencyService,
) : DateRangeTranslator {
    /**
     * This is the last playlist handled, compared with ==, so an equal playlist arriving again is
     * not re-parsed.
     */
    private var playlist: wd.e_2? = null
    private val scope = scopeProvider.createMainScope()
    /**
     * Ids already emitted as events persist across playlist updates until dispose, so a range is
     * announced only once.
     */
    private val processedIds = mutableSetOf<String>()

    init {
        store.playbackState.windowInformation.state
            .filterNotNull()
            .onEach { state ->
                val hlsManifest = exoPlayer.currentTimeline.getHlsManifest(sourceId) ?: return@onEach
                if (playlist == hlsManifest.b) return@onEach
                playlist = hlsManifest.b
                // The window start time is converted from milliseconds with millisToSeconds before
                // being subtracted from each start date.
                emitDateRanges(hlsManifest.b, state.startTime.millisToSeconds())
            }
            .launchIn(scope)
    }

    private fun markProcessed(ids: List<String>) {
        processedIds.addAll(ids)
    }

    private fun filterUnprocessedMetadata(metadata: List<DateRangeMetadata>) = metadata.filter {
        it.id !in processedIds
    }

    private fun emitDateRanges(mediaPlaylist: wd.e_2, sessionStartTime: Double) {
        when (val result = metadataParser.parse(mediaPlaylist)) {
            is DateRangeListResult.Success -> {
                val metadata = result.result.shiftStartDates(sessionStartTime)
                // Filtering runs before marking, so each id is emitted only the first time any
                // playlist contains it.
                val newMetadata = filterUnprocessedMetadata(metadata)
                markProcessed(newMetadata.map { it.id })
                newMetadata.forEach {
                    eventEmitter.emit(
                        SourceEvent.MetadataParsed(
                            metadata = Metadata(
                                listOf(it),
                                it.startDate
                            ),
                            type = "DATERANGE"
                        )
                    )
                }
                // The schedule is cleared and refilled with every range, including already emitted
                // ones, so it follows the latest playlist; a null duration is scheduled as zero
                // length.
                schedule.clear()
                metadata.forEach { dr ->
                    schedule.add(
                        item = MetadataHolder(Metadata(listOf(dr), dr.startDate), "DATERANGE"),
                        startTimeMs = dr.startDate.secondsToMillis(),
                        durationMs = dr.duration?.secondsToMillis() ?: 0L,
                    )
                }
            }
            is DateRangeListResult.Failure -> deficiencyService.report(
                SourceWarningCode.MetadataParsingFailed,
                result.reason
            )
        }
    }

    /**
     * Cancelling the scope stops further playlist handling, and the id set is emptied, while the
     * schedule is left untouched.
     */
    override fun dispose() {
        scope.cancel()
        processedIds.clear()
    }
}
