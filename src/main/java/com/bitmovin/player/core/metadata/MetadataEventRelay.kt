/*
 * Turns decoded metadata into player and source events. onMetadataAtPosition converts a known
 * window position into source time for live windows, records it in playbackPositions under the
 * normalized metadata and emits a parsed event on the owning source. onMetadata later emits the
 * player event with the recorded position, or the current playhead if none was recorded, so the
 * position callback must come first for its value to be used. clearPositions empties the shared
 * map, and dispose cancels the scope used for emission.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.metadata2.MetadataListener
import com.bitmovin.player.core.exometadata.toPlayerMetadataEvent
import com.bitmovin.player.core.exometadata.toSourceMetadataParsedEvent
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.toSourceItem
import com.bitmovin.player.core.live.isVodWindow
import com.bitmovin.player.core.live.toSourcePosition
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceStore
import dd.Metadata
import jc.Player
import jc.Timeline
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class MetadataEventRelay(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : MetadataListener,
    Player.Listener,
    Disposable {

    private val scope = scopeProvider.createMainScope()
    /**
     * Entries are added by onMetadataAtPosition and removed only by clearPositions.
     */
    private val playbackPositions = mutableMapOf<Metadata, Double>()

    override fun onMetadata(exoMetadata: Metadata) {
        if (exoMetadata.length() == 0) return

        val event = exoMetadata.toPlayerMetadataEvent(resolvePosition(exoMetadata))
        if (event != null) {
            // Emission is launched on the main scope, so it runs asynchronously, and not at all
            // once dispose has cancelled that scope.
            scope.launch { eventEmitter.emit(event) }
        }
    }

    override fun onMetadataAtPosition(metadata: Metadata, position: Double, windowIndex: Int?) {
        // Without a window index the owning window and source cannot be looked up, so the metadata
        // is dropped.
        if (metadata.length() == 0 || windowIndex == null) return
        val window = exoPlayer.currentTimeline.getWindow(windowIndex, Timeline.Window())
        val source = sourceProvider.getSource(window.mediaItem.toSourceItem())
        val sourcePosition = applyOffset(position, source) ?: position
        // Add to positions map for subsequent metadata events
        playbackPositions[metadata.normalizeRange()] = sourcePosition
        // Emit the parsed metadata on the source
        metadata.toSourceMetadataParsedEvent(sourcePosition)?.let { source.eventEmitter.emit(it) }
    }

    /**
     * Both the write and this lookup key through normalizeRange, so entries match only when that
     * normalization is applied on both sides.
     */
    private fun resolvePosition(metadata: Metadata) = playbackPositions[metadata.normalizeRange()]
        ?: store.playbackState.playheadPosition.value

    private fun applyOffset(
        position: Double,
        source: InternalSource,
    ): Double? {
        val windowInformation = (
            store.getSourceStore(SourceStore::class, source.id) as SourceStore
            ).windowInformation.value
            ?: return null

        // Non-VOD windows have the position converted by toSourcePosition for the source type,
        // while VOD positions pass through unchanged.
        return if (!windowInformation.isVodWindow()) {
            windowInformation.toSourcePosition(
                position,
                sourceType = source.config.type,
            )
        } else {
            position
        }
    }

    fun clearPositions() {
        playbackPositions.clear()
    }

    override fun dispose() {
        scope.cancel()
    }
}
