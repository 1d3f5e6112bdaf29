/*
 * Produces the PlaybackService by handing a PlaybackController and a TimeService, both pulled from
 * providers, to ServiceModule's companion. The companion registers the controller with the time
 * service and returns that same controller.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.source.PlaybackController;
import com.bitmovin.player.core.source.PlaybackService;

import fn.Provider;
import im.Factory;

import java.util.Objects;

public final class PlaybackServiceFactory implements Factory<PlaybackService> {
  private final Provider<PlaybackController> playbackProvider;

  private final Provider<TimeService> timeProvider;

  public PlaybackServiceFactory(Provider<PlaybackController> playbackProvider,
      Provider<TimeService> timeProvider) {
    this.playbackProvider = playbackProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PlaybackService get() {
      // Each get fetches both dependencies again and so triggers another registration call on the
      // time service.
      PlaybackService result = providePlaybackService(playbackProvider.get(), timeProvider.get());
      return result;
  }

  public static PlaybackServiceFactory create(Provider<PlaybackController> playbackProvider,
      Provider<TimeService> timeProvider) {
    return new PlaybackServiceFactory(playbackProvider, timeProvider);
  }

  public static PlaybackService providePlaybackService(PlaybackController playbackController,
      TimeService timeService) {
      // A null from the companion becomes a NullPointerException.
      return Objects.requireNonNull(ServiceModule.Companion.createPlaybackService(playbackController, timeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
