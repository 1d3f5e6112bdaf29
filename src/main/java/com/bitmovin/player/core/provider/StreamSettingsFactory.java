/*
 * Returns an AdSessionManager by calling provideStreamSettings on the StreamModule held since
 * construction, once per get.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.ads2.AdSessionManager;

import im.Factory;

public final class StreamSettingsFactory implements Factory<AdSessionManager> {
  private final StreamModule module;

  public StreamSettingsFactory(StreamModule module) {
    this.module = module;
  }

  @Override
  public AdSessionManager get() {
      AdSessionManager result = provideStreamSettings(module);
      return result;
  }

  public static StreamSettingsFactory create(StreamModule module) {
    return new StreamSettingsFactory(module);
  }

  /**
   * No null check: the module's value, null included, goes back to the caller.
   */
  public static AdSessionManager provideStreamSettings(StreamModule module) {
      return module.provideStreamSettings();
  }
}
