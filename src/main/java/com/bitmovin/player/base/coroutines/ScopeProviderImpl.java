/*
 * Creates named coroutine scopes on any of the three dispatchers of one DefaultDispatcherProvider
 * owned by this instance. Every scope is built through ScopeFactory.createScope, so each call
 * returns a new scope.
 */
package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.DispatcherProvider;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import nq.CoroutineScope;

public final class ScopeProviderImpl implements ScopeProvider {

    /**
     * Created once per instance; getDispatchers returns this same object, so callers reach exactly
     * the dispatchers the scopes run on.
     */
    private final DispatcherProvider dispatchers = new DefaultDispatcherProvider();

    @Override
    public CoroutineScope createDefaultScope(String name) {
        return ScopeFactory.createScope(getDispatchers().getDefault(), name);
    }

    @Override
    public CoroutineScope createIoScope(String name) {
        return ScopeFactory.createScope(getDispatchers().getIo(), name);
    }

    @Override
    public CoroutineScope createMainScope(String name) {
        return ScopeFactory.createScope(getDispatchers().getMain(), name);
    }

    @Override
    public DispatcherProvider getDispatchers() {
        return this.dispatchers;
    }
}
