/*
 * Supplies DefaultDataSourceFactoryProvider instances for dependency injection, built from three
 * providers of Context, ConfigService and BandwidthMeter. create and the constructor only store
 * the providers. Each get call pulls a current value from every provider and routes them through
 * newInstance.
 */
package com.bitmovin.player.core.source3;

import android.content.Context;

import com.bitmovin.player.core.datasource.BandwidthMeter;
import com.bitmovin.player.core.source.ConfigService;

import fn.Provider;

import im.Factory;

public final class DataSourceFactoryProviderFactory implements Factory<DefaultDataSourceFactoryProvider> {
    private final Provider<BandwidthMeter> bandwidthMeterProvider;
    private final Provider<ConfigService> configServiceProvider;
    private final Provider<Context> contextProvider;

    public DataSourceFactoryProviderFactory(Provider<Context> contextProvider, Provider<ConfigService> configServiceProvider, Provider<BandwidthMeter> bandwidthMeterProvider) {
        this.contextProvider = contextProvider;
        this.configServiceProvider = configServiceProvider;
        this.bandwidthMeterProvider = bandwidthMeterProvider;
    }

    /**
     * get uses this static construction path too. Arguments follow the constructor's order:
     * context, config service, bandwidth meter.
     */
    public static DefaultDataSourceFactoryProvider newInstance(Context context, ConfigService configService, BandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactoryProvider(context, configService, bandwidthMeter);
    }

    /**
     * Equivalent to the constructor; it stores the providers without calling any of them.
     */
    public static DataSourceFactoryProviderFactory create(Provider<Context> contextProvider, Provider<ConfigService> configServiceProvider, Provider<BandwidthMeter> bandwidthMeterProvider) {
        return new DataSourceFactoryProviderFactory(contextProvider, configServiceProvider, bandwidthMeterProvider);
    }

    @Override
    public DefaultDataSourceFactoryProvider get() {
        // No instance is cached here, so each call yields a new provider object.
        return newInstance(this.contextProvider.get(), this.configServiceProvider.get(), this.bandwidthMeterProvider.get());
    }
}
