/*
 * Turns a numeric data type into a data source. When the wrapped factory is a
 * RequestTypeAwareDataSourceFactory, the request is labelled with an HttpRequestType; otherwise
 * the type is ignored. It understands both the codes 10001 to 10003 produced by RequestTypesKt and
 * the plain types 1 and 3, so it works whether or not a ChunkTypeDataSourceFactory sits in front
 * of it.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.datasource.RequestTypeAwareDataSourceFactory;

import le.m_2;

import ud.h_2;

import vn.k_2;

public final class TypedDataSourceFactory implements h_2 {
    private final m_2.a_2 dataSourceFactory;

    public TypedDataSourceFactory(m_2.a_2 dataSourceFactory) {
        k_2.f(dataSourceFactory, "dataSourceFactory");
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override // ud.h_2
    public m_2 createDataSource(int dataType) {
        m_2.a_2 dataSourceFactory = this.dataSourceFactory;
        // Plain factories get no request type, so every data type leads to the same no-argument
        // call.
        if (!(dataSourceFactory instanceof RequestTypeAwareDataSourceFactory)) {
            m_2 dataSource = dataSourceFactory.createDataSource();
            k_2.e(dataSource, "dataSourceFactory.createDataSource()");
            return dataSource;
        }
        // Type 0 keeps this initial Unknown. Examples: 10001 gives MediaVideo, 10003 gives
        // MediaSubtitles, 3 gives KeyHlsAes, and an unlisted code such as 2 gives Unknown.
        HttpRequestType httpRequestType = HttpRequestType.Unknown;
        if (dataType != 0) {
            if (dataType == 1) {
                httpRequestType = HttpRequestType.Unknown;
            } else if (dataType != 3) {
                switch (dataType) {
                    case 10001:
                        httpRequestType = HttpRequestType.MediaVideo;
                        break;
                    case 10002:
                        httpRequestType = HttpRequestType.MediaAudio;
                        break;
                    case 10003:
                        httpRequestType = HttpRequestType.MediaSubtitles;
                        break;
                    default:
                        httpRequestType = HttpRequestType.Unknown;
                        break;
                }
            } else {
                httpRequestType = HttpRequestType.KeyHlsAes;
            }
        }
        return ((RequestTypeAwareDataSourceFactory) dataSourceFactory).createDataSource(httpRequestType);
    }
}
