/*
 * Contract for a disposable time service that reports playback rate, duration, latency and time
 * shift values, accepts a PlaybackService as a listener, and holds a target latency and two
 * low-latency synchronization configs, catch-up and fallback, each readable and settable.
 */
package com.bitmovin.player.core.live;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.source.PlaybackService;

public interface TimeService extends Disposable {
    void addListener(PlaybackService playbackService);

    double getPlaybackRate();

    @Nullable
    LowLatencySynchronizationConfig getCatchupConfig();

    double getDuration();

    @Nullable
    LowLatencySynchronizationConfig getFallbackConfig();

    double getLatency();

    double getMaxTimeShift();

    double getTargetLatency();

    double getTimeShift();

    void setCatchupConfig(LowLatencySynchronizationConfig lowLatencySynchronizationConfig);

    void setFallbackConfig(LowLatencySynchronizationConfig lowLatencySynchronizationConfig);

    void setTargetLatency(double targetLatency);
}
