/*
 * Computes the live edge, maximum time shift and latency of the active live source. On
 * construction it follows the source ids emitted from the playback state, and for each one it
 * cancels the previous collection, clears the anchor and starts watching that source's live window
 * information. Each new live window value replaces the anchor. The getters read the active
 * source's current window information synchronously and return 0.0 when it is not live. They
 * advance the anchor by elapsed time. Calling dispose cancels the scope, which stops both
 * collectors.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.factory.ImpressionConfig
import com.bitmovin.player.core.factory.millisToDouble
import com.bitmovin.player.core.factory.resolveTime
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.state.collectStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class DefaultLiveEdgeProvider(
    private val store: PlayerStore,
    private val exoPlayer: ExoPlayerWrapper,
    private val timeProvider: ImpressionConfig,
    scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig,
) : LiveEdgeProvider {

    /**
     * Holds the most recent capture for the current source, and is null until that source reports
     * live window information.
     */
    private var anchor: LiveEdgeCapture? = null
    private val scope = scopeProvider.createMainScope()

    init {
        var sourceCollectionJob: Job? = null
        scope.launch {
            // The previous source's job is cancelled and the anchor cleared before the new
            // collection starts, so a capture from one source is never applied to another.
            store.playbackState.collectStrings { sourceId ->
                sourceCollectionJob?.cancel()
                anchor = null
                sourceCollectionJob = scope.launch {
                    captureLiveEdge(store.storeFor(SourceStore::class, sourceId))
                }
            }
        }
    }

    private suspend fun captureLiveEdge(sourceStore: SourceStore) {
        // Non-live window values are skipped, and equal consecutive values do not recapture, so
        // the anchor keeps its original capture timestamp until the window information actually
        // changes.
        sourceStore.windowInformation.flow
            .filterIsInstance<LiveWindowInformation>()
            .distinctUntilChanged()
            .collect { windowInfo ->
                anchor = LiveEdgeCapture.FACTORY.create(windowInfo)
            }
    }

    /**
     * The active source's window information is read on every access, so a non-live source yields
     * null and every getter falls back to 0.0.
     */
    private val playbackSnapshot: LiveWindowInformation?
        get() {
            val sourceId = store.playbackState.activeSourceId.value
            val windowInfo = store.storeFor(SourceStore::class, sourceId).windowInformation.value
            return windowInfo as? LiveWindowInformation
        }

    override val liveEdge: Double
        get() = playbackSnapshot
            ?.let { liveEdgePositionMs(it) }
            ?.millisToDouble()
            ?: 0.0

    override val maxTimeShift: Double
        get() {
            val snap = playbackSnapshot ?: return 0.0
            if (!playerConfig.playbackConfig.isTimeShiftEnabled) return 0.0
            // startPositionInWindow is negative, so negating it gives the depth of the window
            // behind the live edge, for example -30000 ms becomes 30000 ms before conversion.
            val duration = (-snap.startPositionInWindow).millisToDouble()
            // The depth is returned only when it is at most minTimeShiftBufferDepth; a deeper
            // window yields 0.0.
            return if (duration <= playerConfig.liveConfig.minTimeShiftBufferDepth) duration else 0.0
        }

    override val latency: Double
        get() {
            val snap = playbackSnapshot ?: return 0.0
            val currentPosition = exoPlayer.currentPosition
            // Subtracts the live edge from the player's current position, so a position behind the
            // edge gives a negative value.
            return (currentPosition - liveEdgePositionMs(snap)).millisToDouble()
        }

    override fun dispose() {
        scope.cancel()
    }

    private fun liveEdgePositionMs(snap: LiveWindowInformation): Long {
        // Without a capture, the window's start position serves as the edge.
        val anchor = anchor ?: return snap.startPositionInWindow
        // Advances the captured live edge by the time elapsed since it was captured
        return anchor.defaultPositionInSession +
            (timeProvider.resolveTime(snap.timestamp) - anchor.captureTimestamp) -
            getWindowStartOffset(snap)
    }
}
