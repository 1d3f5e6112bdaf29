/*
 * Builds LicenseManager instances from six injected providers: scope provider, event emitter,
 * license key holder, config service, search-and-filters loader and HTTP service. The constructor
 * and the static create method only store the providers, so nothing is resolved until get() is
 * called. Each get() asks every provider for its value and passes the results to newInstance,
 * which calls the LicenseManager constructor directly. Every call therefore yields a new manager,
 * though whether its dependencies are shared depends on what each provider returns.
 */
package com.bitmovin.player.core.licensing;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.HttpService;
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.loader.SearchAndFiltersLoader;

public final class LicenseManagerFactory implements im.b_2<LicenseManager> {
    private final fn.a_2<ScopeProvider> scopeProvider;
    private final fn.a_2<EventEmitter3> eventEmitterProvider;
    private final fn.a_2<LicenseKeyHolder> licenseKeyHolderProvider;
    private final fn.a_2<ConfigService> configServiceProvider;
    private final fn.a_2<SearchAndFiltersLoader> searchAndFiltersLoaderProvider;
    private final fn.a_2<HttpService> httpServiceProvider;

    public LicenseManagerFactory(fn.a_2<ScopeProvider> scopeProvider, fn.a_2<EventEmitter3> eventEmitterProvider, fn.a_2<LicenseKeyHolder> licenseKeyHolderProvider, fn.a_2<ConfigService> configServiceProvider, fn.a_2<SearchAndFiltersLoader> searchAndFiltersLoaderProvider, fn.a_2<HttpService> httpServiceProvider) {
        this.scopeProvider = scopeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.licenseKeyHolderProvider = licenseKeyHolderProvider;
        this.configServiceProvider = configServiceProvider;
        this.searchAndFiltersLoaderProvider = searchAndFiltersLoaderProvider;
        this.httpServiceProvider = httpServiceProvider;
    }

    public static LicenseManagerFactory create(fn.a_2<ScopeProvider> scopeProvider, fn.a_2<EventEmitter3> eventEmitterProvider, fn.a_2<LicenseKeyHolder> licenseKeyHolderProvider, fn.a_2<ConfigService> configServiceProvider, fn.a_2<SearchAndFiltersLoader> searchAndFiltersLoaderProvider, fn.a_2<HttpService> httpServiceProvider) {
        return new LicenseManagerFactory(scopeProvider, eventEmitterProvider, licenseKeyHolderProvider, configServiceProvider, searchAndFiltersLoaderProvider, httpServiceProvider);
    }

    /**
     * Static, so it needs no factory instance, only the six resolved dependencies in this order.
     */
    public static LicenseManager newInstance(ScopeProvider scopeProvider, EventEmitter3 eventEmitter3, LicenseKeyHolder licenseKeyHolder, ConfigService configService, SearchAndFiltersLoader searchAndFiltersLoader, HttpService httpService) {
        return new LicenseManager(scopeProvider, eventEmitter3, licenseKeyHolder, configService, searchAndFiltersLoader, httpService);
    }

    @Override
    public LicenseManager get() {
        // Providers are queried left to right, in the same order as the newInstance and
        // LicenseManager constructor parameters. Swapping two arguments of the same type would not
        // be caught.
        return newInstance(this.scopeProvider.get(), this.eventEmitterProvider.get(), this.licenseKeyHolderProvider.get(), this.configServiceProvider.get(), this.searchAndFiltersLoaderProvider.get(), this.httpServiceProvider.get());
    }
}
