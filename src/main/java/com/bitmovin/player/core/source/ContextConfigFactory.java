/*
 * Builds PlayerSourceSettings from a Context and a PlayerConfig: the instance holds one injected
 * source for each value, and get() reads both and passes them to the static create, which
 * constructs the settings.
 */
package com.bitmovin.player.core.source;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

import fn.a_2;
import im.b_2;

public final class ContextConfigFactory implements b_2<PlayerSourceSettings> {
    private final a_2<Context> contextProvider;
    private final a_2<PlayerConfig> configProvider;

    public ContextConfigFactory(a_2<Context> contextProvider, a_2<PlayerConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static ContextConfigFactory create(a_2<Context> contextProvider, a_2<PlayerConfig> configProvider) {
        return new ContextConfigFactory(contextProvider, configProvider);
    }

    public static PlayerSourceSettings create(Context context, PlayerConfig config) {
        return new PlayerSourceSettings(context, config);
    }

    @Override
    public PlayerSourceSettings get() {
        return create(this.contextProvider.get(), this.configProvider.get());
    }
}
