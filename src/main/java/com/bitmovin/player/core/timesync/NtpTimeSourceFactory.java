/*
 * Dependency-injection factory for NtpTimeSource that keeps providers for the three constructor
 * arguments and resolves them anew on each get. provideNtpTimeSource and create are static
 * shortcuts for building the source directly or building the factory.
 */
package com.bitmovin.player.core.timesync;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.ConfigService;

import dagger.Factory;
import inject.Provider;

public final class NtpTimeSourceFactory implements Factory<NtpTimeSource> {
  private final Provider<EventEmitter3> timeSourceHolderProvider;
  private final Provider<ConfigService> configSourceProvider;
  private final Provider<TimerProvider> timerProviderProvider;

  public NtpTimeSourceFactory(Provider<EventEmitter3> timeSourceHolderProvider, Provider<ConfigService> configSourceProvider, Provider<TimerProvider> timerProviderProvider) {
    this.timeSourceHolderProvider = timeSourceHolderProvider;
    this.configSourceProvider = configSourceProvider;
    this.timerProviderProvider = timerProviderProvider;
  }

  public static NtpTimeSource provideNtpTimeSource(EventEmitter3 timeSourceHolder,
      ConfigService configSource, TimerProvider timerProvider) {
    return new NtpTimeSource(timeSourceHolder, configSource, timerProvider);
  }

  public static NtpTimeSourceFactory create(Provider<EventEmitter3> timeSourceHolderProvider,
      Provider<ConfigService> configSourceProvider, Provider<TimerProvider> timerProviderProvider
  ) {
    return new NtpTimeSourceFactory(timeSourceHolderProvider, configSourceProvider, timerProviderProvider);
  }

  @Override
  public NtpTimeSource get() {
    // Each call builds a new NtpTimeSource, which starts its own sync timer on construction, so
    // every call starts another timer.
    return provideNtpTimeSource(timeSourceHolderProvider.get(), configSourceProvider.get(), timerProviderProvider.get());
  }
}
