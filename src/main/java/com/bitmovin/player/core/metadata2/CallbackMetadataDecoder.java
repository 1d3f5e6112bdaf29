/*
 * Wraps another MetadataDecoder so that each non-null result it decodes is also reported to an
 * optional callback, along with a time value taken from the input buffer; the decoding itself is
 * left to the wrapped decoder, and its result is returned unchanged.
 */
package com.bitmovin.player.core.metadata2;

import com.bitmovin.player.core.factory.BitrateUtils;

import dd.Metadata;
import dd.MetadataDecoder;
import dd.MetadataInputBuffer;

import gn.Unit;

import un.Function2;

import vn.Intrinsics;

public final class CallbackMetadataDecoder implements MetadataDecoder {
  private final MetadataDecoder metadataDecoder;
  private Function2<? super Metadata, ? super Double, Unit> onMetadataDecoded;

  public CallbackMetadataDecoder(MetadataDecoder metadataDecoder, Function2<? super Metadata, ? super Double, Unit> onMetadataDecoded) {
    Intrinsics.f(metadataDecoder, "metadataDecoder");
    this.metadataDecoder = metadataDecoder;
    this.onMetadataDecoded = onMetadataDecoded;
  }

  @Override
  public Metadata decode(MetadataInputBuffer inputBuffer) {
    Intrinsics.f(inputBuffer, "inputBuffer");
    Metadata metadata = this.metadataDecoder.decode(inputBuffer);
    if (metadata != null) {
      Function2<? super Metadata, ? super Double, Unit> callback = this.onMetadataDecoded;
      if (callback != null) {
        // The time is the buffer's l field minus a fixed 1000000000000 offset, converted by
        // BitrateUtils.toSeconds; a null result or a null callback skips this call.
        callback.invoke(metadata, BitrateUtils.toSeconds(inputBuffer.l - 1000000000000L));
      }
    } else {
      metadata = null;
    }
    return metadata;
  }
}
