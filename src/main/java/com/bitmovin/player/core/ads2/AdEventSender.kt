/*
 * Turns ad callbacks into player ad events while tracking a three-level state, so that events
 * reach listeners in a consistent order. Starting an ad moves the state to Ad. Finishing, skipping
 * or an error drops it back to AdBreak, and finishing the break returns it to None. Quartile and
 * finish events are dropped unless an ad is playing, and a break-finish is dropped when no break
 * is active. A fallback path lets callers emit AdStarted themselves when no break is active; it
 * counts those starts so that later matching starts are swallowed and missing quartile or finish
 * events can be compensated.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.live.TimeService

internal open class AdEventSender(
    private val eventEmitter: EventEmitter3,
    private val timeService: TimeService,
) {
    /**
     * Ordered from outside any break, to between ads of a break, to while a single ad plays.
     */
    enum class AdState {
        None,
        AdBreak,
        Ad,
    }

    private var state = AdState.None
    /**
     * Counts AdStarted events emitted by startFallbackAd that no onFallbackAdStarted call has
     * matched yet; a nonzero value also enables both compensate methods.
     */
    private var fallbackAdStartedCounter = 0

    @Synchronized
    fun onAdBreakStarted(adBreak: AdBreak?) {
        state = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdBreakStarted(adBreak))
    }

    @Synchronized
    fun onAdBreakFinished(adBreak: AdBreak?) {
        // Guards against a finish event with no matching start, including a second finish for the
        // same break.
        if (state == AdState.None) {
            InternalLogger.debug("suppressed AdBreakFinished event, because no ad is playing")
            return
        }
        state = AdState.None
        eventEmitter.emit(PlayerEvent.AdBreakFinished(adBreak))
    }

    @Synchronized
    fun onAdSkipped(adItem: ScheduledAdItem?) {
        state = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdSkipped(adItem?.ad))
    }

    @Synchronized
    fun onAdQuartile(quartile: AdQuartile) {
        if (state != AdState.Ad) {
            InternalLogger.debug("suppressed AdQuartile event, because no ad is playing")
            return
        }

        eventEmitter.emit(PlayerEvent.AdQuartile(quartile))
    }

    @Synchronized
    fun onAdError(errorEvent: PlayerEvent.AdError) {
        state = AdState.AdBreak
        eventEmitter.emit(errorEvent)
    }

    @Synchronized
    fun compensateAdQuartile(quartile: AdQuartile): Boolean {
        // Returns true whenever a fallback start is outstanding, even if onAdQuartile then
        // suppresses the event because the state is not Ad.
        if (fallbackAdStartedCounter == 0) {
            return false
        }

        InternalLogger.debug("compensate missing AdQuartile event")

        onAdQuartile(quartile)
        return true
    }

    @Synchronized
    fun onAdFinished(adItem: ScheduledAdItem?) {
        if (state != AdState.Ad) {
            InternalLogger.debug("suppressed AdFinished event because no ad is playing")
            return
        }

        state = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdFinished(adItem?.ad))
    }

    /**
     * Not synchronized and leaves the state untouched, so clicks are reported in any state.
     */
    fun onAdClicked(url: String?) {
        eventEmitter.emit(PlayerEvent.AdClicked(url))
    }

    @Synchronized
    fun onFallbackAdStarted(time: Double, offset: Double, adItem: ScheduledAdItem?) {
        // Example: after two startFallbackAd calls the counter is 2, the next two calls here only
        // lower it to 1 and then 0, and a third call emits AdStarted.
        if (fallbackAdStartedCounter > 0) {
            fallbackAdStartedCounter--

            InternalLogger.debug("decrement fallbackAdStarted counter: $fallbackAdStartedCounter")
            return
        }

        emitAdStarted(time, offset, adItem)
    }

    @Synchronized
    fun startFallbackAd(time: Double, offset: Double, adItem: ScheduledAdItem?): Boolean {
        // Refuses while a break or ad is active, so fallback starts happen only outside breaks.
        if (state != AdState.None) {
            return false
        }

        fallbackAdStartedCounter++

        InternalLogger.debug("increment fallbackAdStarted counter: $fallbackAdStartedCounter")

        emitAdStarted(time, offset, adItem)

        return true
    }

    @Synchronized
    fun compensateAdFinished(adItem: ScheduledAdItem?): Boolean {
        if (fallbackAdStartedCounter == 0) {
            return false
        }

        InternalLogger.debug("compensate for missing AdFinished event")

        onAdFinished(adItem)
        return true
    }

    private fun emitAdStarted(time: Double, offset: Double, adItem: ScheduledAdItem?) {
        // An AdBreakStarted event should precede AdStarted; if it was missed, emit it here.
        if (state == AdState.None) {
            InternalLogger.debug("compensate for missing AdBreakStartedEvent")
            // Re-entering the instance lock is allowed, since JVM monitors are reentrant.
            onAdBreakStarted(adBreak = adItem?.adBreak)
        }

        state = AdState.Ad
        // The state is already Ad here, so later quartile and finish events pass their guards even
        // though no AdStarted was emitted.
        if (adItem == null) {
            return
        }

        // A duration of -1.0 is replaced by 0.0 before resolving the schedule time.
        val maxTime = timeService.duration.takeIf { it != -1.0 } ?: 0.0
        eventEmitter.emit(
            PlayerEvent.AdStarted(
                AdSourceType.Ima,
                null,
                0,
                time,
                adItem.resolveScheduleTime(maxTime),
                adItem.adItem.position,
                offset,
                adItem.ad,
            ),
        )
    }
}
