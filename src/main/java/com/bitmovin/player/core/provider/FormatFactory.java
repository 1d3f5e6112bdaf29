/*
 * Returns a MetadataSource obtained from the FormatModule it was built with, one module call per
 * get.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.impression.MetadataSource;

import im.Factory;

public final class FormatFactory implements Factory<MetadataSource> {
  private final FormatModule module;

  public FormatFactory(FormatModule module) {
    this.module = module;
  }

  @Override
  public MetadataSource get() {
      MetadataSource result = provideFormat(module);
      return result;
  }

  public static FormatFactory create(FormatModule module) {
    return new FormatFactory(module);
  }

  /**
   * No null check is applied, so the module's value reaches the caller as is.
   */
  public static MetadataSource provideFormat(FormatModule module) {
      return module.provideFormat();
  }
}
