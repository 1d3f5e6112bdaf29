/*
 * Module whose provideFormat method is the source FormatFactory reads on each call.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.impression.MetadataSource;

public final class FormatModule {

  public final MetadataSource provideFormat() {
    return null;
  }
}
