/*
 * Keeps a list of scheduled ad items sorted by a comparator and, on player events, loads each item
 * whose preload point is reached and hands each item that is due over to the ad player. Every path
 * (play, first frame, time change, playback end, manual sync, newly scheduled ad) funnels into
 * updateAdSchedule. That method first checks casting, then re-sorts, loads and plays. The schedule
 * list, the comparator's reference time and the pending-ads flag are shared state across these
 * calls. Handlers are registered at construction and must be removed through release, which also
 * cancels the coroutine scope and clears the schedule.
 */
package com.bitmovin.player.core.ads2

import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.casting.isCasting
import com.bitmovin.player.core.events.InternalEventEmitter
import com.bitmovin.player.core.live.TimeService
import com.bitmovin.player.core.playback.isActive
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Collections

internal class AdScheduler(
    private val store: PlayerStore,
    private val eventEmitter: InternalEventEmitter,
    scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig,
    private val timeService: TimeService,
    private val adLoader: AdLoader,
    private val adPlayer: AdPlayer,
    private var adContainer: ViewGroup?,
    private val scheduledAdItemManager: ScheduledAdItemFactory,
) : AdScheduleController,
    AdPlaybackCallbacks {

    /**
     * Pre-incremented on each scheduled ad, so the first AdScheduled event carries 1; reset does
     * not set it back to zero.
     */
    private var adScheduleCounter: Int = 0
    private var hasPendingAds: Boolean = false

    /**
     * Items leave this list when played, discarded while casting, on an ERROR status, or on reset.
     */
    private val adSchedule = Collections.synchronizedList(mutableListOf<ScheduledAdItem>())
    /**
     * Starts with the duration known at construction; sortAdSchedule changes its referenceTime
     * before every sort.
     */
    private val scheduleComparator = ScheduledAdItemComparator(timeService.duration)
    private val scope = scopeProvider.createMainScope()

    /**
     * Only ERROR matters: such items are dropped from the schedule, so they are neither loaded nor
     * played later.
     */
    private val adItemStatusListener = AdStateListener { scheduledAdItem, adItemStatus ->
        if (adItemStatus == AdItemStatus.ERROR) {
            removeAdItem(scheduledAdItem)
        }
    }

    init {
        eventEmitter.on<PlayerEvent.TimeChanged>(::onTimeChanged)
        eventEmitter.on<PlayerEvent.PlaybackFinished>(::onPlaybackFinished)
        eventEmitter.on<PlayerEvent.Play>(::onPlay)
        eventEmitter.on<PlayerEvent.RenderFirstFrame>(::onRenderFirstFrame)
        eventEmitter.on<PlayerEvent.PlaylistTransition>(::onPlaylistTransition)
    }

    override fun setAdContainer(previousElement: ViewGroup?, activeElement: ViewGroup?) {
        // Only the active container is kept; isAdDue checks it for non-progressive ads.
        adContainer = activeElement
    }

    override fun scheduleAd(scheduledAdItem: ScheduledAdItem) {
        addAdItem(scheduledAdItem)
    }

    /**
     * Reflects the most recent updateAdSchedule call; it is true only when that call disallowed
     * playback and some item's position was already reached.
     */
    override fun hasPendingAds(): Boolean = hasPendingAds

    private fun onPlay(event: PlayerEvent.Play) {
        updateAdSchedule(event.time)
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        updateAdSchedule(timeService.duration)
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        reset()
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        // After the first frame, due ads are always loaded but are played only if the playback
        // status is active.
        updateAdSchedule(store.playbackState.time.value, store.playbackState.status.value.isActive())
    }

    override fun syncSchedule() {
        updateAdSchedule(store.playbackState.time.value)
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        // Handled in the main scope's coroutine, so the update runs after this handler returns;
        // release cancels it.
        scope.launch {
            updateAdSchedule(event.time)
        }
    }

    @Suppress("LongMethod")
    private fun updateAdSchedule(time: Double, allowAdPlayback: Boolean = true, allowAdLoading: Boolean = true) {
        // A duration of -1 is passed on to the helper functions as null.
        val duration = timeService.duration.takeIf { it != -1.0 }

        // While casting nothing is loaded or played; with the tweak set, reached ads are dropped
        // for good, otherwise they stay for later.
        if (store.playerState.castingState.value.isCasting()) {
            if (playerConfig.tweaksConfig.discardAdsWhileCasting) {
                discardDueAds(time, duration)
            }
            return
        }
        // For example, a comparator built with duration 0 is re-sorted once the duration becomes
        // 120.
        duration?.let { updateSchedulePosition(it) }
        if (allowAdLoading) {
            loadDueAds(time, duration)
        }
        if (allowAdPlayback) {
            // Cleared before playing because every due ad is removed from the schedule by
            // playDueAds.
            hasPendingAds = false
            playDueAds(time, duration)
        } else {
            // Uses the store's current time and the raw duration, which can still be -1, not the
            // arguments.
            hasPendingAds = adSchedule.any { scheduledAdItem ->
                scheduledAdItem.isPositionReached(
                    store.playbackState.time.value,
                    timeService.duration,
                )
            }
        }
    }

    override fun release() {
        with(eventEmitter) {
            off(::onTimeChanged)
            off(::onPlaybackFinished)
            off(::onPlay)
            off(::onRenderFirstFrame)
            off(::onPlaylistTransition)
        }
        // Cancelling before reset stops any launched time update from touching the cleared
        // schedule.
        scope.cancel()
        reset()
    }

    fun reset() {
        adSchedule.clear()
        adLoader.schedule()
        hasPendingAds = false
        eventEmitter.emit(PlayerEvent.Info(message = "Cleared ad schedule"))
    }

    private fun addAdItem(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.addStateListener(adItemStatusListener)
        adSchedule.add(scheduledAdItem)
        // Sorting before the update makes loading and playing follow the comparator's order.
        sortAdSchedule()
        eventEmitter.emit(PlayerEvent.AdScheduled(++adScheduleCounter))
        val playbackState = store.playbackState.status.value
        // If playback is not active, the new ad is neither loaded nor played now; only
        // hasPendingAds is updated.
        val shouldImmediatelyPlayAd = playbackState.isActive()
        updateAdSchedule(
            time = store.playbackState.time.value,
            allowAdPlayback = shouldImmediatelyPlayAd,
            allowAdLoading = shouldImmediatelyPlayAd,
        )
    }

    private fun removeAdItem(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.removeStateListener(adItemStatusListener)
        adSchedule.remove(scheduledAdItem)
    }

    private fun discardDueAds(time: Double, duration: Double?) {
        val iterator = adSchedule.iterator()
        while (iterator.hasNext()) {
            // Null entries are skipped. Listeners are detached before disposal, so a later status
            // change cannot reach removeAdItem.
            val scheduledAdItem = iterator.next() ?: continue
            if (scheduledAdItem.isPositionReached(time, duration)) {
                scheduledAdItem.removeStateListener(adItemStatusListener)
                scheduledAdItemManager.disposeScheduledAdItem(scheduledAdItem)
                iterator.remove()
            }
        }
    }

    /**
     * Called with the duration: it re-sorts only when that value differs from the comparator's
     * reference time.
     */
    private fun updateSchedulePosition(time: Double) {
        if (time != scheduleComparator.referenceTime) {
            sortAdSchedule(time)
        }
    }

    private fun sortAdSchedule(referenceTime: Double = scheduleComparator.referenceTime) {
        scheduleComparator.referenceTime = referenceTime
        adSchedule.sortWith(scheduleComparator)
    }

    private fun loadDueAds(time: Double, duration: Double?) {
        adSchedule.forEach { scheduledAdItem ->
            val isWaitingForLoading =
                (scheduledAdItem.state == AdItemStatus.NOT_LOADED) && scheduledAdItem.isPreloadReached(
                    time,
                    duration,
                )

            if (isWaitingForLoading) {
                adLoader.scheduleAdItem(scheduledAdItem)
            }
        }
    }

    private fun playDueAds(time: Double, duration: Double?) {
        val iterator: MutableIterator<ScheduledAdItem> = adSchedule.iterator()
        while (iterator.hasNext()) {
            val scheduledAdItem = iterator.next() ?: continue
            if (scheduledAdItem.isAdDue(time, duration)) {
                scheduledAdItem.removeStateListener(adItemStatusListener)
                // Removed before adPlayer.load, so a later update cannot start the same item
                // twice. Its ERROR status no longer reaches removeAdItem.
                iterator.remove()
                adPlayer.load(scheduledAdItem)
            }
        }
    }

    private fun ScheduledAdItem.isAdDue(time: Double, duration: Double?): Boolean {
        // Progressive ads skip the container check; other types need canShowAd to accept the
        // current container, which may be null.
        return isPositionReached(time, duration) &&
            (adSourceType == AdSourceType.Progressive || canShowAd(adContainer))
    }
}
