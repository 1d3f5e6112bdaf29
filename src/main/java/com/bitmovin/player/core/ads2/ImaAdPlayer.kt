/*
 * Plays queued IMA ad items against the content player, keeping at most one item active at a time.
 * Items enter a FIFO queue through load or AD_BREAK_READY, and playNextAd makes the head the
 * current item. It then starts that item, waits for it to load, or checks its cue points against
 * the playhead. Once an item is loaded, IMA events and errors reach it through attached listeners
 * and become player ad events, while content is paused or resumed through onPaused/onPlay on the
 * shared store. Play and PlaybackFinished events and cast connection changes advance the queue or
 * discard the ad, and release must come last.
 */
package com.bitmovin.player.core.ads2

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.PlayerWrapper
import com.bitmovin.player.core.cast.ConnectionState
import com.bitmovin.player.core.cast.isCasting
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.live.TimeService
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.onPaused
import com.bitmovin.player.core.state.onPlay
import com.google.ads.interactivemedia.v3.api.Ad as ImaAd
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

private const val Tag = "ImaPlayer"

internal class ImaAdPlayer(
    private val adPlayer: PlayerWrapper,
    private val store: PlayerStore,
    private val scopeProvider: ScopeProvider,
    private val eventEmitter: EventEmitter3,
    private val playerConfig: PlayerConfig,
    private val adConfig: AdConfigHolder,
    private val timeService: TimeService,
    private val playbackService: PlaybackService,
    private val eventSender: AdEventSender,
    private val scheduledAdItemManager: ScheduledAdItemFactory,
) : AdController2, AdPlaybackCallbacks {

    /**
     * The cast connection flow is collected on this scope, and release cancels it.
     */
    private val scope = scopeProvider.createMainScope(Tag)
    /**
     * Handler on the main looper, used so that adsManager.start runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Gets onAdItemStarting just before an item's manager is started; while null, the start goes
     * ahead with no notification.
     */
    private var callback: ScheduledAdItemListener? = null

    /**
     * Pending items in FIFO order; the head is only taken while no item is current.
     */
    private val adItemQueue = LinkedBlockingQueue<ScheduledAdItem>()

    private var currentAdItem: ScheduledAdItem? = null
    /**
     * Set by STARTED, RESUMED and PAUSED, and flipped by TAPPED so the next tap does the opposite.
     */
    private var adPlaying = false
    /**
     * Set by PlaybackFinished and cleared by Play; while true, resumeContent does nothing, so
     * finished content is not restarted after the last ad.
     */
    private var contentFinished = false
    private var released = false
    /**
     * resumeAfterAd sends AdBreakFinished only while this is set and then clears it, so each
     * requested pause yields one finish event.
     */
    private var contentPauseRequested = false
    /**
     * True while IMA fetches a break whose cue point was reached; it keeps isAd true until
     * AD_BREAK_READY or AD_BREAK_FETCH_ERROR clears it.
     */
    private var adBreakPending = false
    /**
     * A one-shot veto: discardAdForCasting clears it, the next resumeAfterAd skips both queue and
     * content resume, then sets it back to true.
     */
    private var resumeAllowed = true

    /**
     * Put on items that were not loaded when they became current; it removes itself on the first
     * LOADED or terminal status, so it acts once per item.
     */
    private val adItemListener = object : AdStateListener {
        override fun onStateChanged(scheduledAdItem: ScheduledAdItem, adItemStatus: AdItemStatus) {
            // On LOADED, IMA listeners are attached and the item is started or its cue points
            // checked; content resumes only if isAd is false afterwards.
            if (adItemStatus == AdItemStatus.LOADED) {
                scheduledAdItem.removeStateListener(this)
                attachAdListeners(scheduledAdItem)
                updateCurrentAd()
                if (isAd()) {
                    // there is an ad to be played, don't resume content playback
                    return
                }
            } else if (adItemStatus.isTerminal()) {
                // For example, an ERROR item followed in the queue by a loaded item without cue
                // points starts that item, and content stays paused.
                scheduledAdItem.removeStateListener(this)
                currentAdItem = null
                playNextAd()
                if (isAd()) {
                    // there is an ad to be played, don't resume content playback
                    return
                }
            } else {
                // ignore other states
                return
            }

            // there is no ad to be played
            resumeContent()
        }
    }

    init {
        registerPlayerListeners()
        scope.launch {
            // Each connection change goes to AdStateCollector, which discards the current ad when
            // a cast session is connecting or connected.
            store.castState.connectionState.flow
                .collect(AdStateCollector(this@ImaAdPlayer))
        }
    }

    /**
     * Errors arriving after release are dropped, so no ad errors are sent after teardown.
     */
    private fun forwardAdErrorIfActive(adItem: ScheduledAdItem, event: AdErrorEvent) {
        if (!released) {
            forwardAdError(adItem, event)
        }
    }

    private fun forwardAdError(adItem: ScheduledAdItem, adErrorEvent: AdErrorEvent) {
        // Wraps the IMA error code and message into a player AdError, together with the item's ad
        // break.
        eventSender.sendAdError(adItem.adItem.createAdError(adErrorEvent.error, adItem.adBreak))
    }

    private fun forwardAdEventIfActive(adItem: ScheduledAdItem, event: AdEvent) {
        if (!released) {
            handleAdEvent(adItem, event)
        }
    }

    /**
     * Maps the ad-events from the Google-IMA SDK to the internal ad-event abstraction of the Bitmovin-Player
     *
     * @param adItem the ad associated with the event
     * @param adEvent ad event from the Google-IMA SDK
     */
    private fun handleAdEvent(adItem: ScheduledAdItem, adEvent: AdEvent) {
        InternalLogger.debug("AdEvent: $adItem; ${adEvent.type}")

        when (adEvent.type) {
            AdEvent.AdEventType.STARTED -> {
                // The IMA ad is mapped onto the current item first, so the UI checks and AdStarted
                // that follow see the new ad.
                adPlaying = true
                val ad: ImaAd = adEvent.ad
                updateAdFromEvent(adEvent)
                applyUiPreferences(ad)
                eventSender.sendAdStarted(ad.duration, ad.skipTimeOffset, currentAdItem)
            }
            AdEvent.AdEventType.COMPLETED -> {
                eventSender.sendAdCompleted(currentAdItem)
                // Clearing the item's ad means a later skip or discard finds no ad data to clear.
                currentAdItem?.ad = null
            }
            AdEvent.AdEventType.SKIPPED -> {
                eventSender.sendAdSkipped(currentAdItem)
                currentAdItem?.ad = null
            }
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                // AdBreakStarted is sent before the flag is set; the flag later decides whether
                // resumeAfterAd sends AdBreakFinished.
                emitAdBreakChanged()
                contentPauseRequested = true
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> resumeAfterAd()
            AdEvent.AdEventType.CLICKED -> eventSender.sendAdClicked(currentAdItem?.ad?.clickThroughUrl)
            AdEvent.AdEventType.RESUMED -> adPlaying = true
            AdEvent.AdEventType.PAUSED -> adPlaying = false
            AdEvent.AdEventType.MIDPOINT -> eventSender.sendAdQuartile(AdQuartile.MidPoint)
            AdEvent.AdEventType.FIRST_QUARTILE -> eventSender.sendAdQuartile(AdQuartile.FirstQuartile)
            AdEvent.AdEventType.THIRD_QUARTILE -> eventSender.sendAdQuartile(AdQuartile.ThirdQuartile)
            AdEvent.AdEventType.TAPPED -> toggleAdPause(adItem)
            // The fetched break is queued again and the queue advanced; playNextAd then takes the
            // LOADED branch, where handleAdCuePoints starts an item that reports isAdBreakReady.
            AdEvent.AdEventType.AD_BREAK_READY -> {
                adBreakPending = false
                enqueueAdItem(adItem)
                playNextAd()
            }
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> scheduledAdItemManager.disposeScheduledAdItem(adItem)
            // A failed fetch clears the pending flag and takes the same path as a finished break,
            // so content is not left paused.
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                adBreakPending = false
                resumeAfterAd()
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Decides from the local adPlaying flag rather than asking the manager; the flag flips even
     * when there is no manager.
     */
    private fun toggleAdPause(adItem: ScheduledAdItem) {
        if (adPlaying) {
            adItem.adsManager?.pause()
        } else {
            adItem.adsManager?.resume()
        }
        adPlaying = !adPlaying
    }

    private fun emitAdBreakChanged() {
        eventSender.sendAdBreakStarted(currentAdItem?.adBreak)
    }

    private fun enqueueAdItem(adItem: ScheduledAdItem): Boolean {
        return adItemQueue.add(adItem)
    }

    /**
     * Callers use this to decide whether content may resume: true while a break is being fetched,
     * an item is current, or items are queued.
     */
    override fun isAd() = adBreakPending
        || currentAdItem != null
        || adItemQueue.isNotEmpty()

    override fun skip() {
        val adItem = currentAdItem ?: return
        // The elvis return exits when there is no manager; after a skip, only a linear ad's data
        // is cleared.
        adItem.adsManager?.skip() ?: return

        adItem.ad?.let { ad ->
            if (ad.isLinear) {
                adItem.ad = null
            }
        }
    }

    /**
     * Acts on the current item's manager only; with no current item this does nothing.
     */
    override fun pause() {
        currentAdItem?.adsManager?.pause()
    }

    override fun play() {
        currentAdItem?.adsManager?.resume()
    }

    override fun load(scheduledAdItem: ScheduledAdItem) {
        // Items already in a terminal status are never queued.
        if (scheduledAdItem.adItemStatus.isTerminal()) {
            InternalLogger.debug("ad is not played because it has an error or is already destroyed: $scheduledAdItem")
            return
        }

        // An already loaded item gets its IMA listeners here, because adItemListener is only added
        // to items that are not yet loaded.
        if (scheduledAdItem.adItemStatus == AdItemStatus.LOADED) {
            attachAdListeners(scheduledAdItem)
        }

        enqueueAdItem(scheduledAdItem)
        playNextAd()
    }

    private fun AdItem.createAdError(error: AdError, adConfig: AdConfig?) =
        PlayerEvent.AdError(this, error.errorCodeNumber, error.message, adConfig)

    /**
     * Plays the next ad from the queue (if available)
     */
    private fun playNextAd() {
        // Returns while an item is active or the queue is empty; the poll fallback covers a queue
        // emptied in between.
        if (currentAdItem != null || adItemQueue.peek() == null) {
            return
        }

        val adItem = adItemQueue.poll() ?: return

        currentAdItem = adItem

        // While casting with discardAdsWhileCasting set, each polled item is discarded and the
        // next one tried, until the queue is empty.
        if (isCasting() && playerConfig.tweaksConfig.discardAdsWhileCasting) {
            discardCurrentAd()
            currentAdItem = null
            playNextAd()
            return
        }

        when (adItem.adItemStatus) {
            AdItemStatus.NOT_LOADED,
            AdItemStatus.LOADING -> {
                // wait for the ad to be loaded
                adItem.addStateListener(adItemListener)
                // Until the item loads, adItemListener waits for it and the store is updated
                // through onPaused.
                resumeContentPlayback()
            }
            AdItemStatus.ERROR,
            AdItemStatus.DESTROYED -> {
                // The recursion skips any run of failed or destroyed items in one call.
                currentAdItem = null
                // skip over every ad that has an error or is already destroyed
                playNextAd()
            }
            AdItemStatus.LOADED -> {
                // An item without cue points, or with a ready break, goes through
                // resumeContentPlayback before updateCurrentAd starts it.
                if (adItem.hasNoCuePoints || adItem.isAdBreakReady) {
                    resumeContentPlayback()
                }
                updateCurrentAd()
            }
            // The item stays current here, so later playNextAd calls return early until something
            // clears it.
            null -> {
                val infoString = "playNextAd: The ad's current status is not explicitly handled: ${adItem.adItemStatus}"
                InternalLogger.debug(infoString)
                AdLoggers.getLogger().error(infoString)
            }
        }
    }

    private fun isCasting(): Boolean = store.castState
        .connectionState
        .value
        .isCasting()

    /**
     * Items without cue points start at once, and items with cue points are checked against the
     * playhead.
     */
    private fun updateCurrentAd() {
        val adItem = currentAdItem ?: return

        if (adItem.hasNoCuePoints) {
            startAd(adItem)
        } else {
            handleAdCuePoints(adItem)
        }
    }

    private fun handleAdCuePoints(adItem: ScheduledAdItem) {
        if (adItem.isAdBreakReady) {
            // The ready flag is reset before starting, so the same break is not started twice.
            adItem.resetAdBreakReady()
            startAdPlayback(adItem)
        } else {
            val position = store.playbackState.playheadTime.value.toDouble()
            val duration = timeService.duration.takeUnless { it == 1.0 } ?: 0.0
            // negative cue points stand for the end of the content
            val hasCuePointToPlay = adItem.adsManager?.adCuePoints?.any {
                (if (it < 0f) duration.toFloat() else it) <= position
            } ?: false
            // A reached cue point drops the item, which is not queued again; IMA's AD_BREAK_READY
            // queues it later. The break counts as pending unless an earlier fetch failed, and
            // that flag is reset for the next check.
            if (hasCuePointToPlay) {
                adBreakPending = !adItem.isAdBreakFetchFailed
                adItem.resetAdBreakFetchFailed()
                currentAdItem = null
            } else {
                // no cue point has been reached yet, move on to the next ad
                currentAdItem = null
                playNextAd()
            }
        }
    }

    private fun startAd(adItem: ScheduledAdItem) {
        startAdPlayback(adItem)
    }

    private fun startAdPlayback(adItem: ScheduledAdItem) {
        val adsManager = adItem.adsManager ?: return

        // The callback runs on the calling thread, and only the manager start is moved to the main
        // thread.
        callback?.onAdItemStarting(adItem)
        ThreadingUtil.runOnMainThread(mainHandler) {
            adsManager.start()
        }
    }

    private fun resumeAfterAd() {
        currentAdItem?.let {
            // The duration replacement is attempted for the ending item, and the lambda passed in
            // emits an Info event.
            applyContentDurationReplacement(it, store, timeService, playbackService) {
                eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
            }
        }

        // The break is read before clearing, so AdBreakFinished still carries it.
        val adBreak = currentAdItem?.adBreak
        currentAdItem?.adBreak = null
        currentAdItem = null

        if (contentPauseRequested) {
            contentPauseRequested = false
            eventSender.sendAdBreakFinished(adBreak)
        }

        adPlayer.notifyAdPlayerPlaybackFinished()
        // Normally the next queued ad starts, and content resumes only if none is active or
        // pending.
        if (resumeAllowed) {
            playNextAd()
            if (!isAd()) {
                resumeContent()
            }
        } else {
            AdLoggers.getLogger().info("Resume after ad was prevented.")
            InternalLogger.debug("Resume after ad was prevented.")
            resumeAllowed = true
        }
    }

    private fun resumeContentPlayback() {
        // Content is set through onPaused, without forcing a time update.
        onPaused(store, eventEmitter, forceTimeUpdate = false)
    }

    private fun resumeContent() {
        // Resume content playback only if it hasn't already finished
        if (contentFinished) {
            return
        }
        onPlay(store, eventEmitter)
    }

    override fun release() {
        // The flag is set first, so IMA callbacks arriving during teardown are dropped.
        released = true
        unregisterListeners()

        scope.cancel()

        // The current item, then every queued item, is disposed by the factory.
        currentAdItem?.let {
            scheduledAdItemManager.disposeScheduledAdItem(it)
        }
        releaseQueuedAds()
    }

    private fun releaseQueuedAds() {
        while (adItemQueue.peek() != null) {
            val adItem = adItemQueue.poll() ?: continue
            scheduledAdItemManager.disposeScheduledAdItem(adItem)
        }
    }

    fun setCallback(callback: ScheduledAdItemListener)  {
        this.callback = callback
    }

    private fun attachAdListeners(adItem: ScheduledAdItem) {
        // The lambdas capture the item, so each event is handled with the item it came from.
        adItem.addAdErrorListener { forwardAdErrorIfActive(adItem, it) }
        adItem.addAdEventListener { forwardAdEventIfActive(adItem, it) }
    }

    private fun applyUiPreferences(ad: ImaAd) {
        // With Disabled, a warning is sent when the ad reports its UI as not disabled; with Ima,
        // no such warning is sent.
        val shouldDisableUiIfPossible = when (adConfig.imaConfig.uiType) {
            ImaUiType.Disabled -> ad.isUiDisabled
            ImaUiType.Ima -> true
        }

        val preferredUiElements =
            adConfig.imaConfig.uiElements
                ?.map { it.toUiElement() }
                ?.toSet()

        // The configured elements must equal the ad's elements exactly. For example, a config of
        // {A} with an ad showing {A, B} sends a warning; with no config, no warning is sent.
        val preferredUiElementsApplied = preferredUiElements
            ?.let { configElements ->
                configElements == ad.uiElements.toSet()
            } ?: true

        if (!shouldDisableUiIfPossible) {
            val warningMessage = "It is not possible to disable the IMA UI for the current Ad, " +
                "but the player was configured to disabling it if possible."
            eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.DisablingImaUiFailed, warningMessage))
        }

        if (!preferredUiElementsApplied) {
            val warningMessage = "It is not possible to apply the preferred IMA UI elements."
            eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.ApplyingImaUiElementPreferenceFailed, warningMessage))
        }
    }

    private fun updateAdFromEvent(adEvent: AdEvent) {
        val config = currentAdItem?.sourceConfig
        val ad = if (adEvent.ad != null) {
            // Mapping uses the item's source config, and mapping problems become
            // AdvertisingGeneral warnings; an event without an ad clears the item's ad.
            AdMapper.map(adEvent.ad, config) { errorMessage ->
                eventEmitter.emit(
                    PlayerEvent.Warning(
                        PlayerWarningCode.AdvertisingGeneral,
                        errorMessage,
                    ),
                )
            }
        } else {
            null
        }
        currentAdItem?.ad = ad
    }

    private fun discardCurrentAd() {
        val adItem = currentAdItem ?: return
        val adsManager = adItem.adsManager ?: return
        // An item without cue points has its whole manager destroyed; otherwise only the current
        // break is discarded and the manager is kept.
        if (adItem.hasNoCuePoints) {
            adsManager.destroy()
        } else {
            adsManager.discardAdBreak()
        }

        // Only linear ad data is cleared, as in skip.
        if (adItem.ad?.isLinear == true) {
            adItem.ad = null
        }

        val message = "The IMA ad break ${adItem.adItem} was discarded."
        AdLoggers.getLogger().info(message)
        eventEmitter.emit(
            PlayerEvent.Info(
                message
            )
        )
    }

    override fun onAdViewGroupChanged(oldGroup: ViewGroup, newGroup: ViewGroup) {
        val currentAdItem = currentAdItem ?: return

        // The ad is discarded only when the item cannot show ads in the new group; the old group
        // is not used.
        val validAdViewGroup = currentAdItem.canShowAd(newGroup)

        if (!validAdViewGroup) {
            discardCurrentAd()
            val warningMessage = "Discarding current ad because the ad view group changed since " +
                "the ad was loaded."
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.AdDiscarded,
                    warningMessage
                )
            )
        }
    }

    private fun unregisterListeners() {
        // Removes the same function references that registerPlayerListeners added.
        eventEmitter.off(::onPlay)
        eventEmitter.off(::onPlaybackFinished)
    }

    private fun onPlay(event: PlayerEvent.Play) {
        if (store.castState.connectionState.value.isCasting()) {
            // nothing to do while casting
            return
        }
        // Clearing contentFinished lets resumeContent work again, and the queue is advanced so
        // waiting ads get a chance to start.
        contentFinished = false
        playNextAd()
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (store.castState.connectionState.value.isCasting()) {
            // nothing to do while casting
            return
        }
        // Marking content finished keeps content from restarting after remaining ads, and ads
        // still queued get played.
        contentFinished = true
        playNextAd()
    }

    private fun registerPlayerListeners() {
        eventEmitter.on(PlayerEvent.Play::class, ::onPlay)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
    }

    fun resumeAfterAdPrevented() {
        // Runs the normal resume path, which consumes a veto set by discardAdForCasting.
        resumeAfterAd()
    }

    fun setContentPauseRequested() {
        // With this set, the next resumeAfterAd sends AdBreakFinished.
        contentPauseRequested = true
    }

    private class AdStateCollector(
        private val player: ImaAdPlayer
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            handleState(value)
        }

        private suspend fun handleState(state: ConnectionState) {
            when (state) {
                ConnectionState.Connecting,
                ConnectionState.Connected -> {
                    // Only Connecting and Connected discard the ad; all other states are ignored.
                    player.discardAdForCasting()
                }
                else -> { } // NO-OP
            }
        }
    }

    private fun discardAdForCasting() {
        // Nothing is discarded, and resume is not vetoed, when the current item has no manager.
        if (currentAdItem?.adsManager == null) {
            // nothing to discard
            return
        }

        // prevent resume content if interrupting an ad
        resumeAllowed = false

        discardCurrentAd()
        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.AdDiscarded,
                "Discarding current ad because a cast session is started. Ad playback is not supported " +
                    "during casting."
            )
        )
    }
}
