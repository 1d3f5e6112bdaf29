/*
 * Dagger factory that builds a BitmovinCastController from a main-thread Handler provider and an
 * EventEmitter3 provider. create wraps the two providers, and get pulls a value from each and
 * passes them to newInstance, which can also construct a controller directly.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter3;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BitmovinCastControllerFactory implements Factory<BitmovinCastController> {
   private final Provider<EventEmitter3> eventEmitterProvider;
   private final Provider<Handler> mainHandlerProvider;

   public BitmovinCastControllerFactory(Provider<Handler> mainHandlerProvider, Provider<EventEmitter3> eventEmitterProvider) {
      this.mainHandlerProvider = mainHandlerProvider;
      this.eventEmitterProvider = eventEmitterProvider;
   }

   public static BitmovinCastControllerFactory create(Provider<Handler> mainHandlerProvider, Provider<EventEmitter3> eventEmitterProvider) {
      return new BitmovinCastControllerFactory(mainHandlerProvider, eventEmitterProvider);
   }

   public static BitmovinCastController newInstance(Handler mainHandler, EventEmitter3 eventEmitter) {
      return new BitmovinCastController(mainHandler, eventEmitter);
   }

   @Override
   public BitmovinCastController get() {
      // Nothing is cached here: each get call reads both providers and returns a new controller.
      return newInstance(this.mainHandlerProvider.get(), this.eventEmitterProvider.get());
   }
}
