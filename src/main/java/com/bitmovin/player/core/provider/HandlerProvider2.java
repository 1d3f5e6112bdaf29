/*
 * Dagger factory that builds an android.os.Handler for the injected Looper by delegating to
 * AndroidModule.provideHandler.
 */
package com.bitmovin.player.core.provider;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class HandlerProvider2 implements Factory<Handler> {
    private final AndroidModule androidModule;
    private final Provider<Looper> looperProvider;

    public HandlerProvider2(AndroidModule androidModule, Provider<Looper> provider) {
        this.androidModule = androidModule;
        this.looperProvider = provider;
    }

    public static HandlerProvider2 create(AndroidModule androidModule, Provider<Looper> provider) {
        return new HandlerProvider2(androidModule, provider);
    }

    public static Handler provideHandler(AndroidModule androidModule, Looper looper) {
        Handler handlerProvideHandler = androidModule.provideHandler(looper);
        // The module creates the handler with new, which never yields null, so this requireNonNull
        // check cannot fire with the shown module.
        return (Handler) Objects.requireNonNull(handlerProvideHandler, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Handler get() {
        // Every get() creates a distinct Handler, even when the provider returns the same looper.
        return provideHandler(this.androidModule, this.looperProvider.get());
    }
}
