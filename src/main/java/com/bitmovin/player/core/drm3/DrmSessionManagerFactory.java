/*
 * Builds DefaultDrmService objects from five injected a_2 holders, read in constructor order on
 * each get() call, so each call yields a new service. The field types, not their names, fix what
 * each slot carries; values are passed by position as player id, scope provider, PlayerStore4,
 * EventEmitter4 and ExoPlayerWrapper.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.state.PlayerStore4;

import fn.a_2;
import im.b_2;

public final class DrmSessionManagerFactory implements b_2<DefaultDrmService> {
  /**
   * Supplies the player id string, handed to the service first.
   */
  private final a_2<String> stringProvider;

  private final a_2<ScopeProvider> scopeProviderProvider;

  /**
   * Holds a PlayerStore4, passed as the service's third argument.
   */
  private final a_2<PlayerStore4> emitterProvider;

  /**
   * Holds an EventEmitter4, passed fourth.
   */
  private final a_2<EventEmitter4> networkConfigProvider;

  /**
   * Holds an ExoPlayerWrapper, passed last.
   */
  private final a_2<ExoPlayerWrapper> tweaksProvider;

  public DrmSessionManagerFactory(a_2<String> stringProvider,
      a_2<ScopeProvider> scopeProviderProvider, a_2<PlayerStore4> emitterProvider,
      a_2<EventEmitter4> networkConfigProvider,
      a_2<ExoPlayerWrapper> tweaksProvider) {
    this.stringProvider = stringProvider;
    this.scopeProviderProvider = scopeProviderProvider;
    this.emitterProvider = emitterProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.tweaksProvider = tweaksProvider;
  }

  @Override
  public DefaultDrmService get() {
    return newInstance(stringProvider.get(), scopeProviderProvider.get(), emitterProvider.get(), networkConfigProvider.get(), tweaksProvider.get());
  }

  public static DrmSessionManagerFactory create(a_2<String> stringProvider,
      a_2<ScopeProvider> scopeProviderProvider, a_2<PlayerStore4> emitterProvider,
      a_2<EventEmitter4> networkConfigProvider,
      a_2<ExoPlayerWrapper> tweaksProvider) {
    return new DrmSessionManagerFactory(stringProvider, scopeProviderProvider, emitterProvider, networkConfigProvider, tweaksProvider);
  }

  public static DefaultDrmService newInstance(String playerId, ScopeProvider scopeProvider,
      PlayerStore4 emitter, EventEmitter4 networkConfig, ExoPlayerWrapper tweaks) {
    return new DefaultDrmService(playerId, scopeProvider, emitter, networkConfig, tweaks);
  }
}
