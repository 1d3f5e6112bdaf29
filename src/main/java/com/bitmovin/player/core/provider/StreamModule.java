/*
 * Provides an AdPlaybackController and an AdSessionManager, read by StreamConfigFactory and
 * StreamSettingsFactory respectively.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.ads2.AdPlaybackController;
import com.bitmovin.player.core.ads2.AdSessionManager;

public final class StreamModule {

  public final AdPlaybackController provideStreamConfig() {
    return null;
  }

  public final AdSessionManager provideStreamSettings() {
    return null;
  }
}
