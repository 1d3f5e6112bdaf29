/*
 * Module whose provideMetadata method backs MetadataFactory's LicenseHandler on every call.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.licensing.LicenseHandler;

public final class MetadataModule {

  public final LicenseHandler provideMetadata() {
    return null;
  }
}
