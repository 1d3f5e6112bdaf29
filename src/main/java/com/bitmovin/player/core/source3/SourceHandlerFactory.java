/*
 * Dependency-injection factory that builds a SourceMediaSourceProvider from nine providers,
 * covering config, a handler, listeners, and the data-source, media-source and subtitle factories.
 * Each get() resolves every provider afresh and builds a new SourceMediaSourceProvider, so
 * instances are shared only if the providers return shared objects. create wraps the providers,
 * and newInstance builds from already resolved values.
 */
package com.bitmovin.player.core.source3;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.source2.MediaSourceListener;
import com.bitmovin.player.core.tracks.DownloadQualityListener;
import fn.Provider;
import im.Factory;

public final class SourceHandlerFactory implements Factory<SourceMediaSourceProvider> {
   private final Provider<String> instanceId;
   private final Provider<PlayerConfig> config;
   private final Provider<Handler> handler;
   private final Provider<SourceProvider> playerContext;
   private final Provider<MediaSourceListener> cacheService;
   private final Provider<DataSourceFactoryProvider> sourceFactory;
   private final Provider<MediaSourceFactoryProvider> mediaSourceFactoryProvider;
   private final Provider<SubtitleMediaSourceFactory> subtitleSourceProvider;
   private final Provider<DownloadQualityListener> networkService;

   public SourceHandlerFactory(Provider<String> instanceId, Provider<PlayerConfig> config, Provider<Handler> handler, Provider<SourceProvider> playerContext, Provider<MediaSourceListener> cacheService, Provider<DataSourceFactoryProvider> sourceFactory, Provider<MediaSourceFactoryProvider> mediaSourceFactoryProvider, Provider<SubtitleMediaSourceFactory> subtitleSourceProvider, Provider<DownloadQualityListener> networkService) {
      this.instanceId = instanceId;
      this.config = config;
      this.handler = handler;
      this.playerContext = playerContext;
      this.cacheService = cacheService;
      this.sourceFactory = sourceFactory;
      this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
      this.subtitleSourceProvider = subtitleSourceProvider;
      this.networkService = networkService;
   }

   public static SourceMediaSourceProvider newInstance(String instanceId, PlayerConfig config, Handler handler, SourceProvider playerContext, MediaSourceListener cacheService, DataSourceFactoryProvider sourceFactory, MediaSourceFactoryProvider mediaSourceFactoryProvider, SubtitleMediaSourceFactory subtitleSourceProvider, DownloadQualityListener networkService) {
      // Arguments are passed by position in constructor order. Every parameter has a distinct
      // declared type, so swapping two arguments fails to compile. Any change to the constructor
      // signature must be mirrored here, in this factory's constructor and in get.
      return new SourceMediaSourceProvider(instanceId, config, handler, playerContext, cacheService, sourceFactory, mediaSourceFactoryProvider, subtitleSourceProvider, networkService);
   }

   public static SourceHandlerFactory create(Provider<String> instanceId, Provider<PlayerConfig> config, Provider<Handler> handler, Provider<SourceProvider> playerContext, Provider<MediaSourceListener> cacheService, Provider<DataSourceFactoryProvider> sourceFactory, Provider<MediaSourceFactoryProvider> mediaSourceFactoryProvider, Provider<SubtitleMediaSourceFactory> subtitleSourceProvider, Provider<DownloadQualityListener> networkService) {
      return new SourceHandlerFactory(instanceId, config, handler, playerContext, cacheService, sourceFactory, mediaSourceFactoryProvider, subtitleSourceProvider, networkService);
   }

   @Override
   public SourceMediaSourceProvider get() {
      // Providers are resolved one by one in constructor order on each call; if one throws, the
      // call stops before any SourceMediaSourceProvider exists.
      return newInstance(this.instanceId.get(), this.config.get(), this.handler.get(), this.playerContext.get(), this.cacheService.get(), this.sourceFactory.get(), this.mediaSourceFactoryProvider.get(), this.subtitleSourceProvider.get(), this.networkService.get());
   }
}
