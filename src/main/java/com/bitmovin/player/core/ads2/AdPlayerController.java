/*
 * Bridges ad playback callbacks to content control and ad event reporting. A
 * ScheduledAdItemListener source sets the current ad item. The playback callbacks then ask
 * AdEventSender, with that item, whether content should pause when a break starts or resume after
 * an error, and they forward quartiles for reporting. Callbacks this class does not need fall back
 * to the interface's default implementations.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.PlayerWrapper;

import jvminternal.Intrinsics;

public final class AdPlayerController implements ScheduledAdItemListener, AdPlaybackListener {
    private final AdEventSender adEventSender;
    private final ImaAdPlayer adPlayer;
    /**
     * Null until setCurrentAdItem runs; every use checks for null except onAdError, which passes
     * the value to shouldResumeContent as it is.
     */
    private ScheduledAdItem currentAdItem;
    private final PlayerWrapper videoAdPlayer;

    public AdPlayerController(ImaAdPlayer imaAdPlayer, PlayerWrapper playerWrapper, AdEventSender adEventSender2) {
        Intrinsics.checkNotNullParameter(imaAdPlayer, "adPlayer");
        Intrinsics.checkNotNullParameter(playerWrapper, "bitmovinVideoAdPlayer");
        Intrinsics.checkNotNullParameter(adEventSender2, "adEventSender");
        this.adPlayer = imaAdPlayer;
        this.videoAdPlayer = playerWrapper;
        this.adEventSender = adEventSender2;
    }

    @Override
    public void onAdBreakFinished() {
        AdPlaybackListener.DefaultImpls.onAdBreakFinished(this);
    }

    @Override
    public void onAdBreakStarted() {
        // Passes the ad player's duration and a fixed -1.0 to AdEventSender. A content pause is
        // requested only when an item is current and the sender agrees, so a break that starts
        // before setCurrentAdItem does nothing.
        if (this.currentAdItem != null && this.adEventSender.shouldPauseContent(this.videoAdPlayer.getDuration(), -1.0d, this.currentAdItem)) {
            this.adPlayer.setContentPauseRequested();
        }
    }

    @Override
    public void onAdError() {
        // AdEventSender decides from the current item, which may be null here, whether content
        // resumes after the ad error.
        if (this.adEventSender.shouldResumeContent(this.currentAdItem)) {
            this.adPlayer.resumeAfterAdPrevented();
        }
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
    public void onAdQuartile(AdQuartile adQuartile) {
        Intrinsics.checkNotNullParameter(adQuartile, "quartile");
        // Quartiles are not filtered here; each one reaches the sender.
        this.adEventSender.sendQuartile(adQuartile);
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
    public void onSourceChanged(SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        // A source change with no current item is ignored; otherwise the new config is stored on
        // that item.
        ScheduledAdItem scheduledAdItem = this.currentAdItem;
        if (scheduledAdItem != null) {
            scheduledAdItem.setSourceConfig(sourceConfig);
        }
    }

    @Override
    public void setCurrentAdItem(ScheduledAdItem scheduledAdItem) {
        this.currentAdItem = scheduledAdItem;
    }
}
