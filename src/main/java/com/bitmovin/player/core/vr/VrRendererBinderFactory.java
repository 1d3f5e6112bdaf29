/*
 * Dependency-injection factory for VrRendererBinder built on Dagger's Factory interface. It keeps
 * five a_2 references, one per constructor argument, and on each get() call reads every one of
 * them and passes the results, in constructor order, to newInstance. This means each get() builds
 * a new binder, which in turn registers its own event handler and renderer callback. create wraps
 * the same five references into a factory, and newInstance calls the constructor directly, without
 * any a_2.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.vr2.VrController;
import com.bitmovin.player.core.source.SourceProvider;

import dagger.internal.Factory;

import fn.a_2;

public final class VrRendererBinderFactory implements Factory<VrRendererBinder> {
    /**
     * The factory caches nothing itself; each get() reads all five of these again.
     */
    private final a_2<EventEmitter3> eventEmitterFactory;
    private final a_2<SourceProvider> sourceProviderFactory;
    private final a_2<VrController> orientationHandlerFactory;
    private final a_2<VrApi> vrApiFactory;
    private final a_2<VrRendererHolder> vrRendererHolderFactory;

    public VrRendererBinderFactory(a_2<EventEmitter3> eventEmitterFactory, a_2<SourceProvider> sourceProviderFactory, a_2<VrController> orientationHandlerFactory, a_2<VrApi> vrApiFactory, a_2<VrRendererHolder> vrRendererHolderFactory) {
        this.eventEmitterFactory = eventEmitterFactory;
        this.sourceProviderFactory = sourceProviderFactory;
        this.orientationHandlerFactory = orientationHandlerFactory;
        this.vrApiFactory = vrApiFactory;
        this.vrRendererHolderFactory = vrRendererHolderFactory;
    }

    @Override
    public VrRendererBinder get() {
        // The argument order must match VrRendererBinder's constructor: emitter, source provider,
        // controller, VrApi, holder.
        return newInstance(this.eventEmitterFactory.get(), this.sourceProviderFactory.get(), this.orientationHandlerFactory.get(), this.vrApiFactory.get(), this.vrRendererHolderFactory.get());
    }

    public static VrRendererBinderFactory create(a_2<EventEmitter3> eventEmitterFactory, a_2<SourceProvider> sourceProviderFactory, a_2<VrController> orientationHandlerFactory, a_2<VrApi> vrApiFactory, a_2<VrRendererHolder> vrRendererHolderFactory) {
        return new VrRendererBinderFactory(eventEmitterFactory, sourceProviderFactory, orientationHandlerFactory, vrApiFactory, vrRendererHolderFactory);
    }

    public static VrRendererBinder newInstance(EventEmitter3 eventEmitter, SourceProvider sourceProvider, VrController orientationHandler, VrApi vrApi, VrRendererHolder vrRendererHolder) {
        return new VrRendererBinder(eventEmitter, sourceProvider, orientationHandler, vrApi, vrRendererHolder);
    }
}
