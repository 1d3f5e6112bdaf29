/*
 * Dependency-injection factory for CastSessionListenerRegistration. It keeps providers for the
 * CastContext and the session listener and builds the registration only on get().
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastContext;

import fn.Provider;
import im.Factory;

public final class CastSessionListenerRegistrationFactory implements Factory<CastSessionListenerRegistration> {
    private final Provider<CastContext> castContextProvider;

    private final Provider<CastSessionListener> listenerProvider;

    public CastSessionListenerRegistrationFactory(Provider<CastContext> castContextProvider, Provider<CastSessionListener> listenerProvider) {
        this.castContextProvider = castContextProvider;
        this.listenerProvider = listenerProvider;
    }

    public static CastSessionListenerRegistrationFactory create(Provider<CastContext> castContextProvider, Provider<CastSessionListener> listenerProvider) {
        return new CastSessionListenerRegistrationFactory(castContextProvider, listenerProvider);
    }

    public static CastSessionListenerRegistration newInstance(CastContext castContext, CastSessionListener castSessionListener) {
        return new CastSessionListenerRegistration(castContext, castSessionListener);
    }

    @Override
    public CastSessionListenerRegistration get() {
        // The registration subscribes in its constructor, so each get() adds the resolved listener
        // to the session manager again. Every returned registration needs its own dispose().
        return newInstance(this.castContextProvider.get(), this.listenerProvider.get());
    }
}
