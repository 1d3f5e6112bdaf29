/*
 * Creates the PlayerStore2 that holds playlist state from a PlayerConfig and a PlaylistConfig,
 * each taken from its provider when get runs. ServiceModule's companion builds the store from the
 * playlist's source ids and the config's preload setting.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.state.PlayerStore2;

import fn.Provider;
import im.Factory;

import java.util.Objects;

public final class PlaylistStateFactory implements Factory<PlayerStore2> {
  private final Provider<PlayerConfig> configProvider;

  private final Provider<PlaylistConfig> playlistProvider;

  public PlaylistStateFactory(
      Provider<PlayerConfig> configProvider,
      Provider<PlaylistConfig> playlistProvider) {
    this.configProvider = configProvider;
    this.playlistProvider = playlistProvider;
  }

  @Override
  public PlayerStore2 get() {
      // The player config is read before the playlist config; a fresh store comes back on every
      // call.
      PlayerStore2 result = providePlaylistState(configProvider.get(), playlistProvider.get());
      return result;
  }

  public static PlaylistStateFactory create(Provider<PlayerConfig> configProvider,
      Provider<PlaylistConfig> playlistProvider) {
    return new PlaylistStateFactory(configProvider, playlistProvider);
  }

  public static PlayerStore2 providePlaylistState(PlayerConfig playerConfig,
      PlaylistConfig playlistConfig) {
      // requireNonNull turns a null store into NullPointerException.
      return Objects.requireNonNull(ServiceModule.Companion.createPlaylistState(playerConfig, playlistConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
