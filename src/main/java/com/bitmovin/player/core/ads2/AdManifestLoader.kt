/*
 * Requests ad manifests through the IMA SDK, one AdsLoader per scheduled item, and turns the
 * responses into loaded ad items. scheduleAdItem marks the item LOADING and wraps it in an
 * AdQueueEntry that is sent as the request's user context. The two shared listeners read that
 * context back to find the entry again. On success, the AdsManager is initialized, attached to the
 * item together with a break config chosen by whether the item has cue points, announced with
 * AdManifestLoaded, and the item is marked LOADED. On error, the request listener receives the
 * error code and message. In both cases the loader is removed from the map and its listeners are
 * detached.
 */
package com.bitmovin.player.core.ads2

import android.content.Context
import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.factory.PlayerComponentFactory
import com.bitmovin.player.core.factory.toLongUnits
import com.bitmovin.player.core.live.TimeService
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.volume.isConnectedOrConnecting
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

internal class AdManifestLoader(
    private val context: Context,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter3,
    private val adConfig: AdConfigHolder,
    private val timeService: TimeService,
    private val adPlayer: VideoAdPlayer,
    private val dependencyCreator: PlayerComponentFactory,
    private var adViewGroup: ViewGroup?,
) : AdScheduler2, AdPlaybackCallbacks {
    private var listener: AdRequestListener? = null
    /**
     * Keyed by queue entry because the SDK callbacks carry only the request context, which is how
     * each callback finds and releases its own loader.
     */
    private val adsLoaders = mutableMapOf<AdQueueEntry, AdsLoader>()
    /**
     * These single listener instances are shared by every loader and must be the same objects
     * passed to the remove calls in releaseAdsLoader.
     */
    private val adsLoadedListener = AdsLoadedListener { it.onAdsManagerLoaded() }
    private val adErrorListener = AdErrorListener { it.onAdError() }
    private val imaSdkSettings: ImaSdkSettings = createImaSdkSettings()
    private val contentProgressProvider = ContentProgressProvider {
        // Because && binds tighter than ||, this reports not-ready when the duration is -1.0, or
        // when not audio-only and the connection is connected or connecting; otherwise it reports
        // the playhead and duration converted with toLongUnits.
        if (!isAudioOnly && store.playerState.connectionState.value.isConnectedOrConnecting ||
            timeService.duration == -1.0
        ) {
            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        } else {
            VideoProgressUpdate(
                store.playbackState.playhead.value.toLongUnits(),
                timeService.duration.toLongUnits(),
            )
        }
    }

    override fun scheduleAdItem(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.apply {
            state = AdItemStatus.LOADING
        }.let { adItem ->
            AdQueueEntry(adItem)
        }.let { queueEntry ->
            val adsRequest = ImaSdkFactory.getInstance().createAdsRequest().apply {
                // sourceIndex picks which of the item's sources supplies the tag URL and the load
                // timeout.
                val adSource = scheduledAdItem.adItem.sources[scheduledAdItem.sourceIndex]
                adTagUrl = adSource.tag
                // The callbacks cast this context back to AdQueueEntry.
                userRequestContext = queueEntry
                contentProgressProvider = this@AdManifestLoader.contentProgressProvider
                vastLoadTimeout = adSource.vastLoadTimeout.toLongUnits().toFloat()
            }

            AdRenderingHelper.loadAdManifest(scheduledAdItem, eventEmitter)

            // Each loader gets a fresh display container, so the adViewGroup at request time
            // decides between audio and video display.
            val adsLoader = createAdsLoader()
            adsLoaders[queueEntry] = adsLoader
            scheduledAdItem.setEnabled(adViewGroup != null)
            // The loader is registered in the map before the request, so a callback that arrives
            // right away still finds and releases it.
            adsLoader.requestAds(adsRequest)

            "request ad: ${adsRequest.adTagUrl} $scheduledAdItem".also {
                InternalLogger.debug(it)
                AdRenderingHelper.getLogger().debug(it)
            }
        }
    }

    override fun schedule() {
        // The keys are copied first because releaseAdsLoader removes entries; iterating the live
        // key set while removing would throw ConcurrentModificationException.
        adsLoaders.keys.toList().forEach { releaseAdsLoader(it) }
    }

    override fun setViewGroups(adContainer: ViewGroup?, contentContainer: ViewGroup?) {
        // The content container becomes the view used for display containers created after this
        // call.
        adViewGroup = contentContainer
    }

    override fun setListener(listener: AdRequestListener) {
        this.listener = listener
    }

    override fun release() {
        schedule()
    }

    private fun releaseAdsLoader(adQueueEntry: AdQueueEntry) {
        // remove returns null for an unknown or already released entry, which makes repeated
        // releases no-ops.
        adsLoaders.remove(adQueueEntry)?.let { loader ->
            loader.removeAdErrorListener(adErrorListener)
            loader.removeAdsLoadedListener(adsLoadedListener)

            InternalLogger.debug("release AdsLoader: $loader, AdItem: ${adQueueEntry.item.adItem}")
        }
    }

    private fun AdsManager.notifyAdsManagerAvailable() {
        adConfig.imaConfig.onAdsManagerLoaded?.onAdsManagerAvailable(this)
    }

    private fun AdsManagerLoadedEvent.onAdsManagerLoaded() {
        // Requests created in scheduleAdItem always carry an AdQueueEntry as context.
        val adQueueEntry = userRequestContext as AdQueueEntry
        val adItem = adQueueEntry.item
        // Example: an entry stamped at 10000 ms that loads at 10750 ms reports 750 ms.
        val adRequestDurationMs = System.currentTimeMillis() - adQueueEntry.timestamp

        // The configured callback receives the manager before it is initialized below.
        adsManager.notifyAdsManagerAvailable()

        // Initialize the ads manager
        val adsRenderingSettings = dependencyCreator.createAdsRenderingSettings()
        AdRenderingHelper.configureRendering(
            adsRenderingSettings,
            adConfig.imaConfig.renderingSettingsFunction,
            adConfig.imaConfig.adMediaLoadTimeout,
        )
        adsManager.init(adsRenderingSettings)
        adItem.adsManager = adsManager

        // create ScheduledAdBreak in case that there is no Pre-/MidRoll in the ad item
        if (adItem.hasNoCuePoints) {
            // Without cue points, the item gets one ScheduledImaAdBreak, typed Vast, that serves
            // as both its config and its break; a duration of -1.0 becomes 0.0.
            ScheduledImaAdBreak(
                adItem,
                timeService.duration.takeIf { it != -1.0 } ?: 0.0,
                AdTagType.Vast,
            ).let {
                adItem.apply {
                    adConfig = it
                    adBreak = it
                }
            }
        } else {
            adItem.apply {
                // With cue points, only the break is replaced, by a Vmap-typed config, and the
                // item's existing adConfig is kept.
                adBreak = BaseImaAdBreakConfig(
                    adItem,
                    AdTagType.Vmap,
                )
            }
        }

        // Emitted before the item is marked LOADED.
        eventEmitter.emit(
            PlayerEvent.AdManifestLoaded(
                adItem.adConfig,
                adItem.adBreak,
                adRequestDurationMs,
            ),
        )

        "loaded ad: ${adItem.adItem.sources[adItem.sourceIndex].tag}".also {
            InternalLogger.debug(it)
            AdRenderingHelper.getLogger().debug(it)
        }

        adItem.state = AdItemStatus.LOADED
        releaseAdsLoader(adQueueEntry)
    }

    private fun AdErrorEvent.onAdError() {
        val adQueueEntry = userRequestContext as AdQueueEntry

        // The loader is released before the listener is told, so an error leaves no loader entry
        // behind.
        releaseAdsLoader(adQueueEntry)

        val adConfig = BaseImaAdBreakConfig(
            adQueueEntry.item,
            AdTagType.Unknown,
        )
        // With no listener set, the error is dropped after the release.
        listener?.onAdRequested(adQueueEntry.item, error.errorCodeNumber, error.message, adConfig)
    }

    private fun createAdsLoader(): AdsLoader {
        return ImaSdkFactory.getInstance().createAdsLoader(
            context,
            imaSdkSettings,
            createAdDisplayContainer(),
        ).apply {
            addAdErrorListener(adErrorListener)
            addAdsLoadedListener(adsLoadedListener)

            InternalLogger.debug("created AdsLoader: $this")
        }
    }

    private val isAudioOnly: Boolean
        get() = adConfig.discardAdsWhileCasting

    private fun createAdDisplayContainer(): AdDisplayContainer {
        // A missing view group selects an audio-only container; otherwise the ads render into the
        // view group.
        val adDisplayContainer = if (adViewGroup == null) {
            eventEmitter.emit(PlayerEvent.Info("Prepare IMA for audio ads"))
            ImaSdkFactory.createAudioAdDisplayContainer(context, adPlayer)
        } else {
            eventEmitter.emit(PlayerEvent.Info("Prepare IMA for video ads"))
            ImaSdkFactory.createAdDisplayContainer(adViewGroup, adPlayer)
        }

        // Companion slots are added only when containers are configured.
        adConfig.companionAdContainers?.let {
            adDisplayContainer.setCompanionSlots(AdRenderingHelper.toCompanionSlots(it))
        }

        return adDisplayContainer
    }

    private fun createImaSdkSettings(): ImaSdkSettings {
        return ImaSdkFactory.getInstance().createImaSdkSettings().apply {
            // The user hook runs first, so the fixed values below overwrite whatever it sets for
            // these fields.
            adConfig.imaConfig.onBeforeInitialization?.beforeInitialization(this)

            playerType = "sample-player-android"
            playerVersion = "3.49.0"
            // Ad breaks are not started automatically by the SDK.
            setAutoPlayAdBreaks(false)
            setDebugMode(false)
        }
    }
}
