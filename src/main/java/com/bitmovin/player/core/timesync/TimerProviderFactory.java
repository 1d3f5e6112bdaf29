/*
 * Injection factory whose get returns a new TimerProvider on each call, while create hands out one
 * shared factory instance held in InstanceHolder.
 */
package com.bitmovin.player.core.timesync;

import dagger.Factory;

public final class TimerProviderFactory implements Factory<TimerProvider> {

  public static TimerProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TimerProvider newInstance() {
    return new TimerProvider();
  }

  @Override
  public TimerProvider get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final TimerProviderFactory INSTANCE = new TimerProviderFactory();

    public static TimerProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
