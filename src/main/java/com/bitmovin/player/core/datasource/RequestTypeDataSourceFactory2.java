package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.events2.WarningCallback2;

import java.util.Map;

import le.HttpDataSource;

public final class RequestTypeDataSourceFactory2 implements HttpDataSource.Factory, RequestTypeDataSourceFactory {
    private final HttpRequestType dataSourceType;
    private final HttpDataSource.Factory baseDataSourceFactory;
    private final NetworkConfig networkConfig;
    private final WarningCallback2 warningCallback;

    /**
     * Also implements {@link RequestTypeDataSourceFactory}: For invoking 'PreprocessHttpRequestCallback',
     * 'PreprocessHttpResponseCallback' the provided {@link HttpRequestType} should be used.
     *
     * @param dataSourceType An enum indicating the type of the HTTP request
     * @param baseDataSourceFactory A {@link HttpDataSource}-based factory, for example {@link HttpDataSourceFactory}
     * @param networkConfig NetworkConfig that contains the PreprocessHttpRequestCallback
     * @param warningCallback A {@link WarningCallback2} used for reporting deficiencies when establishing connections.
     */
    public RequestTypeDataSourceFactory2(HttpRequestType dataSourceType,
                                         HttpDataSource.Factory baseDataSourceFactory,
                                         NetworkConfig networkConfig,
                                         WarningCallback2 warningCallback) {
        this.dataSourceType = dataSourceType;
        this.baseDataSourceFactory = baseDataSourceFactory;
        this.networkConfig = networkConfig;
        this.warningCallback = warningCallback;
    }

    /**
     * @see RequestTypeDataSourceFactory#createDataSource()
     */
    @Override
    public HttpDataSource createDataSource() {
        return createDataSourceFor(dataSourceType);
    }

    /**
     * @see RequestTypeDataSourceFactory#createDataSourceFor(HttpRequestType)
     */
    @Override
    public HttpDataSource createDataSourceFor(HttpRequestType httpRequestType) {
        HttpDataSource baseDataSource;
        if (baseDataSourceFactory instanceof RequestTypeDataSourceFactory) {
            baseDataSource = ((RequestTypeDataSourceFactory) baseDataSourceFactory).createDataSourceFor(httpRequestType);
        } else {
            baseDataSource = baseDataSourceFactory.createDataSource();
        }

        return new HttpRequestDataSource(httpRequestType, baseDataSource, networkConfig, warningCallback);
    }

    /**
     * Same as {@link RequestTypeDataSourceFactory#setDefaultRequestProperties(Map)}, return type is the same as in {@link HttpDataSource.Factory}
     *
     * @see RequestTypeDataSourceFactory#setDefaultRequestProperties(Map)
     * @see RequestTypeDataSourceFactory2#createDataSourceFor(HttpRequestType)
     */
    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
        return baseDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties);
    }
}
