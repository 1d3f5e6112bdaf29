/*
 * Stateless factory returning VrModule's VrRenderer; create always yields the single
 * InstanceHolder instance.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.api.vr.VrRenderer;

import im.Factory;

public final class VrRendererFactory implements Factory<VrRenderer> {
  public VrRendererFactory() {
  }

  @Override
  public VrRenderer get() {
    return provideVrRenderer();
  }

  public static VrRendererFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Unlike the other companion-backed factories here, no requireNonNull wraps this result, so a
   * null renderer reaches the caller.
   */
  public static VrRenderer provideVrRenderer() {
      return VrModule.Companion.provideVrRenderer();
  }

  public static final class InstanceHolder {
    private static final VrRendererFactory INSTANCE = new VrRendererFactory();

    public static VrRendererFactory getInstance() {
      return INSTANCE;
    }
  }
}
