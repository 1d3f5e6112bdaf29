/*
 * Builds StoreBufferApi from a single stored supplier field. get() asks that field for the
 * PlayerStore each time and returns a new instance through the static create, which callers that
 * already hold a store can use directly.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.state.PlayerStore;

public final class StoreBufferApiFactory implements im.b_2<StoreBufferApi> {
    private final fn.a_2<PlayerStore> storeSupplier;

    public StoreBufferApiFactory(fn.a_2<PlayerStore> storeSupplier) {
        this.storeSupplier = storeSupplier;
    }

    public static StoreBufferApi create(PlayerStore store) {
        return new StoreBufferApi(store);
    }

    public static StoreBufferApiFactory createFactory(fn.a_2<PlayerStore> storeSupplier) {
        return new StoreBufferApiFactory(storeSupplier);
    }

    @Override
    public StoreBufferApi get() {
        return create(storeSupplier.get());
    }
}
