/*
 * Provides CastAudioQualityManager instances from three stored providers. Each get() call resolves
 * each provider and passes the values to the static create. The result is a new manager, which
 * subscribes to cast events during construction.
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.SourceProvider;

import fn.Provider;

import im.Factory;

public final class CastAudioQualityManagerFactory implements Factory<CastAudioQualityManager> {
  /**
   * Despite the names, the providers hold, in order, the cast messaging service, the event emitter
   * and the source provider. This matches the manager constructor's parameters.
   */
  private final Provider<CastMessagingService> playerCoreProvider;

  private final Provider<EventEmitter3> playerProvider;

  private final Provider<SourceProvider> sourceProvider;

  public CastAudioQualityManagerFactory(Provider<CastMessagingService> playerCoreProvider,
      Provider<EventEmitter3> playerProvider, Provider<SourceProvider> sourceProvider) {
    this.playerCoreProvider = playerCoreProvider;
    this.playerProvider = playerProvider;
    this.sourceProvider = sourceProvider;
  }

  public static CastAudioQualityManager create(CastMessagingService playerCore,
      EventEmitter3 player, SourceProvider sourceProvider) {
    return new CastAudioQualityManager(playerCore, player, sourceProvider);
  }

  public static CastAudioQualityManagerFactory create(
      Provider<CastMessagingService> playerCoreProvider, Provider<EventEmitter3> playerProvider,
      Provider<SourceProvider> sourceProvider) {
    return new CastAudioQualityManagerFactory(playerCoreProvider, playerProvider, sourceProvider);
  }

  @Override
  public CastAudioQualityManager get() {
    return create(playerCoreProvider.get(), playerProvider.get(), sourceProvider.get());
  }
}
