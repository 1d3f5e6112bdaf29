package com.bitmovin.player.core.datasource;

import com.bitmovin.player.core.events2.WarningCallback2;

import le.HttpDataSource;
import le.TransferListener;

public class HttpDataSourceFactory extends HttpDataSource.BaseFactory {

  private final String userAgent;
  private final TransferListener transferListener;
  private final int connectTimeoutMillis;
  private final int readTimeoutMillis;
  private final boolean allowCrossProtocolRedirects;
  private final boolean keepPostFor302Redirects;

  private final WarningCallback2 warningCallback;

  /**
   * Creates an instance with connect and read timeouts of 8000 milliseconds.
   *
   * @param userAgent The User-Agent header that should be used.
   * @param warningCallback A {@link WarningCallback2} used for reporting deficiencies when establishing connections.
   */
  public HttpDataSourceFactory(String userAgent, TransferListener listener, WarningCallback2 warningCallback) {
    this(userAgent, listener, 8000, 8000, false, false, warningCallback);
  }

  /**
   * @param userAgent The User-Agent header that should be used.
   * @param listener An optional listener.
   * @param connectTimeoutMillis The connection timeout, in milliseconds. A timeout of zero is
   *     interpreted as an infinite timeout.
   * @param readTimeoutMillis The read timeout, in milliseconds. A timeout of zero is interpreted as
   *     an infinite timeout.
   * @param allowCrossProtocolRedirects Whether cross-protocol redirects (i.e. redirects from HTTP
   *     to HTTPS and vice versa) are enabled.
   * @param keepPostFor302Redirects Whether we should the keep the request method and body when
   *     handling 302 redirects.
   * @param warningCallback A {@link WarningCallback2} used for reporting deficiencies when establishing connections.
   */
  public HttpDataSourceFactory(String userAgent,
                               TransferListener listener,
                               int connectTimeoutMillis,
                               int readTimeoutMillis,
                               boolean allowCrossProtocolRedirects,
                               boolean keepPostFor302Redirects,
                               WarningCallback2 warningCallback) {
    this.userAgent = userAgent;
    this.transferListener = listener;
    this.connectTimeoutMillis = connectTimeoutMillis;
    this.readTimeoutMillis = readTimeoutMillis;
    this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    this.keepPostFor302Redirects = keepPostFor302Redirects;
    this.warningCallback = warningCallback;
  }

    @Override
    public HttpsFallbackDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        HttpsFallbackDataSource dataSource = new HttpsFallbackDataSource(
                userAgent,
                connectTimeoutMillis,
                readTimeoutMillis,
                allowCrossProtocolRedirects,
                defaultRequestProperties,
                warningCallback
        );
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        dataSource.setFollowRedirects(keepPostFor302Redirects);
        return dataSource;
    }
}
