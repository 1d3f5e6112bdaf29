/*
 * Dependency-injection factory for DateRangeParser2. It holds a provider of HlsManifestParser, and
 * each get() takes a parser from that provider and builds a new DateRangeParser2 through the
 * static create overload.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.core.factory.HlsManifestParser;

import fn.Provider;
import im.Factory;

public final class DateRangeParserFactory implements Factory<DateRangeParser2> {
  private final Provider<HlsManifestParser> parserProvider;

  public DateRangeParserFactory(Provider<HlsManifestParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  /**
   * Builds a parser from an HlsManifestParser that has already been obtained; get() relies on this
   * overload.
   */
  public static DateRangeParser2 create(HlsManifestParser hlsManifestParser) {
    return new DateRangeParser2(hlsManifestParser);
  }

  public static DateRangeParserFactory create(Provider<HlsManifestParser> parserProvider) {
    return new DateRangeParserFactory(parserProvider);
  }

  @Override
  public DateRangeParser2 get() {
    // Each call constructs a new parser object; whether the HlsManifestParser is shared depends on
    // the provider.
    return create(parserProvider.get());
  }
}
