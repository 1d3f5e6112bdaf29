/*
 * Wraps another factory and overrides the data type of one kind of request. Requests of type 1 are
 * sent on with the fixed code given at construction, and all other requests keep their own type.
 */
package com.bitmovin.player.core.hls;

import le.m_2;

import ud.h_2;

import vn.k_2;

public final class ChunkTypeDataSourceFactory implements h_2 {
    private final int fixedDataType;
    private final h_2 hlsDataSourceFactory;

    public ChunkTypeDataSourceFactory(int fixedDataType, h_2 hlsDataSourceFactory) {
        k_2.f(hlsDataSourceFactory, "hlsDataSourceFactory");
        this.fixedDataType = fixedDataType;
        this.hlsDataSourceFactory = hlsDataSourceFactory;
    }

    /**
     * Example: when built with 10002, createDataSource(1) asks the wrapped factory for 10002, and
     * createDataSource(3) asks it for 3.
     */
    @Override // ud.h_2
    public m_2 createDataSource(int dataType) {
        int requestCode;
        if (dataType == 1) {
            requestCode = this.fixedDataType;
        } else {
            requestCode = dataType;
        }
        m_2 dataSource = this.hlsDataSourceFactory.createDataSource(requestCode);
        k_2.e(dataSource, "when (dataType) {\n      …eDataSource(it)\n        }");
        return dataSource;
    }
}
