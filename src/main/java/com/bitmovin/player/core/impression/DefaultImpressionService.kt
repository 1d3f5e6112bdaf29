/*
 * Sends an impression request to a licensing endpoint when playback starts, and keeps the
 * timestamps of failed requests in shared preferences so they can be resent later. Player events
 * such as playing, ad start, cast stop and playlist transition trigger a send. An atomic pending
 * flag allows one send until playback finishes or a playlist transition clears it. Requests run in
 * a main-thread coroutine scope. A success emits an Impression event and then resends the stored
 * timestamps as sampled calls, while a failure stores the call's timestamp. dispose cancels the
 * scope, unregisters the handlers and sets a flag that stops later handling.
 */
package com.bitmovin.player.core.impression

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.isCasting
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.isActive
import com.bitmovin.player.core.scheme.Schemes
import com.bitmovin.player.core.source.ConfigService
import com.bitmovin.player.core.source.HttpMethod
import com.bitmovin.player.core.source.HttpResult
import com.bitmovin.player.core.source.HttpService
import com.bitmovin.player.core.source.LicenseKeyHolder
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.time.CurrentTimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

internal class DefaultImpressionService(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter,
    private val licenseKeyHolder: LicenseKeyHolder,
    private val configService: ConfigService,
    private val sharedPreferences: SharedPreferences,
    private val httpService: HttpService,
    private val timeProvider: CurrentTimeProvider,
) : MetadataSource {
    /**
     * Set only by dispose; each event handler and onImpressionSucceeded return early once it is
     * true.
     */
    private var disposed: Boolean = false

    /**
     * Runs every HTTP call; cancelling it in dispose stops calls still in flight.
     */
    private val scope: CoroutineScope = scopeProvider.createMainScope()
    /**
     * True from the first send until PlaybackFinished or PlaylistTransition resets it. A failed
     * send does not reset it, so later Playing events do not retry; the failure is stored instead.
     */
    private val sendPending: AtomicBoolean = AtomicBoolean()

    init {
        sendPending.set(false)

        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
        eventEmitter.on(PlayerEvent.AdStarted::class, ::onAdStarted)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
    }

    /**
     * Shares the instance monitor with resendStoredImpressions, so appending cannot interleave
     * with draining the set.
     */
    @Synchronized
    @SuppressLint("ApplySharedPref")
    private fun storeTimestamp(timestamp: Long) {
        sharedPreferences.getStringSet(SP_KEY_TIMESTAMP, hashSetOf())!!.let { timestamps ->
            with(sharedPreferences.edit()) {
                // Builds a new set rather than changing the returned one. Because it is a set, a
                // duplicate timestamp collapses: {"5000"} plus 5000 stays {"5000"}, while plus
                // 6000 it becomes {"5000","6000"}.
                putStringSet(SP_KEY_TIMESTAMP, timestamps + timestamp.toString())
                commit()
            }
        }
    }

    private fun onAdStarted(event: PlayerEvent.AdStarted) {
        if (disposed) return

        sendImpressionIfNeeded()
    }

    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        if (disposed) return

        // Sends after leaving a cast session only if local playback is running or stalled.
        if (listOf(PlaybackState.Playing, PlaybackState.Stalled).contains(store.playbackState.state.value)) {
            sendImpressionIfNeeded()
        }
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (disposed) return

        sendPending.set(false)
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        if (disposed) return

        // Playing events during casting send nothing; onCastStopped covers the return to local
        // playback.
        if (store.connection.connectionState.value.isCasting) return

        sendImpressionIfNeeded()
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        if (disposed) return

        // Clears the flag so the new playlist item can send, and sends right away if playback is
        // already active.
        sendPending.set(false)

        if (store.playbackState.state.value.isActive) {
            sendImpressionIfNeeded()
        }
    }

    private fun onImpressionFailed(callData: ImpressionCallData) {
        // A live send has a null timestamp, so its failure stores the current time. A failed
        // resend keeps its stored timestamp. A zero or negative value also falls back to the
        // current time.
        val timestampToStore = callData.timestamp?.takeIf { timestamp -> timestamp > 0 }
            ?: timeProvider.currentTime

        storeTimestamp(timestampToStore)
    }

    // * Impression

    private fun sendImpression(
        timestamp: Long?,
        isSampled: Boolean,
    ) {
        // Captures the configuration and license key at the moment of sending.
        val callData = ImpressionCallData(
            configService.sdkVersion,
            configService.packageName,
            licenseKeyHolder.licenseKey,
            timestamp,
            configService.platform,
            configService.impressionType,
            isSampled,
        )

        scope.launch {
            when (sendImpressionHttpCall(callData)) {
                is HttpResult.Success -> onImpressionSucceeded(callData)
                is HttpResult.Failure -> onImpressionFailed(callData)
            }
        }
    }

    /**
     * Any exception, including URL or encoding errors, becomes a Failure, so the timestamp still
     * gets stored.
     */
    private suspend fun sendImpressionHttpCall(callData: ImpressionCallData): HttpResult = try {
        val url = URL("https://licensing.player.example/impression")
        val body = Schemes.primaryScheme().encodeToString(callData)

        httpService.executeHttpCall(url, HttpMethod.Json, body = body)
    } catch (e: Throwable) {
        val message = "Could not send impression request. Cause: $e"

        InternalLogger.debug(message)
        logger.debug(message)

        HttpResult.Failure()
    }

    private fun onImpressionSucceeded(callData: ImpressionCallData) {
        if (disposed) return

        // Sampled resends stay silent; only a live impression emits the Impression event.
        if (!callData.isSampled) {
            with(callData) {
                eventEmitter.emit(PlayerEvent.Impression(ImpressionData(version, domain, key, platform)))
            }
        }

        // Stored impressions are retried only after a successful call.
        resendStoredImpressions()
    }

    private fun sendImpressionIfNeeded() {
        // Only the caller that flips the flag from false to true sends; every other caller
        // returns.
        if (!sendPending.compareAndSet(false, true)) return

        sendImpression(null, false)
    }

    @Synchronized
    private fun resendStoredImpressions() {
        // Reads the set and then removes the key, so each stored timestamp is sent once. For
        // example, {"5000","6000"} gives two sampled calls, and a failing one is stored again
        // through onImpressionFailed.
        val timestamps = sharedPreferences.getStringSet(SP_KEY_TIMESTAMP, hashSetOf())!!

        sharedPreferences.edit().remove(SP_KEY_TIMESTAMP).apply()
        timestamps.forEach { timestamp -> sendImpression(timestamp.toLong(), true) }
    }

    override fun dispose() {
        // Cancelling first drops pending results, so no events are emitted after disposal.
        scope.cancel()

        eventEmitter.off(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.off(PlayerEvent.CastStopped::class, ::onCastStopped)
        eventEmitter.off(PlayerEvent.AdStarted::class, ::onAdStarted)
        eventEmitter.off(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.off(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)

        disposed = true
    }

    companion object {
        /**
         * Holds the failed-impression timestamps as decimal strings in a string set.
         */
        private const val SP_KEY_TIMESTAMP = "timestamps"
    }
}
