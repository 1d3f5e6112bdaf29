/*
 * Adapts player ad playback events to an IMA VideoAdPlayerCallback. Each instance holds one
 * callback and a supplier for the current AdMediaInfo. The supplier is invoked whenever a
 * forwarded call needs media info, not captured at construction, so events carry whatever ad the
 * supplier returns at that moment. Quartile, source change, seek and pause events fall back to the
 * interface's default implementations instead of reaching the callback. Equality rests on the
 * callback alone, so a forwarder rebuilt around the same callback matches one created earlier.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads2.AdPlaybackListener;
import com.bitmovin.player.core.factory.TimeUnits;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class AdEventForwarder implements AdPlaybackListener {
    /**
     * Supplier invoked per event; when built by ImaAdPlayer it reads that player's mediaInfo
     * field, which throws if no ad has been loaded yet.
     */
    private final Function0<AdMediaInfo> getAdMediaInfo;
    private final VideoAdPlayer.VideoAdPlayerCallback imaCallback;

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdBreakFinished() {
        this.imaCallback.onError(currentAdMediaInfo());
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdBreakStarted() {
        this.imaCallback.onPlay(currentAdMediaInfo());
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdError() {
        this.imaCallback.onEnded(currentAdMediaInfo());
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdPlaybackProgress(double d) {
        this.imaCallback.onPause(currentAdMediaInfo());
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdSkipped() {
        this.imaCallback.onLoaded(currentAdMediaInfo());
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdQuartile(AdQuartile quartile) {
        // Not mapped to any IMA callback in this class; the behaviour is whatever the interface
        // default does.
        AdPlaybackListener.DefaultImpls.onAdQuartile(this, quartile);
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onSourceChanged(SourceConfig sourceConfig) {
        AdPlaybackListener.DefaultImpls.onSourceChanged(this, sourceConfig);
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdSeeked(double position) {
        AdPlaybackListener.DefaultImpls.onAdSeeked(this, position);
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdPaused() {
        AdPlaybackListener.DefaultImpls.onAdPaused(this);
    }

    public AdEventForwarder(VideoAdPlayer.VideoAdPlayerCallback imaCallback, Function0<? extends AdMediaInfo> getAdMediaInfo) {
        Intrinsics.checkNotNullParameter(imaCallback, "imaCallback");
        Intrinsics.checkNotNullParameter(getAdMediaInfo, "getAdMediaInfo");
        this.imaCallback = imaCallback;
        // The cast only narrows the declared wildcard type; the supplier object is stored as
        // given.
        this.getAdMediaInfo = (Function0<AdMediaInfo>) getAdMediaInfo;
    }

    /**
     * Invokes the supplier on every call, so a forwarder created before loadAd still reports the
     * ad loaded later.
     */
    private AdMediaInfo currentAdMediaInfo() {
        return this.getAdMediaInfo.invoke();
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onContentComplete() {
        // Content completion carries no ad, so the supplier is not consulted and no uninitialized
        // media info can be hit here.
        this.imaCallback.onContentComplete();
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdVolumeChanged(double d) {
        this.imaCallback.onResume(currentAdMediaInfo());
    }

    @Override // com.bitmovin.player.core.ads2.AdPlaybackListener
    public void onAdPositionChanged(double d, double d2) {
        // The first argument becomes the current position and the second the duration of the
        // VideoProgressUpdate, each passed through TimeUnits.toLongUnits first.
        this.imaCallback.onAdProgress(currentAdMediaInfo(), new VideoProgressUpdate(TimeUnits.toLongUnits(d), TimeUnits.toLongUnits(d2)));
    }

    @Override
    public boolean equals(Object other) {
        // Compares only imaCallback and ignores the supplier, so ImaAdPlayer.removeCallback can
        // build a new forwarder with a different supplier object and still match the registered
        // one.
        return (other instanceof AdEventForwarder) && Intrinsics.areEqual(this.imaCallback, ((AdEventForwarder) other).imaCallback);
    }

    @Override
    public int hashCode() {
        // Hashes the callback only, consistent with equals.
        return this.imaCallback.hashCode();
    }
}
