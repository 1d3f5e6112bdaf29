/*
 * Dagger factory for the Cast framework's CastContext: get() pulls a PlayerComponentFactory and a
 * Context from their providers, CastContextModule checks both and asks the factory to create the
 * context, and a null result is rejected with NullPointerException.
 */
package com.bitmovin.player.core.provider;

import android.content.Context;

import com.bitmovin.player.core.factory.PlayerComponentFactory;

import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CastContextFactory implements Factory<CastContext> {
    private final Provider<Context> contextProvider;
    private final Provider<PlayerComponentFactory> playerComponentFactoryProvider;

    /**
     * The factory provider comes first and the context provider second, the same order create and
     * provideCastContext use.
     */
    public CastContextFactory(Provider<PlayerComponentFactory> factoryProvider, Provider<Context> contextProvider) {
        playerComponentFactoryProvider = factoryProvider;
        this.contextProvider = contextProvider;
    }

    public static CastContextFactory create(Provider<PlayerComponentFactory> factoryProvider, Provider<Context> contextProvider) {
        return new CastContextFactory(factoryProvider, contextProvider);
    }

    public static CastContext provideCastContext(PlayerComponentFactory playerComponentFactory, Context context) {
        CastContext castContextCreateCastContext =
                CastContextModule.Companion.createCastContext(playerComponentFactory, context);

        return Objects.requireNonNull(castContextCreateCastContext, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CastContext get() {
        // Both providers are read anew on each get() and the creation call is repeated; whether
        // the same CastContext comes back depends on PlayerComponentFactory.createCastContext.
        return provideCastContext(playerComponentFactoryProvider.get(), contextProvider.get());
    }
}
