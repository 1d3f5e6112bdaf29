/*
 * Holds one value behind the object returned by getStateFlow; update reads the current value,
 * applies the function and retries with a fresh read until the flow accepts the result.
 */
package com.bitmovin.player.core.state;

import vn.k_2;

public final class MutableStateValue<T> implements MutableState<T> {

    private final qq.u_2<T> flow;

    public MutableStateValue(T t) {
        // A null initial value is replaced by a shared constant before the flow is built.
        if (t == null) {
            t = (T) c5.c_2.h;
        }
        this.flow = new qq.z_2<>(t);
    }

    @Override // com.bitmovin.player.core.state.MutableState
    public qq.y_2<T> getStateFlow() {
        return this.flow;
    }

    @Override // com.bitmovin.player.core.state.MutableState
    public void update(un.l_2<? super T, ? extends T> function) {
        Object value;
        k_2.f(function, "function");
        qq.u_2<T> stateFlow = this.flow;
        // Under contention the function can run several times, so it should have no side effects.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.a((T) value, function.invoke((T) value)));
    }

    @Override
    public T getValue() {
        return getStateFlow().getValue();
    }
}
