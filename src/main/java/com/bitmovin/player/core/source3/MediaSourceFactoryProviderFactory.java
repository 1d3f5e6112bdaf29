/*
 * Dependency-injection factory for MediaSourceFactoryProvider2. It holds one provider per
 * constructor argument and resolves all five on every get(), so each call yields a new
 * MediaSourceFactoryProvider2, and whether dependencies are shared between results depends on the
 * providers. create wraps providers into a factory, and newInstance builds the product from
 * already resolved values.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.core.dash.PlayerDashMediaSource;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source2.LoaderFactory;
import fn.Provider;
import im.Factory;
import rd.BaseUrlExclusionList;

public final class MediaSourceFactoryProviderFactory implements Factory<MediaSourceFactoryProvider2> {
   private final Provider<ConfigService> configService;
   private final Provider<PlayerDashMediaSource.UtcTimestampProvider> timeDelegate;
   private final Provider<LoaderFactory> loaderFactory;
   private final Provider<BaseUrlExclusionList> baseUrlExclusionList;
   private final Provider<EventEmitter4> eventEmitter;

   public MediaSourceFactoryProviderFactory(Provider<ConfigService> configService, Provider<PlayerDashMediaSource.UtcTimestampProvider> timeDelegate, Provider<LoaderFactory> loaderFactory, Provider<BaseUrlExclusionList> baseUrlExclusionList, Provider<EventEmitter4> eventEmitter) {
      this.configService = configService;
      this.timeDelegate = timeDelegate;
      this.loaderFactory = loaderFactory;
      this.baseUrlExclusionList = baseUrlExclusionList;
      this.eventEmitter = eventEmitter;
   }

   public static MediaSourceFactoryProvider2 newInstance(ConfigService configService, PlayerDashMediaSource.UtcTimestampProvider timeDelegate, LoaderFactory loaderFactory, BaseUrlExclusionList baseUrlExclusionList, EventEmitter4 eventEmitter) {
      return new MediaSourceFactoryProvider2(configService, timeDelegate, loaderFactory, baseUrlExclusionList, eventEmitter);
   }

   public static MediaSourceFactoryProviderFactory create(Provider<ConfigService> configService, Provider<PlayerDashMediaSource.UtcTimestampProvider> timeDelegate, Provider<LoaderFactory> loaderFactory, Provider<BaseUrlExclusionList> baseUrlExclusionList, Provider<EventEmitter4> eventEmitter) {
      return new MediaSourceFactoryProviderFactory(configService, timeDelegate, loaderFactory, baseUrlExclusionList, eventEmitter);
   }

   @Override
   public MediaSourceFactoryProvider2 get() {
      // Providers are resolved in constructor order. A provider that throws, or one that returns
      // null, stops construction, because the constructor rejects null arguments.
      return newInstance(this.configService.get(), this.timeDelegate.get(), this.loaderFactory.get(), this.baseUrlExclusionList.get(), this.eventEmitter.get());
   }
}
