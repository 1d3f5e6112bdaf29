package com.bitmovin.player.core.thumbnail3;

import im.Factory;

/**
 * Each get returns a new ThumbnailGenerator; only the factory itself is a shared singleton.
 */
public final class ThumbnailGeneratorFactory
implements Factory<ThumbnailGenerator> {
  public static ThumbnailGeneratorFactory getInstance() {
    return Holder.getInstance();
  }

  public static ThumbnailGenerator createInstance() {
    ThumbnailGenerator thumbnailGenerator = new ThumbnailGenerator();
    return thumbnailGenerator;
  }

  @Override
  public ThumbnailGenerator get() {
    return ThumbnailGeneratorFactory.createInstance();
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to getInstance.
   */
  public static final class Holder {
    private static final ThumbnailGeneratorFactory INSTANCE = new ThumbnailGeneratorFactory();

    public static ThumbnailGeneratorFactory getInstance() {
      return INSTANCE;
    }
  }

}
