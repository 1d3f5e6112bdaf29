/*
 * Injection factory that builds a DefaultThumbnailLoader from an AssetManager and a ScopeProvider.
 * get resolves both providers on each call and passes them to create, so each call gives a new
 * loader. createFromProviders is a static shortcut for the constructor.
 */
package com.bitmovin.player.core.thumbnail3;

import android.content.res.AssetManager;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import fn.Provider;

import im.Factory;

public final class ThumbnailCacheFactory
implements Factory<DefaultThumbnailLoader> {
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<ScopeProvider> scopeProviderProvider;

  public ThumbnailCacheFactory(Provider<AssetManager> provider, Provider<ScopeProvider> provider2) {
    this.assetManagerProvider = provider;
    this.scopeProviderProvider = provider2;
  }

  public static ThumbnailCacheFactory createFromProviders(Provider<AssetManager> provider, Provider<ScopeProvider> provider2) {
    ThumbnailCacheFactory thumbnailCacheFactory = new ThumbnailCacheFactory(provider, provider2);
    return thumbnailCacheFactory;
  }

  /**
   * Builds a loader directly from dependencies already resolved, without going through the
   * providers.
   */
  public static DefaultThumbnailLoader create(AssetManager AssetManager, ScopeProvider scopeProvider) {
    DefaultThumbnailLoader defaultThumbnailLoader = new DefaultThumbnailLoader(AssetManager, scopeProvider);
    return defaultThumbnailLoader;
  }

  @Override
  public DefaultThumbnailLoader get() {
    AssetManager assetManager = this.assetManagerProvider.get();
    ScopeProvider scopeProvider = this.scopeProviderProvider.get();
    return ThumbnailCacheFactory.create(assetManager, scopeProvider);
  }
}
