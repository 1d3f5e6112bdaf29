/*
 * Turns ad lifecycle callbacks for a scheduled ad item into player events on the shared emitter.
 * onAdStarted emits a break-start event and an ad-start event, then marks an ad as active.
 * onAdFinished and onAdQuartile emit only while that mark is set, and onAdFinished clears it, so a
 * start is expected before a finish. The three methods that read or write the mark are
 * synchronized on the tracker, and every other listener callback just forwards to the interface's
 * default implementation.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.live.TimeService;

import vn.k_2;

public final class AdPlaybackTracker implements AdPlaybackListener {
    private final EventEmitter3 eventEmitter;
    private final TimeService timeService;
    private final Player adPlayer;
    /**
     * True from the end of onAdStarted until onAdFinished; it is read and written only inside
     * synchronized methods.
     */
    private boolean adActive;

    public AdPlaybackTracker(Player adPlayer, EventEmitter3 eventEmitter, TimeService timeService) {
        k_2.f(adPlayer, "adPlayer");
        k_2.f(eventEmitter, "eventEmitter");
        k_2.f(timeService, "timeService");
        this.adPlayer = adPlayer;
        this.eventEmitter = eventEmitter;
        this.timeService = timeService;
    }

    public final synchronized void onAdStarted(ScheduledAdItem scheduledAdItem) {
        k_2.f(scheduledAdItem, "scheduledAdItem");
        // The time service's duration is the reference value handed to resolveScheduleTime when
        // the AdStarted event is built.
        double currentLiveOffset = this.timeService.getDuration();
        String adPosition = scheduledAdItem.getAdItem().getPosition();
        EventEmitter3 eventEmitter = this.eventEmitter;
        // AdBreakStarted is emitted before AdStarted, and both go out before adActive is set, so
        // the break opens before the ad does.
        eventEmitter.emit(new PlayerEvent.AdBreakStarted(scheduledAdItem.getAdBreak()));
        EventEmitter3 eventEmitter2 = this.eventEmitter;

        Ad ad = scheduledAdItem.getAd();
        // When the scheduled item has no ad, the click-through URL slot of AdStarted receives
        // null.
        String adTag = ad != null ? ad.getClickThroughUrl() : null;
        // The ad duration is read from the ad player at start time, and the event always reports a
        // progressive source type.
        eventEmitter2.emit(new PlayerEvent.AdStarted(
                AdSourceType.Progressive,
                adTag,
                0,
                this.adPlayer.getDuration(),
                scheduledAdItem.resolveScheduleTime(currentLiveOffset),
                adPosition,
                0.0,
                scheduledAdItem.getAd()));
        // Set unconditionally, so a second start before a finish emits a second pair of start
        // events.
        this.adActive = true;
    }

    public final synchronized void onAdFinished(ScheduledAdItem scheduledAdItem) {
        k_2.f(scheduledAdItem, "scheduledAdItem");
        // A finish without a preceding start, or a repeated finish, emits nothing.
        if (!this.adActive) {
            return;
        }
        EventEmitter3 eventEmitter = this.eventEmitter;
        // AdFinished precedes AdBreakFinished, mirroring the order used at start.
        eventEmitter.emit(new PlayerEvent.AdFinished(scheduledAdItem.getAd()));
        EventEmitter3 eventEmitter2 = this.eventEmitter;
        eventEmitter2.emit(new PlayerEvent.AdBreakFinished(scheduledAdItem.getAdBreak()));
        this.adActive = false;
    }

    @Override
    public synchronized void onAdQuartile(AdQuartile  adQuartile) {
        k_2.f(adQuartile, "quartile");
        // The default handling runs even when no ad is active; only the emitted quartile event
        // depends on adActive.
        AdPlaybackListener.DefaultImpls.onAdQuartile(this, adQuartile);
        if (!this.adActive) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.AdQuartile(adQuartile));
    }

    
    @Override
    public void onAdBreakFinished() {
        AdPlaybackListener.DefaultImpls.onAdBreakFinished(this);
    }

    @Override
    public void onAdBreakStarted() {
        AdPlaybackListener.DefaultImpls.onAdBreakStarted(this);
    }

    @Override
    public void onAdError() {
        AdPlaybackListener.DefaultImpls.onAdError(this);
    }

    @Override
    public void onAdPaused() {
        AdPlaybackListener.DefaultImpls.onAdPaused(this);
    }

    @Override
    public void onAdPlaybackProgress(double d) {
        AdPlaybackListener.DefaultImpls.onAdPlaybackProgress(this, d);
    }

    @Override
    public void onAdPositionChanged(double d, double d2) {
        AdPlaybackListener.DefaultImpls.onAdPositionChanged(this, d, d2);
    }

    @Override
    public void onAdSeeked(double d) {
        AdPlaybackListener.DefaultImpls.onAdSeeked(this, d);
    }

    @Override
    public void onAdSkipped() {
        AdPlaybackListener.DefaultImpls.onAdSkipped(this);
    }

    @Override
    public void onAdVolumeChanged(double d) {
        AdPlaybackListener.DefaultImpls.onAdVolumeChanged(this, d);
    }
    @Override
    public void onContentComplete() {
        AdPlaybackListener.DefaultImpls.onContentComplete(this);
    }
    @Override
    public void onSourceChanged(SourceConfig nextSource) {
        AdPlaybackListener.DefaultImpls.onSourceChanged(this, nextSource);
    }
}
