/*
 * Dagger factory that turns the injected PlayerConfig into an AdConfigHolder by delegating to
 * AdsConfigModule's companion.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads2.AdConfigHolder;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AdsConfigProvider implements Factory<AdConfigHolder> {
    private final Provider<PlayerConfig> playerConfigProvider;

    public AdsConfigProvider(Provider<PlayerConfig> provider) {
        playerConfigProvider = provider;
    }

    public static AdsConfigProvider create(Provider<PlayerConfig> provider) {
        return new AdsConfigProvider(provider);
    }

    public static AdConfigHolder provideAdsConfig(PlayerConfig playerConfig) {
        AdConfigHolder adConfigHolderCreateAdsConfig =
                AdsConfigModule.Companion.createAdsConfig(playerConfig);
        // A null holder from the module raises NullPointerException with this message rather than
        // entering the graph.
        return Objects.requireNonNull(adConfigHolderCreateAdsConfig,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdConfigHolder get() {
        // The config provider is read on every call, so each get() builds a fresh holder.
        return provideAdsConfig(playerConfigProvider.get());
    }
}
