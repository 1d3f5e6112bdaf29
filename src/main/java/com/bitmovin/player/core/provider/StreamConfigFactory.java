/*
 * Returns an AdPlaybackController from provideStreamConfig on the StreamModule it was built with,
 * one module call per get.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.ads2.AdPlaybackController;

import im.Factory;

public final class StreamConfigFactory implements Factory<AdPlaybackController> {
  private final StreamModule module;

  public StreamConfigFactory(StreamModule module) {
    this.module = module;
  }

  @Override
  public AdPlaybackController get() {
      AdPlaybackController result = provideStreamConfig(module);
      return result;
  }

  public static StreamConfigFactory create(StreamModule module) {
    return new StreamConfigFactory(module);
  }

  /**
   * Passes the module's value straight through, with no null check.
   */
  public static AdPlaybackController provideStreamConfig(StreamModule module) {
      return module.provideStreamConfig();
  }
}
