/*
 * Sends a list of sources to a cast receiver as one queue load and reports the outcome through the
 * event emitter. Each call works inside a coroutine on the scope from createMainScope. It first
 * cancels any load still waiting for its result, then stores the new PendingResult so a later call
 * can cancel it in turn.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.factory.PlayerComponentFactory
import com.bitmovin.player.core.factory.toLongUnits
import com.bitmovin.player.core.source.InternalSource
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.PendingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CastMediaLoader(
    private val dependencyCreator: PlayerComponentFactory,
    private val scopeProvider: ScopeProvider,
    private val eventEmitter: EventEmitter3,
) {
    private val scope: CoroutineScope = scopeProvider.createMainScope("CastMediaLoader")

    private var pendingLoadId: String? = null
    /**
     * Holds the load whose result callback has not fired yet; its callback clears it unless the
     * result was canceled.
     */
    private var pendingLoad: PendingResult<RemoteMediaClient.MediaChannelResult>? = null

    fun loadMediaQueue(
        castSession: CastSession?,
        sources: List<InternalSource>,
        remoteControlConfig: RemoteControlConfig,
        autoplay: Boolean,
        playbackSpeed: Double,
        startIndex: Int,
        startTime: Double?,
        skipLoadCheck: Boolean,
    ) {
        val castSourceManager = dependencyCreator.createCastSourceManager(sources, remoteControlConfig)

        // With no connected session, nothing is sent and no event is emitted, so the source
        // manager built above is unused.
        if (castSession == null || !castSession.isConnected) {
            return
        }

        scope.launch {
            // Cancel a still pending load before starting a new one
            pendingLoad?.let { it.cancel() }
            // Cleared here so no stale handle stays around if the client is missing or the load is
            // skipped below.
            pendingLoad = null
            pendingLoadId = null

            val castMediaClient = castSession.remoteMediaClient ?: return@launch

            // Unless the check is skipped, no new load is sent when loadMedia reports true
            val skipReload =
                !skipLoadCheck &&
                    loadMedia(castMediaClient, castSourceManager, dependencyCreator, scopeProvider)

            if (skipReload) {
                return@launch
            }

            val loadMediaRequest =
                MediaLoadRequestData.Builder()
                    .setQueueData(castSourceManager.createMediaQueueData(startIndex))
                    .setPlaybackRate(playbackSpeed)
                    .setAutoplay(autoplay)
                    .apply {
                        // Only a non-null startTime sets a position on the request, converted
                        // through toLongUnits; with null no current time is set.
                        startTime?.let { setCurrentTime(it.toLongUnits()) }
                    }
                    .build()

            pendingLoad =
                castMediaClient.load(loadMediaRequest).apply {
                    // A canceled result comes from the cancel at the start of a later call, and
                    // that call may already have stored its own handle, so clearing here could
                    // drop it.
                    setResultCallback { result ->
                        if (result.status.statusCode == CommonStatusCodes.CANCELED) {
                            // Canceled by a newer load request -> don't clear the state of the newer load
                        } else {
                            // Clear the pending state on success and on errors
                            this@CastMediaLoader.pendingLoadId = null
                            this@CastMediaLoader.pendingLoad = null
                        }

                        // An event is emitted for every outcome, canceled ones included: with no
                        // mediaError the result goes to emitLoadResult, otherwise the error and
                        // status go to emitLoadError.
                        val mediaError = result.mediaError
                        if (mediaError == null) {
                            emitLoadResult(eventEmitter, result)
                        } else {
                            emitLoadError(eventEmitter, mediaError, result.status)
                        }
                    }
                }
        }
    }
}
