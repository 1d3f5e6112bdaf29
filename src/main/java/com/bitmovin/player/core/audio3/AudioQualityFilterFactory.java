/*
 * Builds AudioQualityFilter instances for dependency injection. The constructor only stores three
 * providers. Each get() call pulls one value from each provider and passes them to the static
 * create, so every call returns a new filter.
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlayerStore4;

import fn.Provider;

import im.Factory;

public final class AudioQualityFilterFactory implements Factory<AudioQualityFilter> {
  private final Provider<String> sourceIdProvider;

  private final Provider<PlayerStore4> sessionProvider;

  private final Provider<ScopeProvider> scopeProviderSource;

  public AudioQualityFilterFactory(Provider<String> sourceIdProvider,
      Provider<PlayerStore4> sessionProvider, Provider<ScopeProvider> scopeProviderSource) {
    this.sourceIdProvider = sourceIdProvider;
    this.sessionProvider = sessionProvider;
    this.scopeProviderSource = scopeProviderSource;
  }

  public static AudioQualityFilter create(String sourceId, PlayerStore4 session,
      ScopeProvider scopeProviderSource) {
    return new AudioQualityFilter(sourceId, session, scopeProviderSource);
  }

  public static AudioQualityFilterFactory create(Provider<String> sourceIdProvider,
      Provider<PlayerStore4> sessionProvider, Provider<ScopeProvider> scopeProviderSource) {
    return new AudioQualityFilterFactory(sourceIdProvider, sessionProvider, scopeProviderSource);
  }

  @Override
  public AudioQualityFilter get() {
    // Providers are queried on every call, in the order source id, store, scope provider. No value
    // is cached between calls.
    return create(sourceIdProvider.get(), sessionProvider.get(), scopeProviderSource.get());
  }
}
