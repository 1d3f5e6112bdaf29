/*
 * Yields an AdContainerHolder by asking the CaptionModule it holds from construction, with one
 * module call per get. The constructor and create both build a new factory around the given
 * module.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.ads2.AdContainerHolder;

import im.Factory;

public final class CaptionFactory implements Factory<AdContainerHolder> {
  private final CaptionModule module;

  public CaptionFactory(CaptionModule module) {
    this.module = module;
  }

  @Override
  public AdContainerHolder get() {
      AdContainerHolder result = provideCaptionConfig(module);
      return result;
  }

  public static CaptionFactory create(CaptionModule module) {
    return new CaptionFactory(module);
  }

  /**
   * Static form used by get; it adds no null check, so whatever the module returns is passed on
   * unchanged.
   */
  public static AdContainerHolder provideCaptionConfig(CaptionModule module) {
      return module.provideCaptionConfig();
  }
}
