/*
 * Dagger factory supplying the PlaybackTimeSource held by one fixed CoreComponents instance, read
 * through getMediaTimeline.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.live.PlaybackTimeSource;

import dagger.internal.Factory;

public final class MediaTimelineFactory implements Factory<PlaybackTimeSource> {
    private final CoreComponents coreComponents;

    public MediaTimelineFactory(CoreComponents coreComponents) {
        this.coreComponents = coreComponents;
    }

    public static PlaybackTimeSource provideMediaTimeline(CoreComponents coreComponents) {
        // Returned as is with no null check, so a null from CoreComponents reaches the consumer
        // unchanged.
        return coreComponents.getMediaTimeline();
    }

    public static MediaTimelineFactory create(CoreComponents coreComponents) {
        return new MediaTimelineFactory(coreComponents);
    }

    @Override
    public PlaybackTimeSource get() {
        return provideMediaTimeline(this.coreComponents);
    }
}
