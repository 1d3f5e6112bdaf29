/*
 * Builds, per source, the set of DataSource factories the player loads through. createHolder first
 * pushes bandwidth settings from the player config into the shared BandwidthMeter. It then creates
 * one HttpDataSourceFactory whose user agent is derived from the app name and whose warnings
 * become SourceEvent.Warning events on the source. Manifest requests, data requests and, for HLS
 * only, variant requests each get their own chain. Each chain is a CustomizableDataSourceFactory
 * over the shared HTTP factory, inside a TrackingDataSourceFactory reporting metrics to the
 * source's event emitter, inside a DefaultDataSourceFactory. The finished holder then goes to
 * SourceFactoryConfigurator, which may wrap every factory in a cache layer.
 */
package com.bitmovin.player.core.source3;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.R;
import com.bitmovin.player.core.datasource.BandwidthMeter;
import com.bitmovin.player.core.datasource.CustomizableDataSourceFactory;
import com.bitmovin.player.core.datasource.DefaultDataSourceFactory;
import com.bitmovin.player.core.datasource.HttpDataSourceFactory;
import com.bitmovin.player.core.datasource.TrackingDataSourceFactory;
import com.bitmovin.player.core.datasource.TransferTrackingDataSource;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.InternalSource;

import le.DataSource;
import le.b0_2;

import ne.Util;

import vn.Intrinsics;

public final class DefaultDataSourceFactoryProvider implements DataSourceFactoryProvider {
    private final BandwidthMeter bandwidthMeter;
    private final ConfigService configService;
    private final Context context;

    public DefaultDataSourceFactoryProvider(Context context, ConfigService configService, BandwidthMeter bandwidthMeter) {
        Intrinsics.f(context, "context");
        Intrinsics.f(configService, "configService");
        Intrinsics.f(bandwidthMeter, "bandwidthMeter");
        this.context = context;
        this.configService = configService;
        this.bandwidthMeter = bandwidthMeter;
    }

    /**
     * Public so tests can reach it. It pairs a request type with its customizable factory and the
     * listener built from the source's event emitter.
     */
    @VisibleForTesting
    public final TrackingDataSourceFactory createFactory(
            HttpRequestType httpRequestType,
            b0_2.c_2 dataSourceFactory,
            TransferTrackingDataSource.ConnectionCloseListener connectionCloseListener) {
        Intrinsics.f(httpRequestType, "httpRequestType");
        Intrinsics.f(dataSourceFactory, "customizableDataSourceFactory");
        Intrinsics.f(connectionCloseListener, "metricCallback");
        return new TrackingDataSourceFactory(httpRequestType, dataSourceFactory, connectionCloseListener);
    }

    @Override
    public DataSourceFactoryHolder createHolder(InternalSource source) {
        Intrinsics.f(source, "source");
        PlayerConfig playerConfig = this.configService.getPlayerConfig();
        // Runs before any factory is built. It mutates the BandwidthMeter shared by every holder
        // this provider creates, so each call reapplies the current player config.
        SourceFactoryConfigurator.configureBandwidth(this.bandwidthMeter, playerConfig);
        Context context = this.context;
        String userAgent = Util.L(context, context.getString(R.string.app_name));
        Intrinsics.e(userAgent, "getUserAgent(\n          \u2026tring.app_name)\n        )");
        // There is one forwarder per call. The several WarningCallbackAdapter instances below all
        // wrap it and therefore compare equal.
        WarningEventForwarder warningEventForwarder = new WarningEventForwarder(source);
        // A single HTTP factory is the upstream of all three chains.
        HttpDataSourceFactory dataSourceFactory = new HttpDataSourceFactory(
                userAgent, this.bandwidthMeter, 8000, 8000, false, true, new WarningCallbackAdapter(warningEventForwarder));
        // The manifest chain tags requests with the type derived from the source type, for example
        // ManifestDash for a DASH source and Unknown for a progressive one.
        DataSource.Factory manifestDataSourceFactory =
                new DefaultDataSourceFactory(
                        this.context,
                            this.bandwidthMeter,
                        this.createFactory(
                                SourceFactoryConfigurator.getRequestType(source.getConfig()),
                                new CustomizableDataSourceFactory(SourceFactoryConfigurator.getRequestType(source.getConfig()), dataSourceFactory, playerConfig.getNetworkConfig(), new WarningCallbackAdapter(warningEventForwarder)),
                                MetricCallbackFactory.create(source.getEventEmitter()))
                );
        // Media data requests are always tagged Unknown.
        DataSource.Factory dataFactory = new DefaultDataSourceFactory(
                this.context,
                this.bandwidthMeter,
                this.createFactory(
                        HttpRequestType.Unknown,
                        new CustomizableDataSourceFactory(HttpRequestType.Unknown, dataSourceFactory, playerConfig.getNetworkConfig(), new WarningCallbackAdapter(warningEventForwarder)),
                        MetricCallbackFactory.create(source.getEventEmitter())));
        DataSource.Factory variantDataSourceFactory = null;
        // Only HLS has variant playlists. Other types leave the variant factory null in the
        // holder.
        if (source.getConfig().getType() == SourceType.Hls) {
            variantDataSourceFactory = new DefaultDataSourceFactory(
                    this.context,
                    this.bandwidthMeter,
                    this.createFactory(
                            HttpRequestType.ManifestHlsVariant,
                            new CustomizableDataSourceFactory(HttpRequestType.ManifestHlsVariant, dataSourceFactory, playerConfig.getNetworkConfig(), new WarningCallbackAdapter(warningEventForwarder)),
                            MetricCallbackFactory.create(source.getEventEmitter()))
            );
        }
        me.a_2 exoPlayerCache = playerConfig.getTweaksConfig().getExoPlayerCache();
        DataSourceFactoryHolder holder = new DataSourceFactoryHolder(manifestDataSourceFactory, dataFactory, variantDataSourceFactory);
        // This must run after the holder exists, because it replaces the stored factories in place
        // rather than returning new ones.
        SourceFactoryConfigurator.configure(holder, source.getConfig(), exoPlayerCache);
        return holder;
    }
}
