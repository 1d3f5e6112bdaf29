/*
 * Holds one shared Companion whose createHandler builds a new ie.h_2 per call.
 */
package com.bitmovin.player.core.provider;

import vn.DefaultConstructorMarker;

public abstract class HandlerModule {

  public static final class Companion {

    public final ie.h_2 createHandler() {
      return new ie.h_2();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Created once at class load; the null marker only selects the public constructor.
   */
  public static final Companion Companion = new Companion(null);
}
