/*
 * Provides Android SharedPreferences by passing a Context to SystemModule's createPreferences. The
 * Context is obtained from its provider on every get.
 */
package com.bitmovin.player.core.provider;

import android.content.Context;
import android.content.SharedPreferences;

import fn.Provider;
import im.Factory;

import java.util.Objects;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SystemModule module;

  /**
   * Not resolved at construction; each get asks the provider again.
   */
  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(SystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static SharedPreferencesFactory create(SystemModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module throws NullPointerException here, so callers of get never receive null.
   */
  public static SharedPreferences providePreferences(SystemModule instance, Context context) {
    return Objects.requireNonNull(instance.createPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
