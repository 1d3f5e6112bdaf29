/*
 * Plays queued progressive ad items one at a time through a separate player wrapper. load()
 * enqueues an item, and startNextAdItem() takes the head of the queue only when no item is
 * current. A state listener then starts the item once it is LOADED, or drops it when it is
 * terminal. When the ad player fires a source Load, the ad and ad break are built from the
 * player's duration and onAdStarted is sent. PlaybackFinished, skip or a cast connection stop the
 * ad, send onAdFinished, dispose the item and, except for cast, start the next one.
 */
package com.bitmovin.player.core.ads2

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.PlayerWrapper
import com.bitmovin.player.core.cast.ConnectionState
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.live.TimeService
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.onPaused
import com.bitmovin.player.core.state.onPlay
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Queue
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

internal class ProgressiveAdPlayer(
    private val adPlayer: PlayerWrapper,
    private val mainHandler: Handler,
    private val store: PlayerStore,
    scopeProvider: ScopeProvider,
    private val timeService: TimeService,
    private val playbackService: PlaybackService,
    private val eventSender: AdPlaybackTracker,
    private val eventEmitter: EventEmitter3,
    private val scheduledAdItemManager: ScheduledAdItemFactory,
) : AdController2 {
    private var currentAdItem: ScheduledAdItem? = null
    /**
     * FIFO queue of items waiting for the current one to finish; poll() yields null when empty.
     */
    private val pendingAdItems: Queue<ScheduledAdItem> = LinkedBlockingQueue()
    private val scope = scopeProvider.createMainScope("ProgressiveAdPlayer")

    /**
     * Kept as one instance so the same listener can later be removed from an item.
     */
    private val adItemListener = AdStateListener { scheduled, _ ->
        handleStatus(scheduled)
    }

    init {
        // A connecting or connected cast session discards the current ad
        scope.launch {
            store.state.cast.connectionState.collect {
                when (it) {
                    ConnectionState.Connecting, ConnectionState.Connected -> discardForCast()
                    else -> Unit
                }
            }
        }
    }

    private fun clearCurrentAdItem() {
        currentAdItem?.let {
            // Detaching first means a later status change on this item during disposal does not
            // reach handleStatus.
            it.removeStateListener(adItemListener)
            adPlayer.off(it.playbackErrorListener)
            it.clearErrorListeners()
            clearAdItemRefs()
            scheduledAdItemManager.disposeScheduledAdItem(it)
            currentAdItem = null
        }
    }

    private fun onPlaybackFinished(playbackFinished: PlayerEvent.PlaybackFinished) {
        // Ignored unless an ad is actually playing.
        if (!isAd) return

        stopCurrentAd()
    }

    private fun onSourceLoad(load: SourceEvent.Load) {
        handleSourceLoad()
    }

    override fun load(scheduledAdItem: ScheduledAdItem) {
        // Terminal items are dropped here and never enter the queue.
        if (scheduledAdItem.adItemStatus.isTerminal()) {
            InternalLogger.debug("ad is not played because it has an error or is already destroyed: $scheduledAdItem")
            return
        }

        enqueue(scheduledAdItem)
        startNextAdItem()
    }

    private fun startAd(adPlayer: PlayerWrapper, scheduledAdItem: ScheduledAdItem) {
        adPlayer.on(SourceEvent.Load::class, ::onSourceLoad)
        adPlayer.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        adPlayer.on(PlayerEvent.Error::class.java, scheduledAdItem.playbackErrorListener)
        // The resulting SourceEvent.Load drives handleSourceLoad, which builds the ad and starts
        // playback.
        adPlayer.load(getAdTag(scheduledAdItem = scheduledAdItem))
    }

    private fun postStartAd(adPlayer: PlayerWrapper, scheduledAdItem: ScheduledAdItem) {
        // Deferred to the main handler rather than run inside load() or the state callback.
        mainHandler.post { startAd(adPlayer, scheduledAdItem) }
    }

    private fun stopCurrentAd(shouldStartNextAdItem: Boolean = true) {
        currentAdItem?.let {
            adPlayer.off(it.playbackErrorListener)
            adPlayer.off(::onPlaybackFinished)

            // Apply the ad's content duration replacement now that the ad has stopped.
            it.replaceContentDuration(store, timeService, playbackService) {
                eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
            }

            // Sent while the item still holds its ad and ad break.
            eventSender.onAdFinished(it)

            clearCurrentAdItem()

            // Called only after the item is disposed and currentAdItem is null.
            adPlayer.notifyAdPlayerPlaybackFinished()

            if (shouldStartNextAdItem) {
                startNextAdItem()
                // isAd stays false until the next item's source has loaded, so clearStore runs
                // here unless that item already carries an ad.
                if (!isAd) {
                    clearStore()
                }
            }
        }
    }

    private fun discardForCast() {
        if (!isAd) return

        adPlayer.pauseOnHandler(mainHandler)

        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.AdDiscarded,
                "Discarding current ad because a cast session is started. " +
                    "Ad playback is not supported during casting."
            )
        )

        // No next item is started, so queued items wait until a later load() or status change
        // calls startNextAdItem.
        stopCurrentAd(shouldStartNextAdItem = false)
    }

    private fun enqueue(scheduledAdItem: ScheduledAdItem) {
        pendingAdItems.add(scheduledAdItem)
    }

    private fun sendAdDurationUpdate() {
        currentAdItem?.let {
            // One random id is shared by the ad and its ad break.
            val adIdLong = UUID.randomUUID().toString()
            // Read after the ad source has loaded, so this is the ad media's duration.
            val duration = adPlayer.duration
            val adTag = getAdTag(scheduledAdItem = it)

            it.ad = DefaultLinearAd(
                id = adIdLong,
                duration = duration,
                mediaFileUrl = adTag
            )
            // The schedule time is resolved against the content duration from timeService.
            it.adBreak = DefaultAdBreak(adIdLong, it.resolveScheduleTime(timeService.duration), listOf(it.ad), it.adConfig.replaceContentDuration)
        }
    }

    private fun handleStatus(scheduledAdItem: ScheduledAdItem) {
        // Only LOADED and terminal statuses act; any other status keeps waiting for the next
        // callback.
        when (val status = scheduledAdItem.adItemStatus) {
            AdItemStatus.LOADED -> {
                markStoreLoaded()
                postStartAd(adPlayer, scheduledAdItem)
            }
            else -> {
                if (status.isTerminal()) {
                    clearCurrentAdItem()
                    startNextAdItem()
                    // Clears the store only when the next item has no ad yet.
                    if (!isAd) clearStore()
                }
            }
        }
    }

    private fun markStoreLoaded() {
        store.onPaused(eventEmitter, timeShifted = false)
    }

    private fun clearStore() {
        store.onPlay(eventEmitter)
    }

    private fun startNextAdItem() {
        // Only one item is active at a time; later items stay queued.
        if (currentAdItem != null) return

        // Lets see if we have a new Ad
        val newAdItem = pendingAdItems.poll() ?: return

        when (newAdItem.adItemStatus) {
            // The listener calls handleStatus once the item finishes loading.
            AdItemStatus.NOT_LOADED, AdItemStatus.LOADING -> newAdItem.addStateListener(adItemListener)
            AdItemStatus.LOADED -> {
                newAdItem.addStateListener(adItemListener)
                markStoreLoaded()
                postStartAd(adPlayer, newAdItem)
            }
            AdItemStatus.ERROR, AdItemStatus.DESTROYED -> {
                newAdItem.removeStateListener(adItemListener)
                // Terminal items are skipped recursively, one call per consecutive terminal item
                // at the head of the queue.
                startNextAdItem()
                return
            }
            else -> {
            }
        }

        // Reached for every non-terminal status, including statuses with no branch of their own.
        currentAdItem = newAdItem
    }

    private fun clearAdItemRefs() {
        currentAdItem?.let {
            it.ad = null
            it.adBreak = null
        }
    }

    /**
     * True only after handleSourceLoad has set the ad, and until clearAdItemRefs nulls it.
     */
    override val isAd: Boolean
        get() = currentAdItem?.ad != null

    override fun play() {
        if (!isAd) return

        adPlayer.playOnHandler(mainHandler)
    }

    override fun pause() {
        if (!isAd) return

        adPlayer.pauseOnHandler(mainHandler)
    }

    override fun skip() {
        if (!isAd) return

        // Paused before stopping so the skipped ad stops playing; stopCurrentAd then starts the
        // next item.
        adPlayer.pauseOnHandler(mainHandler)
        stopCurrentAd()
    }

    override fun release() {
        // Only cancels the scope, which ends the cast-state collection.
        scope.cancel()
    }

    private fun handleSourceLoad() {
        sendAdDurationUpdate()
        // Unregistered so later loads on the ad player do not repeat this; startAd registers it
        // again for the next ad.
        adPlayer.off(::onSourceLoad)
        adPlayer.playOnHandler(mainHandler)

        currentAdItem?.let {
            eventSender.onAdStarted(it)
        }
    }
}
