/*
 * Provides an Android Looper by passing a Context to the SystemModule's createLooper. The Context
 * is fetched from its provider on every get.
 */
package com.bitmovin.player.core.provider;

import android.content.Context;
import android.os.Looper;

import fn.Provider;
import im.Factory;

import java.util.Objects;

public final class LooperFactory implements Factory<Looper> {
  private final SystemModule module;

  /**
   * Read lazily, once per get, never at construction.
   */
  private final Provider<Context> contextProvider;

  public LooperFactory(SystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Looper get() {
    return provideLooper(module, contextProvider.get());
  }

  public static LooperFactory create(SystemModule module,
      Provider<Context> contextProvider) {
    return new LooperFactory(module, contextProvider);
  }

  /**
   * A null Looper from the module triggers NullPointerException here instead of being returned.
   */
  public static Looper provideLooper(SystemModule instance, Context context) {
    return Objects.requireNonNull(instance.createLooper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
