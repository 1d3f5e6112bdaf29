/*
 * Creates DefaultDrmSessionProvider objects from four injected a_2 holders, one for each
 * constructor argument. get() reads all four holders at call time and builds a new provider every
 * time, so repeated calls give distinct providers whatever the holders return.
 */
package com.bitmovin.player.core.drm3;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.ConfigService;

import fn.a_2;
import im.b_2;

public final class DefaultDrmSessionProviderFactory implements b_2<DefaultDrmSessionProvider> {
   private final a_2<DrmSessionManagerCache> drmSessionManagerCacheProvider;
   private final a_2<Context> contextProvider;
   private final a_2<ConfigService> configServiceProvider;
   private final a_2<EventEmitter3> eventEmitterProvider;

   /**
    * Only stores the holders; none of them is read until get() runs.
    */
   public DefaultDrmSessionProviderFactory(a_2<DrmSessionManagerCache> drmSessionManagerCacheProvider, a_2<Context> contextProvider, a_2<ConfigService> configServiceProvider, a_2<EventEmitter3> eventEmitterProvider) {
      this.drmSessionManagerCacheProvider = drmSessionManagerCacheProvider;
      this.contextProvider = contextProvider;
      this.configServiceProvider = configServiceProvider;
      this.eventEmitterProvider = eventEmitterProvider;
   }

   @Override
   public DefaultDrmSessionProvider get() {
      return newInstance(this.drmSessionManagerCacheProvider.get(), this.contextProvider.get(), this.configServiceProvider.get(), this.eventEmitterProvider.get());
   }

   /**
    * Static alternative to the constructor, taking the holders in the same argument order.
    */
   public static DefaultDrmSessionProviderFactory create(a_2<DrmSessionManagerCache> drmSessionManagerCacheProvider, a_2<Context> contextProvider, a_2<ConfigService> configServiceProvider, a_2<EventEmitter3> eventEmitterProvider) {
      return new DefaultDrmSessionProviderFactory(drmSessionManagerCacheProvider, contextProvider, configServiceProvider, eventEmitterProvider);
   }

   /**
    * Builds a provider directly from ready values and skips the holders; get() routes through
    * here.
    */
   public static DefaultDrmSessionProvider newInstance(DrmSessionManagerCache drmSessionManagerCache, Context context, ConfigService configService, EventEmitter3 eventEmitter) {
      return new DefaultDrmSessionProvider(drmSessionManagerCache, context, configService, eventEmitter);
   }
}
