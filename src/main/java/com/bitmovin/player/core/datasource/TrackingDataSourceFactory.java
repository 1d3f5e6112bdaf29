/*
 * Creates HTTP data sources wrapped in TransferTrackingDataSource, so every source it hands out
 * records transfer statistics under a request type and reports them to the shared listener. The
 * upstream factory builds the real source, and when it also implements
 * RequestTypeDataSourceFactory the request type is forwarded to it. createDataSource uses the type
 * fixed at construction, while createDataSourceFor takes one per call.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import le.HttpDataSource;

import vn.Intrinsics;

public final class TrackingDataSourceFactory implements HttpDataSource.Factory, RequestTypeDataSourceFactory {

    private final HttpRequestType requestType;
    private final HttpDataSource.Factory upstreamFactory;
    /**
     * Not null-checked; a null listener is passed through, and the wrapper then skips reporting.
     */
    private final TransferTrackingDataSource.ConnectionCloseListener listener;

    public TrackingDataSourceFactory(
            HttpRequestType dataSourceType,
            HttpDataSource.Factory baseDataSourceFactory,
            TransferTrackingDataSource.ConnectionCloseListener listener) {
        Intrinsics.checkNotNullParameter(dataSourceType, "dataSourceType");
        Intrinsics.checkNotNullParameter(baseDataSourceFactory, "baseDataSourceFactory");
        this.requestType = dataSourceType;
        this.upstreamFactory = baseDataSourceFactory;
        this.listener = listener;
    }

    @Override
    public HttpDataSource createDataSourceFor(HttpRequestType httpRequestType) {
        return createDataSourceForType(httpRequestType);
    }

    public HttpDataSource createDataSourceForType(HttpRequestType httpRequestType) {
        Intrinsics.checkNotNullParameter(httpRequestType, "httpRequestType");

        HttpDataSource upstreamDataSource;
        if (upstreamFactory instanceof RequestTypeDataSourceFactory) {
            upstreamDataSource = ((RequestTypeDataSourceFactory) upstreamFactory)
                    .createDataSourceFor(httpRequestType);
        } else {
            upstreamDataSource = upstreamFactory.createDataSource();
        }

        return new TransferTrackingDataSource(
                httpRequestType,
                upstreamDataSource,
                listener);
    }

    @Override
    public HttpDataSource createDataSource() {
        return createDataSourceForType(requestType);
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> p0) {
        return upstreamFactory.setDefaultRequestProperties(p0);
    }
}
