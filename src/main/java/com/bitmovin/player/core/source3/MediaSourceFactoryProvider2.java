/*
 * Builds the streaming factories for HLS, DASH, SmoothStreaming and progressive media, each fed
 * from one DataSourceFactoryHolder and tuned from the current config. The HLS, DASH and
 * SmoothStreaming factories share the injected LoaderFactory. Only DASH gets the base-URL
 * exclusion list and the UTC timestamp provider, and the event emitter receives warnings raised
 * while parsing DASH manifests. Config is fetched from the service on every create call, so a
 * factory built later reflects whatever config the service returns at that time.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.dash.DashChunkSource;
import com.bitmovin.player.core.dash.PlayerDashMediaSource;
import com.bitmovin.player.core.dash2.DashManifestParser;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.hls.BitmovinHlsMediaSource;
import com.bitmovin.player.core.hls.TypedDataSourceFactory;
import com.bitmovin.player.core.hls2.BitmovinHlsPlaylistTracker;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source2.ConfigurableProgressiveMediaSource;
import com.bitmovin.player.core.source2.LoaderFactory;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import le.DataSource;
import le.LoadErrorHandlingPolicy;
import rd.BaseUrlExclusionList;
import ud.DefaultHlsDataSourceFactory;
import ud.HlsDataSourceFactory;
import vn.Intrinsics;
import wd.HlsPlaylistParserFactory;
import com.bitmovin.player.core.hls2.HlsPlaylistTracker;

public final class MediaSourceFactoryProvider2 implements MediaSourceFactoryProvider {

    private final ConfigService configService;
    /**
     * Supplies UTC timestamps to DASH factories, and only when a low-latency live config is
     * present.
     */
    private final PlayerDashMediaSource.UtcTimestampProvider timeDelegate;
    private final LoaderFactory loaderFactory;
    private final BaseUrlExclusionList baseUrlExclusionList;
    private final EventEmitter4 eventEmitter;

    public MediaSourceFactoryProvider2(
        ConfigService configService,
        PlayerDashMediaSource.UtcTimestampProvider bitmovinDashMediaSourceTimeDelegate,
        LoaderFactory loaderFactory,
        BaseUrlExclusionList baseUrlExclusionList,
        EventEmitter4 eventEmitter
    ) {
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(bitmovinDashMediaSourceTimeDelegate, "bitmovinDashMediaSourceTimeDelegate");
        Intrinsics.checkNotNullParameter(loaderFactory, "loaderFactory");
        Intrinsics.checkNotNullParameter(baseUrlExclusionList, "baseUrlExclusionList");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");

        this.configService = configService;
        this.timeDelegate = bitmovinDashMediaSourceTimeDelegate;
        this.loaderFactory = loaderFactory;
        this.baseUrlExclusionList = baseUrlExclusionList;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public HlsMediaSource.Factory createHlsMediaSourceFactory(DataSourceFactoryHolder factoryHolder) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // Segments load through the holder's data factory wrapped in TypedDataSourceFactory, and
        // chunkless preparation is off. The tracker factory ignores the data source factory the
        // library passes in and uses the holder's manifest and variant factories instead (see
        // createPlaylistTracker).
        HlsMediaSource.Factory factory = new BitmovinHlsMediaSource.BitmovinHlsMediaSourceFactory(new TypedDataSourceFactory(factoryHolder.getDataFactory()))
            .setExtractorFactory(SourceFactories.createExtractorFactory(configService.getConfig().getTweaksConfig().getUseFiletypeExtractorFallbackForHls()))
            .setAllowChunklessPreparation(false)
            .setCompositeSequenceableLoaderFactory(loaderFactory)
            .setPlaylistTrackerFactory((hlsDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory) ->
                createPlaylistTracker(factoryHolder,
                    hlsDataSourceFactory,
                    loadErrorHandlingPolicy,
                    playlistParserFactory)
            );
        Intrinsics.checkNotNullExpressionValue(factory, "Factory(BitmovinHlsDataS…y\n            )\n        }");
        return factory;
    }

    @Override
    public DashMediaSource.Factory createDashMediaSourceFactory(DataSourceFactoryHolder factoryHolder) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // The optional update interval counts only when it is present and non-negative; otherwise
        // the live offset falls back to the defaults below.
        Double localDynamicDashWindowUpdateInterval = configService.getConfig().getTweaksConfig().getLocalDynamicDashWindowUpdateInterval();
        Integer num = null;
        // For example, null or -1.0 yields null here, while 0.0 or 2.5 is kept.
        Double validInterval = (localDynamicDashWindowUpdateInterval == null || localDynamicDashWindowUpdateInterval.doubleValue() < 0.0d ? 0 : 1) != 0 ? localDynamicDashWindowUpdateInterval : null;
        if (validInterval != null) {
            // The converted long is narrowed to int, so a result outside int range wraps.
            num = Integer.valueOf((int) TimeUnits.toLongUnits(validInterval.doubleValue()));
        }
        PlayerDashMediaSource.DashMediaSourceFactory createDashMediaSourceFactory = SourceFactories.createDashMediaSourceFactory(
            factoryHolder,
            new DashChunkSource.DashChunkSourceFactory(factoryHolder.getDataFactory(), null, 0, 6, null)
        );
        // With a low-latency config, UTC timing injection is off, timing comes from the injected
        // provider, and the live offset defaults to 100. Without one, the default is 5000. A valid
        // interval overrides either default; for example, no interval and no low-latency config
        // gives 5000.
        if (configService.getConfig().getLiveConfig().getLowLatencyConfig() != null) {
            createDashMediaSourceFactory.setUtcInjectionEnabled(false);
            createDashMediaSourceFactory.setLiveOffsetMs(num != null ? num.intValue() : 100);
            createDashMediaSourceFactory.setUtcTimestampProvider(timeDelegate);
        } else {
            createDashMediaSourceFactory.setLiveOffsetMs(num != null ? num.intValue() : 5000);
        }
        // Warnings from manifest parsing reach listeners as SourceEvent.Warning through
        // emitWarning.
        createDashMediaSourceFactory.setManifestParser(new DashManifestParser(this::emitWarning));
        createDashMediaSourceFactory.setCompositeSequenceableLoaderFactory(loaderFactory);
        createDashMediaSourceFactory.setBaseUrlExclusionList(baseUrlExclusionList);
        return createDashMediaSourceFactory;
    }

    @Override
    public SsMediaSource.Factory createSsMediaSourceFactory(DataSourceFactoryHolder factoryHolder) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // SmoothStreaming shares the loader factory; its manifest and chunk loading are set up in
        // SourceFactories.
        SsMediaSource.Factory createSsMediaSourceFactory = SourceFactories.createSmoothStreamingFactory(factoryHolder).setCompositeSequenceableLoaderFactory(loaderFactory);
        Intrinsics.checkNotNullExpressionValue(createSsMediaSourceFactory, "createBitmovinSsMediaSou…derFactory(loaderFactory)");

        // Only a non-negative live edge offset is applied, converted with secondsToMillis; a
        // negative value leaves the factory's own presentation delay untouched.
        double liveEdgeOffset = configService.getConfig().getLiveConfig().getLiveEdgeOffset();
        if (liveEdgeOffset >= 0.0d) {
            createSsMediaSourceFactory.setLivePresentationDelayMs(BitrateUtils.secondsToMillis(liveEdgeOffset));
        }
        return createSsMediaSourceFactory;
    }

    @Override
    public ConfigurableProgressiveMediaSource.Factory createMediaSourceFactory(DataSourceFactoryHolder factoryHolder) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // Progressive media uses only the holder's data factory, with no loader factory and no
        // config.
        return new ConfigurableProgressiveMediaSource.Factory(factoryHolder.getDataFactory());
    }

    /**
     * Master playlist requests go through the holder's manifest factory and media playlist
     * requests through its variant factory, each wrapped in a DefaultHlsDataSourceFactory.
     */
    private static final HlsPlaylistTracker createPlaylistTracker(DataSourceFactoryHolder factoryHolder,
                                                           HlsDataSourceFactory hlsDataSourceFactory,
                                                           LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                                                           HlsPlaylistParserFactory playlistParserFactory) {
        Intrinsics.checkNotNullParameter(factoryHolder, "$factoryHolder");
        Intrinsics.checkNotNullParameter(hlsDataSourceFactory, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(playlistParserFactory, "playlistParserFactory");

        DataSource.Factory manifestFactory = factoryHolder.getManifestFactory();
        DefaultHlsDataSourceFactory manifestHlsFactory = new DefaultHlsDataSourceFactory(manifestFactory);
        DataSource.Factory variantFactory = factoryHolder.getVariantFactory();
        // The holder must supply a variant factory; a null here throws instead of falling back to
        // the manifest factory.
        Intrinsics.checkNotNull(variantFactory);
        return new BitmovinHlsPlaylistTracker(manifestHlsFactory, new DefaultHlsDataSourceFactory(variantFactory), loadErrorHandlingPolicy, playlistParserFactory);
    }

    private final void emitWarning(SourceWarningCode code, String message) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        eventEmitter.emit(new SourceEvent.Warning(code, message));
    }
}
