/*
 * Dagger factory for CastPlayerImpl. It keeps one Provider per constructor dependency; get reads
 * every provider once and hands the values to newInstance, which calls the constructor in the same
 * order: cast context, main handler, event emitter, source provider, session controller and
 * sources mapper. create is the static entry point that builds the factory from those providers.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.google.android.gms.cast.framework.CastContext;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.SourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CastPlayerImplFactory implements Factory<CastPlayerImpl> {
   /**
    * Provider of the CastSessionController, which is passed as the cafStateConverter argument of
    * CastPlayerImpl.
    */
   private final Provider<CastSessionController> cafStateConverterProvider;
   private final Provider<CastContext> castContextProvider;
   private final Provider<CastSourcesMapper> castSourcesMapperProvider;
   private final Provider<EventEmitter3> eventEmitterProvider;
   private final Provider<Handler> mainHandlerProvider;
   private final Provider<SourceProvider> sourceProviderProvider;

   /**
    * Only stores the providers without calling them, so no dependency is resolved until get runs.
    */
   public CastPlayerImplFactory(Provider<CastContext> castContextProvider, Provider<Handler> mainHandlerProvider, Provider<EventEmitter3> eventEmitterProvider, Provider<SourceProvider> sourceProviderProvider, Provider<CastSessionController> cafStateConverterProvider, Provider<CastSourcesMapper> castSourcesMapperProvider) {
      this.castContextProvider = castContextProvider;
      this.mainHandlerProvider = mainHandlerProvider;
      this.eventEmitterProvider = eventEmitterProvider;
      this.sourceProviderProvider = sourceProviderProvider;
      this.cafStateConverterProvider = cafStateConverterProvider;
      this.castSourcesMapperProvider = castSourcesMapperProvider;
   }

   public static CastPlayerImplFactory create(Provider<CastContext> castContextProvider, Provider<Handler> mainHandlerProvider, Provider<EventEmitter3> eventEmitterProvider, Provider<SourceProvider> sourceProviderProvider, Provider<CastSessionController> cafStateConverterProvider, Provider<CastSourcesMapper> castSourcesMapperProvider) {
      return new CastPlayerImplFactory(castContextProvider, mainHandlerProvider, eventEmitterProvider, sourceProviderProvider, cafStateConverterProvider, castSourcesMapperProvider);
   }

   /**
    * Plain construction path; the CastPlayerImpl constructor null-checks each argument and fails
    * on the first one that is missing.
    */
   public static CastPlayerImpl newInstance(CastContext castContext, Handler mainHandler, EventEmitter3 eventEmitter, SourceProvider sourceProvider, CastSessionController cafStateConverter, CastSourcesMapper castSourcesMapper) {
      return new CastPlayerImpl(castContext, mainHandler, eventEmitter, sourceProvider, cafStateConverter, castSourcesMapper);
   }

   @Override
   public CastPlayerImpl get() {
      // Every call yields a new CastPlayerImpl; whether the instances share dependencies depends
      // on what the providers return.
      return newInstance(this.castContextProvider.get(), this.mainHandlerProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get(), this.cafStateConverterProvider.get(), this.castSourcesMapperProvider.get());
   }
}
