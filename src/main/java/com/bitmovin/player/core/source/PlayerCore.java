/*
 * Declares the playback surface a core implementation exposes. It covers queries for time,
 * quality, frame statistics and state; commands for play, pause, seek, time shift, speed and ads;
 * and access to the buffer, low-latency and VR sub-APIs. It extends Disposable, so implementations
 * carry a teardown step.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.playlist.PlaylistApi2;

public interface PlayerCore extends Disposable {
    AudioQuality getAudioQuality();

    BufferApi getBufferApi();

    double getCurrentTime();

    float getCurrentVideoFrameRate();

    /**
     * Duration is a boxed Double, unlike the primitive time getters, so callers must allow for
     * null.
     */
    Double getDuration();

    int getDroppedVideoFrames();

    LowLatencyApi getLowLatencyApi();

    double getMaxTimeShift();

    PlaylistApi2 getAdsManager();

    float getPlaybackSpeed();

    double getPlaybackTimeOffsetToAbsoluteTime();

    double getPlaybackTimeOffsetToRelativeTime();

    InternalSource getSource();

    double getTimeShift();

    VideoQuality getVideoQuality();

    VrApi getVrApi();

    boolean isAd();

    boolean isPaused();

    boolean isPlaying();

    boolean isStalled();

    void pause();

    void play();

    void preload();

    void scheduleAd(AdItem adItem);

    void seek(double d);

    void setMaxSelectableVideoBitrate(int i);

    void setPlaybackSpeed(float f);

    void skipAd();

    void timeShift(double d);

    void unload();
}
