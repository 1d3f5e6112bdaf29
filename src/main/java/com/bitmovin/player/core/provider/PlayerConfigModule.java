/*
 * Turns a PlayerConfig into a PlayerStateStore through PlayerStateStore's companion, using one
 * shared Companion instance.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.state.PlayerStateStore;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

public abstract class PlayerConfigModule {

  public static final class Companion {

    /**
     * Passes the config straight to PlayerStateStore.Companion.create; it keeps nothing between
     * calls.
     */
    public final PlayerStateStore createPlayerConfig(PlayerConfig playerConfig) {
      Intrinsics.f(playerConfig, "playerConfig");
      return PlayerStateStore.Companion.create(playerConfig);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
