/*
 * Dagger factory that hands out the CastPlayerAdapter held by one fixed CoreComponents instance,
 * reading getAdsManager on each get().
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.source.CastPlayerAdapter;

import dagger.internal.Factory;

public final class AdsManagerFactory implements Factory<CastPlayerAdapter> {
    private final CoreComponents coreComponents;

    public AdsManagerFactory(CoreComponents coreComponents) {
        this.coreComponents = coreComponents;
    }

    public static CastPlayerAdapter provideAdsManager(CoreComponents coreComponents) {
        // No null check here, unlike the requireNonNull-based providers, so whatever the getter
        // returns, null included, is passed on.
        return coreComponents.getAdsManager();
    }

    public static AdsManagerFactory create(CoreComponents coreComponents) {
        return new AdsManagerFactory(coreComponents);
    }

    @Override
    public CastPlayerAdapter get() {
        return provideAdsManager(this.coreComponents);
    }
}
