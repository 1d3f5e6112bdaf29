/*
 * Supplies a LicenseHandler by calling provideMetadata on the MetadataModule given at
 * construction, with a fresh module call on every get.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.licensing.LicenseHandler;

import im.Factory;

public final class MetadataFactory implements Factory<LicenseHandler> {
  private final MetadataModule module;

  public MetadataFactory(MetadataModule module) {
    this.module = module;
  }

  @Override
  public LicenseHandler get() {
      LicenseHandler result = provideMetadata(module);
      return result;
  }

  public static MetadataFactory create(MetadataModule module) {
    return new MetadataFactory(module);
  }

  /**
   * The module's value, including null, is returned unchecked on each call.
   */
  public static LicenseHandler provideMetadata(MetadataModule module) {
      return module.provideMetadata();
  }
}
