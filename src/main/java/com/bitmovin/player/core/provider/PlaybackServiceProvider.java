/*
 * Dagger factory that produces the PlaybackService: get() takes a CastPlaybackController and a
 * TimeService from their providers, and PlaybackServiceModule registers the controller with the
 * time service and returns it.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.source.CastPlaybackController;
import com.bitmovin.player.core.source.PlaybackService;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PlaybackServiceProvider implements Factory<PlaybackService> {
    /**
     * Supplies the controller that becomes the service, not a finished PlaybackService.
     */
    private final Provider<CastPlaybackController> playbackServiceProvider;
    private final Provider<TimeService> timeServiceProvider;

    public PlaybackServiceProvider(Provider<CastPlaybackController> playbackServiceProvider, Provider<TimeService> timeServiceProvider) {
        this.playbackServiceProvider = playbackServiceProvider;
        this.timeServiceProvider = timeServiceProvider;
    }

    public static PlaybackServiceProvider create(Provider<CastPlaybackController> playbackServiceProvider, Provider<TimeService> timeServiceProvider) {
        return new PlaybackServiceProvider(playbackServiceProvider, timeServiceProvider);
    }

    public static PlaybackService providePlaybackService(CastPlaybackController castPlaybackController, TimeService timeService) {
        PlaybackService playbackServiceBindPlaybackService = PlaybackServiceModule.Companion.bindPlaybackService(castPlaybackController, timeService);
        // The module returns its own checked argument, so this requireNonNull only guards the
        // non-null contract of the provided type.
        return (PlaybackService) Objects.requireNonNull(playbackServiceBindPlaybackService, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaybackService get() {
        // Each get() repeats the binding, including the addListener side effect, for whatever pair
        // the providers return at that moment.
        return providePlaybackService(this.playbackServiceProvider.get(), this.timeServiceProvider.get());
    }
}
