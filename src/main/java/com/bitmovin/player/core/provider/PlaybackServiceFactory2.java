/*
 * Dagger factory supplying the PlaybackService held by a fixed CoreComponents;
 * PlaybackServiceProvider yields the same type another way, by binding a CastPlaybackController to
 * a TimeService.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.source.PlaybackService;

import dagger.internal.Factory;

public final class PlaybackServiceFactory2 implements Factory<PlaybackService> {
    private final CoreComponents coreComponents;

    public PlaybackServiceFactory2(CoreComponents coreComponents) {
        this.coreComponents = coreComponents;
    }

    public static PlaybackService providePlaybackService(CoreComponents coreComponents) {
        // Passed through without a null check, unlike the requireNonNull wrapping
        // PlaybackServiceProvider applies.
        return coreComponents.getPlaybackService();
    }

    public static PlaybackServiceFactory2 create(CoreComponents coreComponents) {
        return new PlaybackServiceFactory2(coreComponents);
    }

    @Override
    public PlaybackService get() {
        return providePlaybackService(this.coreComponents);
    }
}
