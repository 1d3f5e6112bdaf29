/*
 * Builds a DefaultHttpService from a ScopeProvider. create stores the ScopeProvider's source, and
 * each get() fetches the ScopeProvider and hands it to newInstance, so every call makes a new
 * service.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;

public final class ScopedProviderFactory implements im.b_2<DefaultHttpService> {

    private final fn.a_2<ScopeProvider> scopeProviderProvider;

    public ScopedProviderFactory(fn.a_2<ScopeProvider> provider) {
        this.scopeProviderProvider = provider;
    }

    public static DefaultHttpService newInstance(ScopeProvider scopeProvider) {
        return new DefaultHttpService(scopeProvider);
    }

    public static ScopedProviderFactory create(fn.a_2<ScopeProvider> provider) {
        return new ScopedProviderFactory(provider);
    }

    @Override
    public DefaultHttpService get() {
        return newInstance(this.scopeProviderProvider.get());
    }
}
