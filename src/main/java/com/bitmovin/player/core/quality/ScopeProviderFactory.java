/*
 * Builds AvailableVideoQualityProcessor instances, not ScopeProvider ones, from three stored
 * supplier fields. get() reads the scope provider, state store and source event emitter at call
 * time and passes them to the static create, which calls the processor's constructor. Callers that
 * already hold the three values can use create directly.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.source2.SourceEventEmitter;
import com.bitmovin.player.core.state.StateStore;

public final class ScopeProviderFactory implements im.b_2<AvailableVideoQualityProcessor> {
    private final fn.a_2<ScopeProvider> scopeProviderSupplier;
    private final fn.a_2<StateStore> storeSupplier;
    /**
     * This field supplies the SourceEventEmitter that create receives as eventEmitter.
     */
    private final fn.a_2<SourceEventEmitter> trackSupplier;

    public ScopeProviderFactory(
        fn.a_2<ScopeProvider> scopeProviderSupplier,
        fn.a_2<StateStore> storeSupplier,
        fn.a_2<SourceEventEmitter> trackSupplier
    ) {
        this.scopeProviderSupplier = scopeProviderSupplier;
        this.storeSupplier = storeSupplier;
        this.trackSupplier = trackSupplier;
    }

    public static AvailableVideoQualityProcessor create(
        ScopeProvider scopeProvider,
        StateStore store,
        SourceEventEmitter eventEmitter
    ) {
        return new AvailableVideoQualityProcessor(scopeProvider, store, eventEmitter);
    }

    public static ScopeProviderFactory createFactory(
        fn.a_2<ScopeProvider> scopeProviderSupplier,
        fn.a_2<StateStore> storeSupplier,
        fn.a_2<SourceEventEmitter> trackSupplier
    ) {
        return new ScopeProviderFactory(scopeProviderSupplier, storeSupplier, trackSupplier);
    }

    @Override
    public AvailableVideoQualityProcessor get() {
        // A new processor is returned on every call, because nothing here caches it.
        return create(
            scopeProviderSupplier.get(),
            storeSupplier.get(),
            trackSupplier.get()
        );
    }
}
