/*
 * Dagger factory that creates a VideoFrameRateTracker from ExoPlayerWrapper and ImpressionConfig
 * providers. get() resolves both and returns a new tracker, which has already added its
 * frame-rendered listener to the player.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.ImpressionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoFrameRateTrackerFactory implements Factory<VideoFrameRateTracker> {
    private final Provider<ExoPlayerWrapper> playerProvider;
    /**
     * Supplies the ImpressionConfig from which the tracker reads its current time.
     */
    private final Provider<ImpressionConfig> timeProviderProvider;

    public VideoFrameRateTrackerFactory(Provider<ExoPlayerWrapper> playerProvider2, Provider<ImpressionConfig> timeProviderProvider2) {
        this.playerProvider = playerProvider2;
        this.timeProviderProvider = timeProviderProvider2;
    }

    public static VideoFrameRateTrackerFactory create(Provider<ExoPlayerWrapper> playerProvider2, Provider<ImpressionConfig> timeProviderProvider2) {
        return new VideoFrameRateTrackerFactory(playerProvider2, timeProviderProvider2);
    }

    public static VideoFrameRateTracker newInstance(ExoPlayerWrapper player, ImpressionConfig timeProvider) {
        return new VideoFrameRateTracker(player, timeProvider);
    }

    @Override
    public VideoFrameRateTracker get() {
        // No caching, so each call attaches one more frame listener to the resolved player.
        return newInstance(this.playerProvider.get(), this.timeProviderProvider.get());
    }
}
