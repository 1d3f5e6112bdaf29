/*
 * Immutable map key pairing a state class with an optional store id. Equality and hashing cover
 * both parts, so the same class under different ids gives distinct entries.
 */
package com.bitmovin.player.core.state;

import vn.k_2;

final class StoreRegistration {

    private final bo.d_2<? extends StoreBase<?>> stateClass;

    private final String storeId;

    public StoreRegistration(bo.d_2<? extends StoreBase<?>> stateClass, String str) {
        k_2.f(stateClass, "stateClass");
        this.stateClass = stateClass;
        this.storeId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StoreRegistration) {
            StoreRegistration storeRegistration = (StoreRegistration) obj;
            return k_2.a(this.stateClass, storeRegistration.stateClass) && k_2.a(this.storeId, storeRegistration.storeId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The class hash is multiplied by 31 and a null id adds 0, so a key with a null id hashes
        // to just 31 times the class hash.
        int hashCode = this.stateClass.hashCode() * 31;
        String str = this.storeId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "StoreRegistration(stateClass=" + this.stateClass + ", storeId=" + this.storeId + ')';
    }
}
