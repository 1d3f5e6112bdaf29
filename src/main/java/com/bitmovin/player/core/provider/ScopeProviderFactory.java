/*
 * Stateless factory whose get returns ScopeModule's ScopeProvider; create hands out one shared
 * instance held in InstanceHolder.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import im.Factory;

import java.util.Objects;

public final class ScopeProviderFactory implements Factory<ScopeProvider> {
  public ScopeProviderFactory() {
  }

  @Override
  public ScopeProvider get() {
    return provideScopeProvider();
  }

  public static ScopeProviderFactory create() {
    // Returns the same object on every call.
    return InstanceHolder.getInstance();
  }

  /**
   * Asks the module for a provider on every call and throws NullPointerException if it gets null.
   */
  public static ScopeProvider provideScopeProvider() {
      return Objects.requireNonNull(ScopeModule.Companion.createScopeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final ScopeProviderFactory INSTANCE = new ScopeProviderFactory();

    public static ScopeProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
