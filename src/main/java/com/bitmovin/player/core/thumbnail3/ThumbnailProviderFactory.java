/*
 * Injection factory for DefaultThumbnailProvider. The factory itself is one shared instance held
 * in Holder and created when Holder is first used. get and createInstance return a new provider
 * with no tracks on every call, so the providers it makes share no track lists.
 */
package com.bitmovin.player.core.thumbnail3;

import im.Factory;

public final class ThumbnailProviderFactory
implements Factory<DefaultThumbnailProvider> {
  public static ThumbnailProviderFactory getInstance() {
    return Holder.getInstance();
  }

  public static DefaultThumbnailProvider createInstance() {
    DefaultThumbnailProvider defaultThumbnailProvider = new DefaultThumbnailProvider();
    return defaultThumbnailProvider;
  }

  @Override
  public DefaultThumbnailProvider get() {
    return ThumbnailProviderFactory.createInstance();
  }

  public static final class Holder {
    private static final ThumbnailProviderFactory INSTANCE = new ThumbnailProviderFactory();

    public static ThumbnailProviderFactory getInstance() {
      return INSTANCE;
    }
  }

}
