/*
 * Supplier-based factory for CastSessionController. Each get call reads the cast context, playlist
 * aggregator, cast event emitter, public emitter and main handler from the five suppliers and
 * builds a new controller. Because the controller posts its listener registration and attaches its
 * public event handlers during construction, every instance made here is live until disposed. The
 * static create and newInstance build the factory or a controller directly.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.CastEventEmitter;
import com.bitmovin.player.core.events.PublicEventEmitter;
import com.google.android.gms.cast.framework.CastContext;

import fn.a_2;
import im.b_2;

public final class CastSessionControllerFactory implements b_2<CastSessionController> {
    private final a_2<CastContext> castContext;
    private final a_2<CastEventEmitter> eventEmitter;
    private final a_2<Handler> mainHandler;
    private final a_2<PublicEventEmitter> publicEventEmitter;
    /**
     * Supplies the CastStatusListener that the controller uses as its playlist state aggregator.
     */
    private final a_2<CastStatusListener> playlistState;

    /**
     * Parameter order differs from field order; get passes values in the controller's constructor
     * order of context, aggregator, cast emitter, public emitter, handler.
     */
    public CastSessionControllerFactory(a_2<CastContext> castContextProvider, a_2<CastStatusListener> playlistStateProvider, a_2<CastEventEmitter> eventEmitterProvider, a_2<PublicEventEmitter> publicEventEmitterProvider, a_2<Handler> mainHandlerProvider) {
        this.castContext = castContextProvider;
        this.playlistState = playlistStateProvider;
        this.eventEmitter = eventEmitterProvider;
        this.publicEventEmitter = publicEventEmitterProvider;
        this.mainHandler = mainHandlerProvider;
    }

    @Override // im.b_2
    public CastSessionController get() {
        // Nothing is cached, so two get calls give two independent controllers, each with its own
        // listeners.
        return newInstance(this.castContext.get(), this.playlistState.get(), this.eventEmitter.get(), this.publicEventEmitter.get(), this.mainHandler.get());
    }

    public static CastSessionControllerFactory create(a_2<CastContext> castContextProvider, a_2<CastStatusListener> playlistStateProvider, a_2<CastEventEmitter> eventEmitterProvider, a_2<PublicEventEmitter> publicEventEmitterProvider, a_2<Handler> mainHandlerProvider) {
        return new CastSessionControllerFactory(castContextProvider, playlistStateProvider, eventEmitterProvider, publicEventEmitterProvider, mainHandlerProvider);
    }

    public static CastSessionController newInstance(CastContext castContext, CastStatusListener playlistStateAggregator, CastEventEmitter eventEmitter, PublicEventEmitter publicEventEmitter, Handler mainHandler) {
        return new CastSessionController(castContext, playlistStateAggregator, eventEmitter, publicEventEmitter, mainHandler);
    }
}
