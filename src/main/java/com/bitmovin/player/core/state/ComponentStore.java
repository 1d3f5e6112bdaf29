/*
 * Contract for registering, looking up and removing state stores by class plus string id, and
 * dispatching actions to them.
 */
package com.bitmovin.player.core.state;

public interface ComponentStore {
    void addState(StoreBase<?> storeBase);

    void dispatch(Action2 action);

    <T extends StoreBase<?>> T findState(bo.d_2<T> stateClass, String str);

    <T extends StoreBase<?>> T getState(bo.d_2<T> stateClass, String str);

    void removeState(bo.d_2<? extends StoreBase<?>> stateClass, String str);
}
