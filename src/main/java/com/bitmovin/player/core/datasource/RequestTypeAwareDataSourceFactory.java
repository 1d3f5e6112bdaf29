package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

import le.DataSource;

public interface RequestTypeAwareDataSourceFactory extends DataSource.Factory {

    /**
     * @see DataSource.Factory#createDataSource()
     */
    @Override
    DataSource createDataSource();

    /**
     * @return A {@link DataSource} that uses the provided {@link HttpRequestType} to intercept the HTTP request.
     */
    DataSource createDataSourceFor(HttpRequestType httpRequestType);
}
