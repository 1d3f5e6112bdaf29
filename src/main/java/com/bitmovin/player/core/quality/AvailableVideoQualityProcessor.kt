/*
 * Turns store state into VideoQualityRemoved, VideoQualityAdded and VideoQualitiesChanged events.
 * A main-scope coroutine combines three inputs: the playing period, the per-period quality map and
 * the connection state. For each combined value it picks the list of the matching period and diffs
 * it against the list reported before. While the connection flag is true, the reported list is
 * forced to empty, and on the next emission the previous list counts as empty. The coroutine runs
 * until dispose cancels the scope.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.connection.isConnected
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.source2.CombinedPeriodId
import com.bitmovin.player.core.source2.PeriodUid
import com.bitmovin.player.core.source2.matchesPeriod
import com.bitmovin.player.core.state.PlayerStore4
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AvailableVideoQualityProcessor(
    scopeProvider: ScopeProvider,
    store: PlayerStore4,
    eventEmitter: EventEmitter4,
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    /**
     * Holds the last list reported as new, which the next emission diffs against.
     */
    private var qualities: List<VideoQuality> = emptyList()
    /**
     * True when the last emission had the connection flag set. The next emission then treats the
     * old list as empty instead of using qualities.
     */
    private var fallbackActive = false

    init {
        scope.launch {
            val periodSelectorFlow = store.sourceState
                .playingPeriod
                .state

            val videoQualityRepositoryFlow = store.sourceState
                .availableVideoQualities
                .state

            val connectedSourcesFlow = store.playerState
                .connectionState
                .state

            val qualitiesEmitter = QualityChangeEmitter(eventEmitter)
            val combiner = QualityCombiner()

            // combine emits nothing until each of the three flows has produced a value. After that
            // it runs again whenever any one of them changes, using the latest values of the other
            // two.
            combine(periodSelectorFlow, videoQualityRepositoryFlow, QualityFlowMapper(connectedSourcesFlow))
            { periodSelectorUniqueId, videoQualityMap, sourceMismatch ->
                combiner.combine(
                    periodSelectorUniqueId,
                    videoQualityMap,
                    sourceMismatch,
                )
            }.collect(qualitiesEmitter)
        }
    }

    /**
     * Maps each ConnectionState to its isConnected flag. In combine, that flag becomes the
     * sourceMismatch value.
     */
    private class QualityFlowMapper(
        private val upstream: Flow<ConnectionState>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(object : FlowCollector<ConnectionState> {
                override suspend fun emit(value: ConnectionState) {
                    collector.emit(value.isConnected)
                }
            })
        }
    }

    private class QualityCombiner {
        suspend fun combine(
            periodSelectorUniqueId: PeriodUid,
            videoQualityMap: Map<CombinedPeriodId, List<VideoQuality>?>,
            sourceMismatch: Boolean,
        ): Pair<List<VideoQuality>?, Boolean> {
            // The first key that matches the playing period wins. If no key matches, targetKey is
            // null, the lookup yields null, and emit turns that into an empty list.
            val targetKey: CombinedPeriodId? = videoQualityMap.keys.firstOrNull {
                it.matchesPeriod(periodSelectorUniqueId)
            }
            return Pair(videoQualityMap[targetKey], sourceMismatch)
        }
    }

    private inner class QualityChangeEmitter(private val eventEmitter: EventEmitter4) : FlowCollector<Pair<List<VideoQuality>?, Boolean>> {
        override suspend fun emit(value: Pair<List<VideoQuality>?, Boolean>) {
            val (newQualities, sourceMismatch) = value
            val mappedOldQualities = if (fallbackActive) emptyList() else qualities
            val mappedNewQualities = if (sourceMismatch) emptyList() else newQualities ?: emptyList()
            qualities = mappedNewQualities
            fallbackActive = sourceMismatch
            // Lists are compared with order, but the added and removed sets ignore it. For
            // example, old [A, B] and new [B, C] emit A removed, C added, then one changed event.
            // A pure reorder such as [A, B] to [B, A] emits only the changed event.
            if (mappedOldQualities != qualities) {
                mappedOldQualities.subtract(mappedNewQualities).forEach { removed ->
                    eventEmitter.emit(SourceEvent.VideoQualityRemoved(removed))
                }
                mappedNewQualities.subtract(mappedOldQualities).forEach { added ->
                    eventEmitter.emit(SourceEvent.VideoQualityAdded(added))
                }
                eventEmitter.emit(SourceEvent.VideoQualitiesChanged(mappedOldQualities, mappedNewQualities))
            }
        }
    }

    override fun dispose() {
        // Cancelling the scope stops the collecting coroutine, so no further quality events are
        // emitted.
        scope.cancel()
    }
}
