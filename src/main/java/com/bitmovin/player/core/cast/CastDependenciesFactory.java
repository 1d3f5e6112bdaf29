/*
 * Builds CastPlaylistController instances for a Factory-based wiring graph. The constructor stores
 * six providers. Each get() call asks every provider for a value and passes the results to
 * newInstance, which constructs a new controller. create is a static shorthand for the
 * constructor, and newInstance can be called directly when the dependencies are already at hand.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.factory.PlayerComponentFactory;
import com.bitmovin.player.core.source.SourceProvider;
import com.google.android.gms.cast.framework.CastContext;

import fn.Provider;
import im.Factory;

public final class CastDependenciesFactory implements Factory<CastPlaylistController> {
    private final Provider<PlayerConfig> configProvider;
    /**
     * Despite its name, this supplies the PlayerComponentFactory that becomes the controller's
     * second constructor argument.
     */
    private final Provider<PlayerComponentFactory> settingsProvider;
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<CastContext> castContextProvider;
    private final Provider<CastMediaLoader> castMediaLoaderProvider;
    private final Provider<CastSourcesMapper> mapperProvider;

    public CastDependenciesFactory(Provider<PlayerConfig> provider, Provider<PlayerComponentFactory> provider2, Provider<SourceProvider> provider3, Provider<CastContext> provider4, Provider<CastMediaLoader> provider5, Provider<CastSourcesMapper> provider6) {
        this.configProvider = provider;
        this.settingsProvider = provider2;
        this.sourceProvider = provider3;
        this.castContextProvider = provider4;
        this.castMediaLoaderProvider = provider5;
        this.mapperProvider = provider6;
    }

    @Override
    public CastPlaylistController get() {
        // Providers are queried again on every call and no controller is cached, so each call
        // yields a separate controller built from whatever the providers return at that moment.
        return newInstance(this.configProvider.get(), this.settingsProvider.get(), this.sourceProvider.get(), this.castContextProvider.get(), this.castMediaLoaderProvider.get(), this.mapperProvider.get());
    }

    public static CastDependenciesFactory create(Provider<PlayerConfig> provider, Provider<PlayerComponentFactory> provider2, Provider<SourceProvider> provider3, Provider<CastContext> provider4, Provider<CastMediaLoader> provider5, Provider<CastSourcesMapper> provider6) {
        return new CastDependenciesFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Values are forwarded by position, so this order must match the CastPlaylistController
     * constructor exactly.
     */
    public static CastPlaylistController newInstance(PlayerConfig playerConfig, PlayerComponentFactory playerComponentFactory, SourceProvider sourceProvider, CastContext castContext, CastMediaLoader castMediaLoader, CastSourcesMapper castSourcesMapper) {
        return new CastPlaylistController(playerConfig, playerComponentFactory, sourceProvider, castContext, castMediaLoader, castSourcesMapper);
    }
}
