/*
 * Dependency-injection factory for DefaultImpressionService. It stores eight providers, and each
 * get() pulls one value from every provider and passes them by position to the static create,
 * which calls the service constructor. The field names do not describe the provider types:
 * apiClient supplies a PlayerStore and clock an ImpressionConfig, for example. Read the declared
 * types, not the names, to see what each field carries.
 */
package com.bitmovin.player.core.impression;

import android.content.SharedPreferences;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.factory.ImpressionConfig;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.HttpService;
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class ImpressionTrackerFactory implements Factory<DefaultImpressionService> {
    private final Provider<PlayerStore> apiClient;
    private final Provider<ImpressionConfig> clock;
    private final Provider<EventEmitter3> configRepository;
    private final Provider<LicenseKeyHolder> eventQueue;
    private final Provider<SharedPreferences> preferences;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<HttpService> sessionStore;
    private final Provider<ConfigService> sourceInfo;

    /**
     * Parameter order is ScopeProvider, PlayerStore, EventEmitter3, LicenseKeyHolder,
     * ConfigService, SharedPreferences, HttpService, ImpressionConfig, the same order that create
     * and the service constructor use. Because the eight provider types all differ, swapping two
     * of them does not compile.
     */
    public ImpressionTrackerFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> apiClient, Provider<EventEmitter3> configRepository, Provider<LicenseKeyHolder> eventQueue, Provider<ConfigService> sourceInfo, Provider<SharedPreferences> preferences, Provider<HttpService> sessionStore, Provider<ImpressionConfig> clock) {
        this.scopeProvider = scopeProvider;
        this.apiClient = apiClient;
        this.configRepository = configRepository;
        this.eventQueue = eventQueue;
        this.sourceInfo = sourceInfo;
        this.preferences = preferences;
        this.sessionStore = sessionStore;
        this.clock = clock;
    }

    /**
     * Builds the service from values already obtained; get() feeds it in the same positional
     * order.
     */
    public static DefaultImpressionService create(ScopeProvider scopeProvider, PlayerStore playerStore, EventEmitter3 eventEmitter3, LicenseKeyHolder licenseKeyHolder, ConfigService configService, SharedPreferences sharedPreferences, HttpService httpService, ImpressionConfig impressionConfig) {
        return new DefaultImpressionService(scopeProvider, playerStore, eventEmitter3, licenseKeyHolder, configService, sharedPreferences, httpService, impressionConfig);
    }

    public static ImpressionTrackerFactory create(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> apiClient, Provider<EventEmitter3> configRepository, Provider<LicenseKeyHolder> eventQueue, Provider<ConfigService> sourceInfo, Provider<SharedPreferences> preferences, Provider<HttpService> sessionStore, Provider<ImpressionConfig> clock) {
        return new ImpressionTrackerFactory(scopeProvider, apiClient, configRepository, eventQueue, sourceInfo, preferences, sessionStore, clock);
    }

    @Override
    public DefaultImpressionService get() {
        // Each call obtains values from all eight providers in constructor order and builds a new
        // service; whether those values are shared instances depends on the providers.
        return create(this.scopeProvider.get(), this.apiClient.get(), this.configRepository.get(), this.eventQueue.get(), this.sourceInfo.get(), this.preferences.get(), this.sessionStore.get(), this.clock.get());
    }
}
