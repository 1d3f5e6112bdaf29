/*
 * Supplies three dispatchers held in final fields, set once when the instance is built, so each
 * getter returns the same object on every call to one instance.
 */
package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.DispatcherProvider;

import nq.Dispatchers;
import nq.u1_2;
import nq.z_2;

import sq.o_2;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    private final z_2 defaultDispatcher = Dispatchers.a;
    private final u1_2 mainDispatcher = o_2.a;
    private final z_2 ioDispatcher = Dispatchers.b;

    @Override
    public u1_2 getMain() {
        return this.mainDispatcher;
    }

    @Override
    public z_2 getDefault() {
        return this.defaultDispatcher;
    }

    @Override
    public z_2 getIo() {
        return this.ioDispatcher;
    }
}
