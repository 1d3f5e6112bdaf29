package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import le.HttpDataSource;

public interface RequestTypeDataSourceFactory extends HttpDataSource.Factory {

    /**
     * @see HttpDataSource.Factory#createDataSource()
     */
    @Override
    HttpDataSource createDataSource();

    /**
     * NOTE: The implementation must use the provided {@link HttpRequestType} to intercept the HTTP requests.
     * NOTE: Due to how this interface extends {@link HttpDataSource.Factory}, 'setDefaultRequestProperties'
     * must also be implemented.
     *
     * @param httpRequestType An enum indicating the type of the HTTP request
     * @see HttpDataSource.Factory#setDefaultRequestProperties(Map)
     * @return A {@link HttpDataSource} that uses the provided {@link HttpRequestType} to intercept the HTTP request.
     */
    HttpDataSource createDataSourceFor(HttpRequestType httpRequestType);

    /**
     * @see HttpDataSource.Factory#setDefaultRequestProperties(Map)
     */
    @Override
    HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> map);
}
