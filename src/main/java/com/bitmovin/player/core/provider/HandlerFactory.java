/*
 * Stateless factory that returns a new ie.h_2 from HandlerModule's companion on each get. It is
 * shared as a single instance via InstanceHolder.
 */
package com.bitmovin.player.core.provider;

import java.util.Objects;

import im.Factory;

public final class HandlerFactory implements Factory<ie.h_2> {
  public HandlerFactory() {
  }

  @Override
  public ie.h_2 get() {
    return provideHandler();
  }

  public static HandlerFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * requireNonNull guards the companion's result; a null would raise NullPointerException.
   */
  public static ie.h_2 provideHandler() {
      return Objects.requireNonNull(HandlerModule.Companion.createHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final HandlerFactory INSTANCE = new HandlerFactory();

    public static HandlerFactory getInstance() {
      return INSTANCE;
    }
  }
}
