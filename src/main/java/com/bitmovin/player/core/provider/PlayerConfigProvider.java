/*
 * Provider that turns a PlayerConfig into a PlayerStateStore. get pulls the config from the
 * supplied provider and passes it to PlayerConfigModule.Companion.createPlayerConfig, calling it
 * again on each get.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.state.PlayerStateStore;

import java.util.Objects;

public final class PlayerConfigProvider implements im.b_2<PlayerStateStore> {
    private final fn.a_2<PlayerConfig> configProvider;

    public static PlayerStateStore provideFromConfig(PlayerConfig config) {
        PlayerStateStore store = PlayerConfigModule.Companion.createPlayerConfig(config);
        // A null store becomes a NullPointerException with this message instead of being handed to
        // callers.
        Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }

    public PlayerConfigProvider(fn.a_2<PlayerConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static PlayerConfigProvider create(fn.a_2<PlayerConfig> configProvider) {
        return new PlayerConfigProvider(configProvider);
    }

    @Override
    public PlayerStateStore get() {
        return provideFromConfig(this.configProvider.get());
    }
}
