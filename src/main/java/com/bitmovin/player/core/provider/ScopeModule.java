/*
 * Obtains a ScopeProvider from ScopeProvider's companion create method, reached through one shared
 * Companion instance created when the class loads.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import vn.DefaultConstructorMarker;

public abstract class ScopeModule {

  public static final class Companion {

    public final ScopeProvider createScopeProvider() {
      return ScopeProvider.Companion.create();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
