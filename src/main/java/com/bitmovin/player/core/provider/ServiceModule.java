/*
 * Builds two playback services through one shared Companion. One registers a PlaybackController
 * with a TimeService and returns the controller as the PlaybackService; the other derives the
 * initial playlist store from the configured sources.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.ads.PlayerFactoryKt;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlaybackController;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.state.MutableStateValue;
import com.bitmovin.player.core.state.PlayerStore2;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ServiceModule {

  public static final class Companion {

    public final PlaybackService createPlaybackService(PlaybackController playbackService, TimeService timeService) {
      Intrinsics.f(playbackService, "playbackService");
      Intrinsics.f(timeService, "timeService");
      // Registration comes before the return, so the service is already linked when a caller first
      // sees it; each further call registers the same controller again.
      timeService.register(playbackService);
      return playbackService;
    }

    public final PlayerStore2 createPlaylistState(PlayerConfig playerConfig, PlaylistConfig playlistConfig) {
      Intrinsics.f(playerConfig, "playerConfig");
      Intrinsics.f(playlistConfig, "playlistConfig");
      // Ids are collected in the order the sources come back; for example, sources with ids a and
      // b give the list [a, b].
      List<InternalSource> internalSources = PlayerFactoryKt.toInternalSources(playlistConfig);
      Iterable sources = internalSources;
      Collection ids = new ArrayList(hn.p_2.x(sources, 10));
      Iterator iterator = sources.iterator();
      while (iterator.hasNext()) {
        Object item = iterator.next();
        InternalSource source = (InternalSource) item;
        ids.add(source.getId());
      }
      // The same id list feeds the first state value and the one derived from it; the preload flag
      // comes from the player's adaptation config.
      List list = (List) ids;
      // 108 marks the constructor parameters left at their default values
      return new PlayerStore2(new MutableStateValue(list), new MutableStateValue(hn.v_2.Q(list)), null, null, new MutableStateValue(Boolean.valueOf(playerConfig.getAdaptationConfig().getPreload())), null, null, 108, null);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
