/*
 * Implements IMA's VideoAdPlayer on top of a PlayerWrapper, turning IMA's load, play, pause, stop
 * and release requests into wrapper calls. loadAd records the requested AdMediaInfo before
 * starting the load. Callbacks registered through addCallback read that field lazily via a
 * property reference, so they report whichever ad was loaded last. getAdProgress and getVolume are
 * answered from the wrapper's current state on each call.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.factory.TimeUnits;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import kotlin.jvm.internal.Intrinsics;

public final class ImaAdPlayer implements VideoAdPlayer {
    private final PlayerWrapper bitmovinVideoAdPlayer;
    /**
     * Null until the first loadAd; reading it through MediaInfoAccessor or MediaInfoDelegate
     * before then throws.
     */
    private AdMediaInfo mediaInfo;

    /**
     * Static bridges let the property-reference classes read and write this private field.
     */
    public static final AdMediaInfo access$getMediaInfo(ImaAdPlayer imaAdPlayer) {
        return imaAdPlayer.mediaInfo;
    }

    public static final void access$setMediaInfo(ImaAdPlayer imaAdPlayer, AdMediaInfo adMediaInfo) {
        imaAdPlayer.mediaInfo = adMediaInfo;
    }

    public ImaAdPlayer(PlayerWrapper bitmovinVideoAdPlayer) {
        Intrinsics.checkNotNullParameter(bitmovinVideoAdPlayer, "bitmovinVideoAdPlayer");
        this.bitmovinVideoAdPlayer = bitmovinVideoAdPlayer;
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        Intrinsics.checkNotNullParameter(videoAdPlayerCallback, "videoAdPlayerCallback");
        PlayerWrapper playerWrapper = this.bitmovinVideoAdPlayer;
        // The forwarder gets a property reference rather than the current value, so each event
        // resolves the media info current at event time.
        playerWrapper.addVideoAdPlayerCallback(new AdEventForwarder(videoAdPlayerCallback, new MediaInfoAccessor(this)));
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public void release() {
        this.bitmovinVideoAdPlayer.unload();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        Intrinsics.checkNotNullParameter(videoAdPlayerCallback, "videoAdPlayerCallback");
        PlayerWrapper playerWrapper = this.bitmovinVideoAdPlayer;
        // A new forwarder is built for removal; it matches the registered one because
        // AdEventForwarder equality depends only on the IMA callback.
        playerWrapper.removeVideoAdPlayerCallback(new AdEventForwarder(videoAdPlayerCallback, new MediaInfoDelegate(this)));
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public VideoProgressUpdate getAdProgress() {
        VideoProgressUpdate videoProgressUpdate;
        // A negative duration is treated as timing not yet known, so IMA receives
        // VIDEO_TIME_NOT_READY instead of a progress value; a duration of exactly zero takes the
        // other branch.
        if (this.bitmovinVideoAdPlayer.getDuration() < 0.0d) {
            videoProgressUpdate = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            Intrinsics.checkNotNullExpressionValue(videoProgressUpdate, "{\n        ImaVideoProgre\u2026IDEO_TIME_NOT_READY\n    }");
        } else {
            videoProgressUpdate = new VideoProgressUpdate(TimeUnits.toLongUnits(this.bitmovinVideoAdPlayer.getCurrentTime()), TimeUnits.toLongUnits(this.bitmovinVideoAdPlayer.getDuration()));
        }
        return videoProgressUpdate;
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public int getVolume() {
        return this.bitmovinVideoAdPlayer.getVolume();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public void loadAd(AdMediaInfo mediaInfo, AdPodInfo podInfo) {
        Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
        Intrinsics.checkNotNullParameter(podInfo, "podInfo");
        // Stored before the load starts so events raised during loading already resolve to this
        // ad.
        this.mediaInfo = mediaInfo;
        PlayerWrapper playerWrapper = this.bitmovinVideoAdPlayer;
        String url = mediaInfo.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "mediaInfo.url");
        playerWrapper.load(url);
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public void pauseAd(AdMediaInfo mediaInfo) {
        Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
        // The mediaInfo argument is only null-checked; the wrapper pauses whatever it is playing,
        // and playAd likewise just resumes it.
        this.bitmovinVideoAdPlayer.pause();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public void playAd(AdMediaInfo mediaInfo) {
        Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
        this.bitmovinVideoAdPlayer.play();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public void stopAd(AdMediaInfo mediaInfo) {
        Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
        // Stopping unloads the wrapper, the same call release makes.
        this.bitmovinVideoAdPlayer.unload();
    }
}
