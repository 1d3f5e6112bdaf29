/*
 * Receives decoded metadata with a time and a boxed, possibly null, period index.
 */
package com.bitmovin.player.core.metadata2;

import dd.Metadata;

public interface MetadataListener {
  public void onMetadata2(Metadata metadata, double time, Integer periodIndex);
}
