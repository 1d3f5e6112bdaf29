/*
 * Builds an EventEmitter4 from a SourceEventEmitter and an EventEmitter3 by delegating to
 * SourceProvider's companion. Each of the two inputs is fetched from its provider at the moment
 * get runs, not when the factory is built.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.events.SourceEventEmitter;

import fn.Provider;
import im.Factory;

import java.util.Objects;

public final class CoreComponentFactory implements Factory<EventEmitter4> {
  private final Provider<SourceEventEmitter> sourceProvider;
  private final Provider<EventEmitter3> scopeProvider;

  public CoreComponentFactory(Provider<SourceEventEmitter> sourceProvider,
      Provider<EventEmitter3> scopeProvider) {
    this.sourceProvider = sourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EventEmitter4 get() {
      // Both providers are read on every call, source first, so each result reflects what they
      // hand out at that time.
      EventEmitter4 result = provideComponent(sourceProvider.get(), scopeProvider.get());
      return result;
  }

  public static CoreComponentFactory create(Provider<SourceEventEmitter> sourceProvider,
      Provider<EventEmitter3> scopeProvider) {
    return new CoreComponentFactory(sourceProvider, scopeProvider);
  }

  public static EventEmitter4 provideComponent(SourceEventEmitter sourceEmitter,
      EventEmitter3 emitter) {
      // A null from the companion is turned into a NullPointerException here rather than reaching
      // the caller.
      return Objects.requireNonNull(SourceProvider.Companion.provideEmitter(sourceEmitter, emitter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
