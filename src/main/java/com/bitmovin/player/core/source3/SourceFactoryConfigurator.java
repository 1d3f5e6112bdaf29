/*
 * Holds the static configuration steps used when building a source's data sources.
 * configureBandwidth derives the initial bandwidth estimate and the estimate weight limit from the
 * player config, falling back to defaults for missing or out-of-range values. configure decides
 * whether the holder's factories get a cache layer. Offline sources use the download cache for
 * their directory, other sources use the player's cache tweak when one is set, and otherwise the
 * holder is left untouched. getRequestType maps a source type to the request type used for its
 * manifest.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.datasource.BandwidthMeter;
import com.bitmovin.player.core.offline2.DownloadManagerRegistry;
import com.bitmovin.player.core.resource.ResourceIdentifierFunctions;

import le.DataSource;
import le.a0_2;
import le.q_2;

import un.Function1;

import vn.Intrinsics;

public final class SourceFactoryConfigurator {
    private static final void applyBandwidth(BandwidthMeter bandwidthMeter, PlayerConfig config) {
        Long estimateOverride = config.getAdaptationConfig().getInitialBandwidthEstimateOverride();
        Long value;

        // A missing or negative override falls back to 1,000,000, while zero is kept. Example: -5
        // gives 1000000, 0 gives 0 and 250000 stays 250000.
        if (estimateOverride == null) {
            value = 1000000L;
        } else {
            value = estimateOverride;
            if (!(estimateOverride.longValue() >= 0)) {
                value = null;
            }
            if (value == null) {
                value = 1000000L;
            }
        }

        bandwidthMeter.setInitialBandwidthEstimate(value.longValue());
        // The weight limit must be positive. Null, 0 or -3 become 2000, while 500 is used as
        // given.
        Integer limit = config.getTweaksConfig().getBandwidthEstimateWeightLimit();
        Integer resolvedLimit = null;

        if (limit != null) {
            int intValue = limit.intValue();
            if (intValue <= 0) {
                limit = null;
            }
            if (limit != null) {
                resolvedLimit = limit;
            } else {
                resolvedLimit = null;
            }
        }

        if (resolvedLimit != null) {
            limit = resolvedLimit;
        } else {
            limit = 2000;
        }

        bandwidthMeter.setBandwidthEstimateWeightLimit(limit.intValue());
    }

    /**
     * Every factory in the holder is wrapped with the same cache, callback and download mode. The
     * variant slot stays null when absent.
     */
    private static final void applyFactories(DataSourceFactoryHolder holder, me.a_2 cache, ResourceIdentifierCallback resourceIdentifierCallback, boolean worksWithDownloads) {
        holder.setManifestFactory(createSourceFactory(holder.getManifestFactory(), cache, resourceIdentifierCallback, worksWithDownloads));
        DataSource.Factory variantFactory = holder.getVariantFactory();

        if (variantFactory != null) {
            variantFactory = createSourceFactory(variantFactory, cache, resourceIdentifierCallback, worksWithDownloads);
        } else {
            variantFactory = null;
        }

        holder.setVariantFactory(variantFactory);
        holder.setDataFactory(createSourceFactory(holder.getDataFactory(), cache, resourceIdentifierCallback, worksWithDownloads));
    }

    /**
     * Default-argument entry point. Bit 2 of flags replaces the callback with null, and bit 4
     * replaces worksWithDownloads with false. Example: flags 6 gives applyFactories(holder, cache,
     * null, false).
     */
    public static void applyFactories$default(DataSourceFactoryHolder holder, me.a_2 cache, ResourceIdentifierCallback resourceIdentifierCallback, boolean worksWithDownloads, int flags, Object flags2) {
        ResourceIdentifierCallback local;
        boolean flag;

        if ((flags & 2) != 0) {
            local = null;
        } else {
            local = resourceIdentifierCallback;
        }

        if ((flags & 4) != 0) {
            flag = false;
        } else {
            flag = worksWithDownloads;
        }

        applyFactories(holder, cache, local, flag);
    }

    private static final void applySourceConfig(DataSourceFactoryHolder holder, SourceConfig sourceConfig, me.a_2 exoPlayerCache) {
        // Offline sources take their cache from DownloadManagerRegistry, keyed by the config's
        // cache directory, and keep the config's resource identifier callback.
        if (sourceConfig instanceof OfflineSourceConfig) {
            applyFactories(holder, DownloadManagerRegistry.INSTANCE.getOrCreate(((OfflineSourceConfig) sourceConfig).getCacheDirectory$player_core_release()), ((OfflineSourceConfig) sourceConfig).getResourceIdentifierCallback$player_core_release(), false);
        } else if (exoPlayerCache != null) {
            applyFactories(holder, exoPlayerCache, null, true);
        }
    }

    private static final String invokeIdentifierFunction(Function1 identifierFunction, q_2 input) {
        Intrinsics.f(identifierFunction, "$tmp0");
        Intrinsics.f(input, "p0");
        return (String) identifierFunction.invoke(input);
    }

    /**
     * Builds a new me.c_2.b_2 around the given cache and upstream factory. When worksWithDownloads
     * is false it also attaches a me.b_2.b_3 on the same cache and sets e to false. A non-null
     * callback is passed through ResourceIdentifierFunctions.create and stored in d; otherwise d
     * is left unset.
     */
    private static final me.c_2.b_2 createSourceFactory(DataSource.Factory dataSourceFactory, me.a_2 cache, ResourceIdentifierCallback resourceIdentifierCallback, boolean worksWithDownloads) {
        me.c_2.b_2 playerFactory = new me.c_2.b_2();
        playerFactory.a = cache;
        playerFactory.f = dataSourceFactory;
        playerFactory.b = new a0_2.b_2();

        if (!worksWithDownloads) {
            me.b_2.b_3 cacheFactory = new me.b_2.b_3();
            cacheFactory.a = cache;
            playerFactory.c = cacheFactory;
            playerFactory.e = false;
        }

        if (resourceIdentifierCallback != null) {
            playerFactory.d = new com.amplifyframework.devmenu.h_2(ResourceIdentifierFunctions.create(resourceIdentifierCallback));
        }

        return playerFactory;
    }

    public static final HttpRequestType getRequestType(SourceConfig sourceConfig) {
        SourceType sourceType = sourceConfig.getType();
        HttpRequestType httpRequestType;

        switch (sourceType) {
            case Dash:
                httpRequestType = HttpRequestType.ManifestDash;
                break;
            case Hls:
                httpRequestType = HttpRequestType.ManifestHlsMaster;
                break;
            case Smooth:
                httpRequestType = HttpRequestType.ManifestSmooth;
                break;
            // Progressive and any other type map to Unknown, the same type the data chain uses.
            default:
                httpRequestType = HttpRequestType.Unknown;
                break;
        }

        return httpRequestType;
    }

    /**
     * Public entry point that applies offline or cache-tweak wrapping to the holder in place.
     */
    public static final void configure(DataSourceFactoryHolder dataSourceFactoryHolder, SourceConfig sourceConfig, me.a_2 cache) {
        applySourceConfig(dataSourceFactoryHolder, sourceConfig, cache);
    }

    public static final void configureBandwidth(BandwidthMeter bandwidthMeter, PlayerConfig playerConfig) {
        applyBandwidth(bandwidthMeter, playerConfig);
    }

    /**
     * Invokes the function on input and casts the result to String, so a non-String result throws
     * ClassCastException.
     */
    public static String resolveIdentifier(Function1 function1, q_2 input) {
        return invokeIdentifierFunction(function1, input);
    }
}
