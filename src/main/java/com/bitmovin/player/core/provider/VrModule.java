/*
 * Offers a VrRenderer through one shared Companion, created at class load with the marker-taking
 * public constructor.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.api.vr.VrRenderer;

import vn.DefaultConstructorMarker;

public abstract class VrModule {

  public static final class Companion {

    public final VrRenderer provideVrRenderer() {
      return null;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
