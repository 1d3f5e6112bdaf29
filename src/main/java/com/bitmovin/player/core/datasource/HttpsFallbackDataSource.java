/*
 * Opens HTTP requests through RedirectFollowingHttpDataSource, with one added rule for
 * network-path references, meaning URIs that start with "//". Such a URI is first opened with an
 * https scheme. If that open throws, a warning is reported and the same request is opened again
 * with http. Any other URI goes straight to the parent open.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.events2.WarningCallback2;

import java.io.IOException;

import le.DataSpec;
import le.HttpDataSource;

import lt.Logger;
import lt.LoggerFactory;

class HttpsFallbackDataSource extends RedirectFollowingHttpDataSource {
  private static final Logger LOG = LoggerFactory.getLogger(HttpsFallbackDataSource.class);

  private final WarningCallback2 warningCallback;

  public HttpsFallbackDataSource(
      String userAgent,
      int connectTimeoutMillis,
      int readTimeoutMillis,
      boolean allowCrossProtocolRedirects,
      HttpDataSource.RequestProperties defaultRequestProperties,
      WarningCallback2 warningCallback) {
    super(
        userAgent,
        connectTimeoutMillis,
        readTimeoutMillis,
        allowCrossProtocolRedirects,
        defaultRequestProperties);

    this.warningCallback = warningCallback;
  }

  @Override
  /** Network-path references are opened over https first and over http if that fails */
  public long open(DataSpec trackInfo) {
    /* network-path reference, try https */
    if (trackInfo.a.toString().startsWith("//")) {
      DataSpec.Builder httpsTrackInfo = trackInfo.a();
      httpsTrackInfo.a = Uri.parse("https:" + trackInfo.a);

      try {
        return super.open(httpsTrackInfo.a());
      } catch (Exception e) {
        /* https failure, download from http instead */
        LOG.debug("open: can not open source over https, falling back to http.");

        // Any exception from the https attempt ends up here, and the caller is told of the
        // downgrade before the retry.
        warningCallback.onWarning(
            SourceWarningCode.General,
            "Network-path reference URI could not be reached over https, falling back to http.");

        DataSpec.Builder httpTrackInfo = trackInfo.a();
        httpTrackInfo.a = Uri.parse("http:" + trackInfo.a);

        // Failures of this http retry are not caught and propagate out of open.
        return super.open(httpTrackInfo.a());
      }
    }

    /* nothing unordinary */
    return super.open(trackInfo);
  }
}
