/*
 * Runtime error for a state class that has nothing registered under the given ID. Its message is
 * built from the class and the ID.
 */
package com.bitmovin.player.core.state2;

import bo.KClass;

import com.bitmovin.player.core.state.StoreBase;

import vn.Intrinsics;

public final class StateNotRegisteredException extends RuntimeException {
    public StateNotRegisteredException(KClass<? extends StoreBase<?>> stateClass, String id) {
        super(createMessage(stateClass, id));
    }

    private static String createMessage(KClass<? extends StoreBase<?>> stateClass, String id) {
        Intrinsics.f(stateClass, "stateClass");
        return "No state for " + stateClass.q() + " with ID " + id + " is registered.";
    }
}
