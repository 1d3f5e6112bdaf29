/*
 * Dagger factory that builds a new DateRangeProvider each time get() is called, pulling all eight
 * dependencies from their providers at that moment. create() only wraps the providers,
 * createInstance() does the construction, and get() joins the two. Because each provider is
 * queried per call, whether two DateRangeProvider instances share a dependency depends on how
 * those providers are scoped, not on this class.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.error.DeficiencyService;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.MetadataSchedule;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.state.PlayerStore4;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DateRangeProviderFactory implements Factory<DateRangeProvider> {

    /**
     * Fields hold providers, not values; nothing is resolved until get() runs. Go by each field's
     * declared type, since get() passes them to the constructor by position.
     */
    private final Provider<EventEmitter4> configProvider;
    private final Provider<ExoPlayerWrapper> analyticsProvider;
    private final Provider<String> idProvider;
    private final Provider<DeficiencyService> settingsProvider;
    private final Provider<MetadataSchedule<MetadataHolder>> periodProvider;
    private final Provider<PlayerStore4> sourceProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<DateRangeParser> parserProvider;

    public DateRangeProviderFactory(
            Provider<String> idProvider,
            Provider<ScopeProvider> scopeProvider,
            Provider<PlayerStore4> sourceProvider,
            Provider<EventEmitter4> configProvider,
            Provider<ExoPlayerWrapper> analyticsProvider,
            Provider<MetadataSchedule<MetadataHolder>> periodProvider,
            Provider<DateRangeParser> parserProvider,
            Provider<DeficiencyService> settingsProvider
    ) {
        // Only stores the providers; no dependency is requested at construction time.
        super();
        this.idProvider = idProvider;
        this.scopeProvider = scopeProvider;
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.periodProvider = periodProvider;
        this.parserProvider = parserProvider;
        this.settingsProvider = settingsProvider;
    }

    public static DateRangeProvider createInstance(
            String id,
            ScopeProvider scopeProvider,
            PlayerStore4 playerStore,
            EventEmitter4 eventEmitter,
            ExoPlayerWrapper exoPlayerWrapper,
            MetadataSchedule<MetadataHolder> metadataSchedule,
            DateRangeParser dateRangeParser,
            DeficiencyService deficiencyService
    ) {
        // Argument order must match the DateRangeProvider constructor: id, scope provider, store,
        // event emitter, ExoPlayer wrapper, metadata schedule, parser, deficiency service.
        return new DateRangeProvider(id, scopeProvider, playerStore, eventEmitter, exoPlayerWrapper, metadataSchedule, dateRangeParser, deficiencyService);
    }

    public static DateRangeProviderFactory create(
            Provider<String> idProvider,
            Provider<ScopeProvider> scopeProvider,
            Provider<PlayerStore4> sourceProvider,
            Provider<EventEmitter4> configProvider,
            Provider<ExoPlayerWrapper> analyticsProvider,
            Provider<MetadataSchedule<MetadataHolder>> periodProvider,
            Provider<DateRangeParser> parserProvider,
            Provider<DeficiencyService> settingsProvider
    ) {
        // Wraps the providers without requesting any dependency, so creating the factory has no
        // effect on them.
        return new DateRangeProviderFactory(idProvider, scopeProvider, sourceProvider, configProvider, analyticsProvider, periodProvider, parserProvider, settingsProvider);
    }

    @Override
    public DateRangeProvider get() {
        // Every dependency is fetched before the constructor runs, in argument order; if a
        // provider throws, no DateRangeProvider is built.
        return DateRangeProviderFactory.createInstance(this.idProvider.get(), this.scopeProvider.get(), this.sourceProvider.get(), this.configProvider.get(), this.analyticsProvider.get(), this.periodProvider.get(), this.parserProvider.get(), this.settingsProvider.get());
    }
}
