/*
 * Provider that returns a RemoteVolumeProcessor by calling ProviderModule.provideMetricsSource on
 * every get, holding only the component given at construction.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.cast.RemoteVolumeProcessor;

public final class SecondaryProvider implements im.b_2<RemoteVolumeProcessor> {
    private final ProviderModule component;

    public SecondaryProvider(ProviderModule component) {
        this.component = component;
    }

    public static SecondaryProvider create(ProviderModule component) {
        return new SecondaryProvider(component);
    }

    public static RemoteVolumeProcessor provideSecondary(ProviderModule component) {
        return component.provideMetricsSource();
    }

    @Override
    public RemoteVolumeProcessor get() {
        return provideSecondary(this.component);
    }
}
