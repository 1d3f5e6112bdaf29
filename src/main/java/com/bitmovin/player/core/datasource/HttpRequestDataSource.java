package com.bitmovin.player.core.datasource;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.DrmRequest;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events2.WarningCallback2;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import le.DataSpec;
import le.HttpDataSource;
import le.TransferListener;

import lt.Logger;
import lt.LoggerFactory;

/**
 * {@link HttpDataSource} that invokes the {@link com.bitmovin.player.api.network.PreprocessHttpRequestCallback}
 * and applies the preprocessed request, including its HTTP headers, to the upstream data source.
 * <p>
 * After that it also invokes the {@link com.bitmovin.player.api.network.PreprocessHttpResponseCallback} with the HTTP response on the provided network call.
 */
public class HttpRequestDataSource implements HttpDataSource {

  private static final Logger LOG = LoggerFactory.getLogger(HttpRequestDataSource.class);

  private final HttpRequestType requestType;
  private final HttpDataSource upstreamDataSource;
  private final RequestProperties requestProperties;
  private final @Nullable NetworkConfig networkConfig;
  private final WarningCallback2 warningCallback;

  private HttpRequest preprocessedRequest;
  private @Nullable byte[] drmInitData;
  private @Nullable PreprocessHttpResponseLoader responseInterceptor;

  /**
   * @param requestType     An enum indicating the type of the HTTP request
   * @param upstreamDataSource An upstream HTTP data source
   * @param networkConfig NetworkConfig that contains the PreprocessHttpRequestCallback
   */
  public HttpRequestDataSource(HttpRequestType requestType,
                               HttpDataSource upstreamDataSource,
                               @Nullable NetworkConfig networkConfig,
                               WarningCallback2 warningCallback) {
      this.requestType = requestType;
      this.upstreamDataSource = upstreamDataSource;
      this.networkConfig = networkConfig;
      this.warningCallback = warningCallback;
      this.requestProperties = new RequestProperties();
  }

  /**
   * @param urlRequest the original request
   * @param request call preprocessed by the {@link com.bitmovin.player.api.network.PreprocessHttpRequestCallback}
   * @return the original request with URL, method and body of the preprocessed call; the request properties
   * are replaced by the HTTP headers of the preprocessed call
   */
  private DataSpec applyRequest(DataSpec urlRequest, HttpRequest request) {
    Uri uri = Uri.parse(request.getUrl());

    DataSpec.Builder builder = urlRequest.a();
    builder.a = uri;
    builder.c = HttpMethods.methodToCode(request.getMethod());
    builder.d = request.getBody();
    urlRequest = builder.a();

    clearAllRequestProperties();
    if (request.getHeaders() != null) {
      for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
        setRequestProperty(header.getKey(), header.getValue());
      }
    }

    return urlRequest;
  }

  @Nullable
  @Override
  public Uri getUri() {
    return upstreamDataSource.getUri();
  }

  @Override
  public int getResponseCode() {
    return upstreamDataSource.getResponseCode();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstreamDataSource.getResponseHeaders();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    upstreamDataSource.addTransferListener(transferListener);
  }

  /** @see #setRequestProperty(String, String)
   * @see #applyRequest(DataSpec, HttpRequest) */
  @Override
  public void setRequestProperty(String name, String value) {
    Objects.requireNonNull(name);
    Objects.requireNonNull(value);

    synchronized (requestProperties) {
      requestProperties.set(name, value);
    }

    upstreamDataSource.setRequestProperty(name, value);
  }

  /**
   * @see #clearAllRequestProperties()
   * @see #applyRequest(DataSpec, HttpRequest)
   */
  @Override
  public void clearAllRequestProperties() {
    synchronized (requestProperties) {
      requestProperties.clear();
    }

    upstreamDataSource.clearAllRequestProperties();
  }

  @Override
  public void clearRequestProperty(String name) {
    Objects.requireNonNull(name);

    synchronized (requestProperties) {
      requestProperties.remove(name);
    }

    upstreamDataSource.clearRequestProperty(name);
  }

  /**
   * Executes the PreprocessHttpRequestCallback using the provided {@link DataSpec} as the request.
   * After this the {@link DataSpec} is modified with the values of the modified {@link HttpRequest}
   * and all HTTP headers are overriden.
   *
   * 1. If a {@link #networkConfig} with a {@link PreprocessHttpRequestCallback} is set, this callback
   * is invoked. That callback receives a {@link HttpRequest} as its parameter and can override the HTTP headers.
   * 2. If a {@link #networkConfig} with a {@link PreprocessHttpResponseCallback} is set
   * and {@link #requestType} is not {@link HttpRequestType#MediaProgressive}, the
   * {@link PreprocessHttpResponseCallback} is invoked for the HTTP response of the previously obtained request.
   * Accordingly two different request calls might be performed.
   */
  @Override
  @SuppressLint("UnsafeOptInUsageError")
  public long open(DataSpec urlRequest) {
    Future<HttpRequest> preprocessHttpRequestPromise = null;
    if (networkConfig != null && networkConfig.getPreprocessHttpRequestCallback() != null) {
      this.preprocessedRequest = createHttpRequest(urlRequest);
      preprocessHttpRequestPromise = networkConfig.getPreprocessHttpRequestCallback().preprocessHttpRequest(requestType, preprocessedRequest);
    }

    if (preprocessHttpRequestPromise != null) {
      try {
        preprocessedRequest = preprocessHttpRequestPromise.get();
        urlRequest = applyRequest(urlRequest, preprocessedRequest);
      } catch (InterruptedException | ExecutionException e) {
        String message = "Could not retrieve preprocessed HTTP request from PreprocessHttpRequestCallback: " + getUri();
        warningCallback.onWarning(SourceWarningCode.General, message);
        LOG.error(message);
      }
    }

    long contentLength = upstreamDataSource.open(urlRequest);

    if (requestType != HttpRequestType.MediaProgressive
      && networkConfig != null
      && networkConfig.getPreprocessHttpResponseCallback() != null) {
      HttpRequest httpRequest = preprocessedRequest != null ? preprocessedRequest : createHttpRequest(urlRequest);
      responseInterceptor = new PreprocessHttpResponseLoader(httpRequest, networkConfig.getPreprocessHttpResponseCallback(), requestType, upstreamDataSource, ScopeProvider.create(), contentLength);
      contentLength = responseInterceptor.open();
    } else {
      responseInterceptor = null;
    }

    return contentLength;
  }

  @Override
  public int read(@NonNull byte[] buffer, int offset, int readLength) {
    if (responseInterceptor != null) return responseInterceptor.read(buffer, offset, readLength);
    return upstreamDataSource.read(buffer, offset, readLength);
  }

  @Override
  public void close() {
    if (responseInterceptor != null) responseInterceptor.close();
    upstreamDataSource.close();
  }

  private HttpRequest createHttpRequest(DataSpec urlRequest) {
    final String url = urlRequest.a.toString();
    Map<String, String> headers = requestProperties.b();

    byte[] body = urlRequest.d;
    String method = HttpMethods.codeToMethod(urlRequest.c);

    if (drmInitData != null) {
      DrmData drmData = new DrmData(drmInitData, DrmData.Type.PsshBox);
      return new DrmRequest(drmData, url, headers, body, method);
    } else {
      return new HttpRequest(url, headers, body, method);
    }
  }

  public void setDrmInitData(@Nullable byte[] drmInitData) {
    this.drmInitData = drmInitData;
  }
}
