/*
 * Builds LoadControlBufferApi instances from three stored supplier fields. get() reads each field
 * at call time and hands the three values to the static create, which calls the constructor
 * directly.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.exoplayer.BufferLoadControl;
import com.bitmovin.player.core.state.StateStore;

public final class LoadControlBufferApiFactory implements im.b_2<LoadControlBufferApi> {
    private final fn.a_2<String> sourceIdSupplier;
    private final fn.a_2<StateStore> storeSupplier;
    private final fn.a_2<BufferLoadControl> loadControlSupplier;

    public LoadControlBufferApiFactory(
        fn.a_2<String> sourceIdSupplier,
        fn.a_2<StateStore> storeSupplier,
        fn.a_2<BufferLoadControl> loadControlSupplier
    ) {
        this.sourceIdSupplier = sourceIdSupplier;
        this.storeSupplier = storeSupplier;
        this.loadControlSupplier = loadControlSupplier;
    }

    /**
     * This static path is for callers that already hold the three values, and it bypasses the
     * supplier fields.
     */
    public static LoadControlBufferApi create(
        String sourceId,
        StateStore store,
        BufferLoadControl loadControl
    ) {
        return new LoadControlBufferApi(sourceId, store, loadControl);
    }

    public static LoadControlBufferApiFactory createFactory(
        fn.a_2<String> sourceIdSupplier,
        fn.a_2<StateStore> storeSupplier,
        fn.a_2<BufferLoadControl> loadControlSupplier
    ) {
        return new LoadControlBufferApiFactory(sourceIdSupplier, storeSupplier, loadControlSupplier);
    }

    @Override
    public LoadControlBufferApi get() {
        // Each call asks the suppliers again and returns a new instance, because nothing is cached
        // here.
        return create(
            sourceIdSupplier.get(),
            storeSupplier.get(),
            loadControlSupplier.get()
        );
    }
}
