/*
 * Keeps state stores in an insertion-ordered map keyed by StoreRegistration (state class plus
 * optional id), guarded by a fair read-write lock. Lookups take the read lock. addState and
 * removeState take the write lock, first releasing any read holds the calling thread has and
 * restoring them afterwards, because a held read lock cannot be upgraded to the write lock.
 * dispatch sends an action to the one store matching its type through StateStoreUtils, then
 * recurses into its children depth-first.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.core.state2.StateAlreadyRegisteredException;
import com.bitmovin.player.core.state2.StateNotRegisteredException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import vn.k_2;

public final class InMemoryStateStore implements ComponentStore {

    /**
     * Fair mode grants the lock roughly in arrival order, so a steady stream of readers cannot
     * starve a waiting writer.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

    /**
     * Each class and id pair maps to at most one store, which addState enforces by rejecting
     * duplicates.
     */
    private final Map<StoreRegistration, StoreBase<?>> states = new LinkedHashMap();

    @Override // com.bitmovin.player.core.state.ComponentStore
    public <T extends StoreBase<?>> T findState(bo.d_2<T> stateClass, String str) {
        k_2.f(stateClass, "stateClass");
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            return (T) StateStoreUtils.access$findState(this.states, stateClass, str);
        } finally {
            readLock.unlock();
        }
    }

    @Override // com.bitmovin.player.core.state.ComponentStore
    public void dispatch(Action2 action) {
        k_2.f(action, "action");
        // At most one branch runs; an action of none of these types is not delivered itself,
        // though its children still are.
        if (action instanceof SettingAction) {
            StateStoreUtils.access$dispatchPlayerAction(this, (SettingAction) action);
        } else if (action instanceof PlayerAction) {
            StateStoreUtils.access$dispatchPlaybackAction(this, (PlayerAction) action);
        } else if (action instanceof SourceAction) {
            StateStoreUtils.access$dispatchSourceAction(this, (SourceAction) action);
        }
        // Children go after the parent, in list order, each recursing the same way, so nesting is
        // handled depth-first.
        for (Action2 action2 : action.getChildren()) {
            dispatch(action2);
        }
    }

    @Override // com.bitmovin.player.core.state.ComponentStore
    public void addState(StoreBase<?> state) {
        k_2.f(state, "state");
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Read locks held by this thread are released so the write lock can be taken
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        // The count is zero when the thread already holds the write lock, since that lock is
        // reentrant; e.g. a thread holding two read locks unlocks twice here and relocks twice in
        // the finally block.
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // The key uses the runtime class and the state's name, so two stores of one class can
            // coexist only under different names.
            StoreRegistration storeRegistration = new StoreRegistration(vn.c0_2.a(state.getClass()), state.getName());
            if (!this.states.containsKey(storeRegistration)) {
                this.states.put(storeRegistration, state);
            } else {
                // A duplicate leaves the existing store in place and throws.
                throw new StateAlreadyRegisteredException(state, state.getName());
            }
        } finally {
            // Read holds are restored before the write lock is released, a permitted downgrade, so
            // the thread returns holding exactly the read locks it entered with.
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override // com.bitmovin.player.core.state.ComponentStore
    public <T extends StoreBase<?>> T getState(bo.d_2<T> stateClass, String str) {
        StoreBase storeBase;
        k_2.f(stateClass, "stateClass");
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            StoreBase storeBase2 = (StoreBase) this.states.get(new StoreRegistration(stateClass, str));
            if (storeBase2 instanceof StoreBase) {
                storeBase = storeBase2;
            } else {
                storeBase = null;
            }
            // Unlike findState, a missing registration is an error here.
            if (storeBase == null) {
                throw new StateNotRegisteredException(stateClass, str);
            }
            return (T) storeBase;
        } finally {
            readLock.unlock();
        }
    }

    @Override // com.bitmovin.player.core.state.ComponentStore
    public void removeState(bo.d_2<? extends StoreBase<?>> stateClass, String str) {
        k_2.f(stateClass, "stateClass");
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // findState takes the read lock while this thread holds the write lock, which the
            // reentrant lock allows; an absent entry is ignored.
            if (findState(stateClass, str) != null) {
                this.states.remove(new StoreRegistration(stateClass, str));
            }
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
