/*
 * Groups three provider methods for cast types: a session listener registration, a casting service
 * and a remote volume processor; ProviderFactory calls the first.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.cast.CastSessionListenerRegistration;
import com.bitmovin.player.core.cast.CastingService;
import com.bitmovin.player.core.cast.RemoteVolumeProcessor;

public final class ProviderModule {

  public final CastSessionListenerRegistration provideSource() {
    return null;
  }

  public final CastingService provideSession() {
    return null;
  }

  public final RemoteVolumeProcessor provideMetricsSource() {
    return null;
  }
}
