/*
 * Builds a Player from an Android context and a PlayerConfig through PlayerFactoryKt.createPlayer,
 * passing true as the third argument, and wraps the result in a PlayerWrapper.
 */
package com.bitmovin.player.core.ads;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

import vn.k_2;

public final class PlayerFactory {
    public static final PlayerWrapper createPlayerWrapper(Context context, PlayerConfig playerConfig) {
        k_2.f(context, "context");
        k_2.f(playerConfig, "playerConfig");
        return new PlayerWrapper(PlayerFactoryKt.createPlayer(context, playerConfig, true));
    }
}
