/*
 * Decorates a MetadataDecoderFactory: each decoder it is asked for comes from the wrapped factory
 * and is then wrapped in a CallbackMetadataDecoder, so every decoder it hands out reports to the
 * one callback given here. Whether a format is supported is answered by the wrapped factory alone.
 */
package com.bitmovin.player.core.metadata2;

import gn.Unit;

import dd.Metadata;
import dd.MetadataDecoder;
import dd.MetadataDecoderFactory;

import jc.Format;

import un.Function2;

import vn.Intrinsics;

public final class CallbackMetadataDecoderFactory implements MetadataDecoderFactory {
  private final MetadataDecoderFactory metadataDecoderFactory;
  private final Function2<Metadata, Double, Unit> onMetadataDecoded;

  public CallbackMetadataDecoderFactory(MetadataDecoderFactory metadataDecoderFactory, Function2<? super Metadata, ? super Double, Unit> onMetadataDecoded) {
    Intrinsics.f(metadataDecoderFactory, "metadataDecoderFactory");
    this.metadataDecoderFactory = metadataDecoderFactory;
    this.onMetadataDecoded = (Function2<Metadata, Double, Unit>) onMetadataDecoded;
  }

  @Override
  public MetadataDecoder createDecoder(Format format) {
    Intrinsics.f(format, "format");
    MetadataDecoder metadataDecoder = this.metadataDecoderFactory.createDecoder(format);
    Intrinsics.e(metadataDecoder, "metadataDecoderFactory.createDecoder(format)");
    Function2<Metadata, Double, Unit> function2 = this.onMetadataDecoded;
    // Every decoder made by this factory shares the same callback instance; if that callback is
    // null, the decoders decode without reporting anything.
    return new CallbackMetadataDecoder(metadataDecoder, function2);
  }

  @Override
  public boolean supportsFormat(Format format) {
    Intrinsics.f(format, "p0");
    return this.metadataDecoderFactory.supportsFormat(format);
  }
}
