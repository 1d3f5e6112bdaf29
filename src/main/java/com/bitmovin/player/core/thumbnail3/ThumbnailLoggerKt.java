/*
 * Holds a logger tagged with DefaultThumbnailService, created once in the static initializer, and
 * decides whether to skip parsing thumbnails from image media playlists.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.api.TweaksConfig;

import jc.w2_2;

import lt.Logger;
import lt.LoggerFactory;

import vn.Intrinsics;

public final class ThumbnailLoggerKt {
  private static final Logger logger;

  public static final Logger getLogger() {
    return logger;
  }

  public static final boolean shouldSkipLiveThumbnailParsing(w2_2.d_2 window, TweaksConfig tweaksConfig) {
    return ThumbnailLoggerKt.computeShouldSkipLiveThumbnailParsing(window, tweaksConfig);
  }

  private static final boolean computeShouldSkipLiveThumbnailParsing(w2_2.d_2 window, TweaksConfig tweaksConfig) {
    // True only when window.c() holds and the tweak for parsing live image media playlists is off;
    // when c() is false, the tweak is not read at all.
    return window.c() && !tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive();
  }

  static {
    Class<DefaultThumbnailService> clazz = DefaultThumbnailService.class;
    Logger createdLogger = LoggerFactory.b(clazz);
    Intrinsics.e(createdLogger, "getLogger(T::class.java)");
    logger = createdLogger;
  }
}
