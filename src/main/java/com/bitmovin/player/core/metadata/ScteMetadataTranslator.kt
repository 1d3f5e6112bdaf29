/*
 * Re-publishes the tags of this source's timeline entry as SCTE metadata when its buffered window
 * information changes. Each non-null window update looks up the entry via
 * MediaTrackUtils.findEntry. Only when the found value differs from currentGroup are its tags
 * shifted by the window start offset in milliseconds. Those tags are then emitted as
 * MetadataParsed events, for the ones newMetadataFrom selects against emittedTags, and written
 * into the schedule. Collection starts at construction and stops when dispose cancels the scope.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.MediaTrackUtils
import com.bitmovin.player.core.factory.MetadataSchedule
import com.bitmovin.player.core.factory.unitsToMillis
import com.bitmovin.player.core.live.WindowInformation
import com.bitmovin.player.core.live.getWindowStartOffset
import com.bitmovin.player.core.util.MetadataParser
import com.bitmovin.player.core.state.SourceScopedStore
import jc.Timeline
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import wd.e_2
import wd.k_2

internal class ScteMetadataTranslator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceScopedStore,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: MetadataSchedule<MetadataHolder>,
) : MetadataTranslator {

    private val scope = scopeProvider.createMainScope()
    private var currentGroup: e_2? = null
    private val emittedTags = hashSetOf<k_2>()

    /**
     * Map parsed SCTE tags to the [MetadataSchedule].
     */
    private fun scheduleScteTags(tags: List<k_2>) {
        // Clearing first makes the schedule hold only the latest tag list instead of accumulating
        // entries from earlier values.
        schedule.clear()
        tags.forEach {
            schedule.addToSchedule(
                MetadataHolder(MetadataParser.convertScteTagToScteMetadata(it), "SCTE"),
                it.b,
            )
        }
    }

    private fun emitParsedTags(group: e_2, windowStartOffset: Long) {
        val tags = shiftList(
            source = group.w,
            offset = windowStartOffset,
        )

        tags.newMetadataFrom(emittedTags).forEach {
            eventEmitter.emit(SourceEvent.MetadataParsed(it, "SCTE"))
        }
        scheduleScteTags(tags)
    }

    private fun initialize() {
        // React on the current window information
        store.bufferedState.windowInformation.stateFlow
            .filterNotNull()
            .onEach { updateCurrentGroup(exoPlayer.currentTimeline, it) }
            .launchIn(scope)
    }

    private fun updateCurrentGroup(
        timeline: Timeline,
        windowInfo: WindowInformation,
    ) {
        // A null result is stored too, so a later non-null value counts as a change and is
        // emitted.
        val newGroup = MediaTrackUtils.findEntry(timeline, sourceId)?.b

        // Equal values return early: two window updates that find the same value emit once, even
        // if the window start offset changed in between.
        if (currentGroup == newGroup) return
        currentGroup = newGroup

        newGroup?.let {
            emitParsedTags(it, windowInfo.getWindowStartOffset().unitsToMillis())
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    // Initialize
    init {
        // This block follows the property initializers, which run in order, so scope and
        // emittedTags exist before collection begins.
        initialize()
    }
}
