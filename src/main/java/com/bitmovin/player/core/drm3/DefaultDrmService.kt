/*
 * Watches a flow from the player store and, on each non-null emission, reads this source's HLS
 * manifest from the current timeline. Widevine scheme data found in its segments is reported once
 * per distinct entry as a DrmDataParsed event carrying the PSSH box. Collection runs in a main
 * scope that dispose cancels.
 */
package com.bitmovin.player.core.drm3

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.MediaTrackUtils
import com.bitmovin.player.core.state.PlayerStore4
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.source.hls.HlsManifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DefaultDrmService(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    store: PlayerStore4,
    private val eventEmitter: EventEmitter4,
    private val exoPlayer: ExoPlayerWrapper,
) : DrmService {

    private val scope: CoroutineScope = scopeProvider.createMainScope()
    /**
     * Only grows while the service lives; equality-based contains checks mean each scheme data is
     * emitted at most once, even across repeated manifest updates.
     */
    private val processedDrmData = mutableListOf<DrmInitData.SchemeData>()

    init {
        store.b().w().a().filterNotNull().onEach {
            // Emissions whose timeline yields no manifest for this source are skipped.
            MediaTrackUtils.getSourceTag(exoPlayer.currentTimeline, sourceId)?.let {
                parseManifest(it)
            }
        }.launchIn(scope)
    }

    private fun parseManifest(manifest: HlsManifest) {
        val newDrmData = manifest.mediaPlaylist.segments
            // Collect the Widevine scheme data of every segment
            .flatMap { segment -> segment.drmInitData?.getSchemeDataForUuid(WidevineConfig.UUID) ?: emptyList() }
            .distinct()
            // Keep only the data that's not already being processed
            .filter { processedDrmData.contains(it).not() }

        newDrmData.forEach { schemeDrmData ->
            processedDrmData += schemeDrmData
            // The entry is recorded even when its data is null, so it is never checked again and
            // produces no event.
            schemeDrmData.data?.let { pssh ->
                eventEmitter.emit(SourceEvent.DrmDataParsed(DrmData(pssh, DrmData.Type.PsshBox)))
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }

}
