/*
 * Runtime error for a state that is already registered. Its message is built from the state's
 * runtime class and the ID in use.
 */
package com.bitmovin.player.core.state2;

import com.bitmovin.player.core.state.StoreBase;

import vn.Intrinsics;
import vn.Reflection;

public final class StateAlreadyRegisteredException extends RuntimeException {
    public StateAlreadyRegisteredException(StoreBase<?> state, String id) {
        super(createMessage(state, id));
    }

    private static String createMessage(StoreBase<?> state, String id) {
        Intrinsics.f(state, "state");
        return "A state for " + Reflection.a(state.getClass()).q() + " with ID " + id + " is already registered.";
    }
}
