/*
 * Returns a CastSessionListenerRegistration taken from the ProviderModule passed in at
 * construction, via its provideSource method.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.cast.CastSessionListenerRegistration;

import im.Factory;

public final class ProviderFactory implements Factory<CastSessionListenerRegistration> {
  private final ProviderModule module;

  public ProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public CastSessionListenerRegistration get() {
      CastSessionListenerRegistration result = provideSource(module);
      return result;
  }

  public static ProviderFactory create(ProviderModule module) {
    return new ProviderFactory(module);
  }

  /**
   * Calls provideSource once per get and forwards the value with no null check.
   */
  public static CastSessionListenerRegistration provideSource(ProviderModule module) {
      return module.provideSource();
  }
}
