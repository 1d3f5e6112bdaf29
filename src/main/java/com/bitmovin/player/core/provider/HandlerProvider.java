/*
 * Provider that fetches a CastingService from ProviderModule.provideSession on every get, keeping
 * nothing between calls, so each call returns whatever the component returns then.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.cast.CastingService;

public final class HandlerProvider implements im.b_2<CastingService> {
    private final ProviderModule component;

    public HandlerProvider(ProviderModule component) {
        this.component = component;
    }

    public static HandlerProvider create(ProviderModule component) {
        return new HandlerProvider(component);
    }

    public static CastingService provideFromComponent(ProviderModule component) {
        return component.provideSession();
    }

    @Override
    public CastingService get() {
        return provideFromComponent(this.component);
    }
}
