/*
 * Supplies a RemoteSelectedSubtitleTrackProcessor read from the CastModule given at construction.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.subtitle2.RemoteSelectedSubtitleTrackProcessor;

import im.Factory;

public final class SessionFactory implements Factory<RemoteSelectedSubtitleTrackProcessor> {
  private final CastModule module;

  public SessionFactory(CastModule module) {
    this.module = module;
  }

  @Override
  public RemoteSelectedSubtitleTrackProcessor get() {
      RemoteSelectedSubtitleTrackProcessor result = provideSession(module);
      return result;
  }

  public static SessionFactory create(CastModule module) {
    return new SessionFactory(module);
  }

  /**
   * Despite the method name, the value comes from module.getAnalytics; it is forwarded without a
   * null check, once per get.
   */
  public static RemoteSelectedSubtitleTrackProcessor provideSession(CastModule module) {
      return module.getAnalytics();
  }
}
