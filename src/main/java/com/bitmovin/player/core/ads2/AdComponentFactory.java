/*
 * Dagger factory that builds AdController instances from eleven injected providers. The
 * constructor only stores the providers, and nothing is resolved until get(). get() takes one
 * value from each provider and passes them, in a fixed order, to createAdComponent. The two static
 * methods let generated component code create either the factory or a controller directly, without
 * going through get().
 */
package com.bitmovin.player.core.ads2;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.state.PlayerStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdComponentFactory implements Factory<AdController> {
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<Context> context;
    private final Provider<PlayerStore> store;
    private final Provider<EventEmitter3> eventEmitter;
    private final Provider<PlayerConfig> playerConfig;
    private final Provider<AdConfigHolder> adConfig;
    private final Provider<TimeService> timeService;
    /**
     * Field names do not follow the types: adEventBus supplies the PlaybackService, adTracker the
     * AdQuartileListener and adBreakFactory the AdContainerHolder. Constructor argument position
     * is what binds each provider to its field.
     */
    private final Provider<PlaybackService> adEventBus;
    private final Provider<AdQuartileListener> adTracker;
    private final Provider<AdContainerHolder> adBreakFactory;
    private final Provider<ScheduledAdItemFactory> scheduledAdItemFactory;

    /**
     * Providers are stored as given, with no null checks. Callers must pass them in the declared
     * order, because every parameter shares the Provider type and a swap in the same generic type
     * would still compile.
     */
    public AdComponentFactory(
        Provider<ScopeProvider> provider,
        Provider<Context> provider2,
        Provider<PlayerStore> provider3,
        Provider<EventEmitter3> provider4,
        Provider<PlayerConfig> provider5,
        Provider<AdConfigHolder> provider6,
        Provider<TimeService> provider7,
        Provider<PlaybackService> provider8,
        Provider<AdQuartileListener> provider9,
        Provider<AdContainerHolder> provider10,
        Provider<ScheduledAdItemFactory> provider11
    ) {
        this.scopeProvider = provider;
        this.context = provider2;
        this.store = provider3;
        this.eventEmitter = provider4;
        this.playerConfig = provider5;
        this.adConfig = provider6;
        this.timeService = provider7;
        this.adEventBus = provider8;
        this.adTracker = provider9;
        this.adBreakFactory = provider10;
        this.scheduledAdItemFactory = provider11;
    }

    /**
     * Passes its arguments straight through, so their order must match AdController's constructor
     * exactly. Each call builds a new AdController.
     */
    public static AdController createAdComponent(ScopeProvider scopeProvider, Context context, PlayerStore playerStore, EventEmitter3 eventEmitter3, PlayerConfig playerConfig, AdConfigHolder adConfigHolder, TimeService timeService, PlaybackService playbackService, AdQuartileListener adQuartileListener, AdContainerHolder adContainerHolder, ScheduledAdItemFactory scheduledAdItemFactory) {
        return new AdController(scopeProvider, context, playerStore, eventEmitter3, playerConfig, adConfigHolder, timeService, playbackService, adQuartileListener, adContainerHolder, scheduledAdItemFactory);
    }

    /**
     * Static creation hook for generated code; it behaves the same as calling the constructor.
     */
    public static AdComponentFactory createAdComponentFactory(Provider<ScopeProvider> provider, Provider<Context> provider2, Provider<PlayerStore> provider3, Provider<EventEmitter3> provider4, Provider<PlayerConfig> provider5, Provider<AdConfigHolder> provider6, Provider<TimeService> provider7, Provider<PlaybackService> provider8, Provider<AdQuartileListener> provider9, Provider<AdContainerHolder> provider10, Provider<ScheduledAdItemFactory> provider11) {
        return new AdComponentFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public AdController get() {
        // Each call resolves all eleven providers once and builds a fresh controller from them.
        // Whether two controllers share the same collaborators depends on how each provider is
        // scoped.
        return createAdComponent(this.scopeProvider.get(), this.context.get(), this.store.get(), this.eventEmitter.get(), this.playerConfig.get(), this.adConfig.get(), this.timeService.get(), this.adEventBus.get(), this.adTracker.get(), this.adBreakFactory.get(), this.scheduledAdItemFactory.get());
    }
}
