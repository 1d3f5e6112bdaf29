package com.bitmovin.player.core.datasource;

import android.content.Context;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.events2.WarningCallback2;

import le.DataSource;
import le.TransferListener;

/**
 * Provides factory methods for {@link DataSource DataSources} that route each request to a
 * suitable data source. The wrapped data sources can be specialized for each HTTP request type
 * that is used within the player.
 *
 * @see HttpRequestType
 * @see FallbackDataSource
 */
public final class RoutingDataSourceFactory implements RequestTypeAwareDataSourceFactory {
    private final Context appContext;
    private final TransferListener transferListener;
    private final DataSource.Factory baseDataSourceFactory;

    /**
     * @param context a context, for example {@code getContext()} from an activity
     * @param warningCallback A {@link WarningCallback2} used for reporting deficiencies when establishing connections.
     */
    public RoutingDataSourceFactory(Context context,
                                    String userAgent,
                                    TransferListener transferListener,
                                    WarningCallback2 warningCallback) {
        this(context, transferListener, new HttpDataSourceFactory(userAgent, transferListener, warningCallback));
    }

    /**
     * @param context           a context, for example {@code getContext()} from an activity
     * @param baseDataSourceFactory A {@link DataSource}-based factory that is used for creating the
     *                          default data sources.
     */
    public RoutingDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseDataSourceFactory) {
        this.transferListener = listener;
        this.baseDataSourceFactory = baseDataSourceFactory;

        this.appContext = context.getApplicationContext();
    }

    /**
     * @see DataSource.Factory#createDataSource()
     */
    @Override
    public FallbackDataSource createDataSource() {
        return new FallbackDataSource(appContext, transferListener, baseDataSourceFactory.createDataSource());
    }

    /**
     * @see RequestTypeAwareDataSourceFactory#createDataSourceFor(HttpRequestType)
     */
    @Override
    public DataSource createDataSourceFor(HttpRequestType httpRequestType) {
        /* Check if dataSourceFactory is RequestTypeDataSourceFactory to support RequestTypes.
         */
        DataSource baseDataSource;

        if (baseDataSourceFactory instanceof RequestTypeDataSourceFactory) {
            baseDataSource = ((RequestTypeDataSourceFactory) baseDataSourceFactory).createDataSourceFor(httpRequestType);
        } else {
            baseDataSource = baseDataSourceFactory.createDataSource();
        }

        return new FallbackDataSource(appContext, transferListener, baseDataSource);
    }
}
