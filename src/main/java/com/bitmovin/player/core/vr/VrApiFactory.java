/*
 * Builds VrApiImpl objects from three stored suppliers. get pulls an event emitter, a VR
 * controller and a renderer holder from them and passes them to newInstance, so every get call
 * returns a new VrApiImpl. create and the constructor only store the suppliers, and newInstance
 * lets callers that already hold the three parts build one directly.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.vr2.VrController;

import fn.a_2;
import im.b_2;

public final class VrApiFactory implements b_2<VrApiImpl> {
    private final a_2<EventEmitter3> eventEmitterProvider;
    private final a_2<VrController> orientationHandlerProvider;
    private final a_2<VrRendererHolder> vrRendererHolderProvider;

    public VrApiFactory(a_2<EventEmitter3> eventEmitterProvider, a_2<VrController> orientationHandlerProvider, a_2<VrRendererHolder> vrRendererHolderProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.orientationHandlerProvider = orientationHandlerProvider;
        this.vrRendererHolderProvider = vrRendererHolderProvider;
    }

    public static VrApiImpl newInstance(EventEmitter3 eventEmitter, VrController orientationHandler, VrRendererHolder vrRendererHolder) {
        return new VrApiImpl(eventEmitter, orientationHandler, vrRendererHolder);
    }

    public static VrApiFactory create(a_2<EventEmitter3> eventEmitterProvider, a_2<VrController> orientationHandlerProvider, a_2<VrRendererHolder> vrRendererHolderProvider) {
        return new VrApiFactory(eventEmitterProvider, orientationHandlerProvider, vrRendererHolderProvider);
    }

    /**
     * The suppliers are read in the order emitter, controller, holder, matching the VrApiImpl
     * constructor; whether each returns a shared or a new object is up to that supplier.
     */
    @Override
    public VrApiImpl get() {
        return newInstance(this.eventEmitterProvider.get(), this.orientationHandlerProvider.get(), this.vrRendererHolderProvider.get());
    }
}
