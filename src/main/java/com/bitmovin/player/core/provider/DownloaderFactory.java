/*
 * Supplies a CastPlaylistController by reading the downloader from the CastModule fixed at
 * construction.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.cast.CastPlaylistController;

import im.Factory;

public final class DownloaderFactory implements Factory<CastPlaylistController> {
  private final CastModule module;

  public DownloaderFactory(CastModule module) {
    this.module = module;
  }

  @Override
  public CastPlaylistController get() {
      CastPlaylistController result = provideDownloader(module);
      return result;
  }

  public static DownloaderFactory create(CastModule module) {
    return new DownloaderFactory(module);
  }

  /**
   * Reads module.getDownloader on each call and passes the value through without a null check.
   */
  public static CastPlaylistController provideDownloader(CastModule module) {
      return module.getDownloader();
  }
}
