/*
 * Builds SourceBufferApi instances from two stored supplier fields. get() reads the source
 * provider and the limited BufferApi at call time and passes them through the static create to the
 * constructor.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.core.source.SourceProvider;

public final class SourceBufferApiFactory implements im.b_2<SourceBufferApi> {
    private final fn.a_2<SourceProvider> sourceProviderSupplier;
    private final fn.a_2<BufferApi> limitedBufferApiSupplier;

    public SourceBufferApiFactory(
        fn.a_2<SourceProvider> sourceProviderSupplier,
        fn.a_2<BufferApi> limitedBufferApiSupplier
    ) {
        this.sourceProviderSupplier = sourceProviderSupplier;
        this.limitedBufferApiSupplier = limitedBufferApiSupplier;
    }

    /**
     * This static path is for callers that already hold both values, and it skips the supplier
     * fields.
     */
    public static SourceBufferApi create(SourceProvider sourceProvider, BufferApi limitedBufferApi) {
        return new SourceBufferApi(sourceProvider, limitedBufferApi);
    }

    public static SourceBufferApiFactory createFactory(
        fn.a_2<SourceProvider> sourceProviderSupplier,
        fn.a_2<BufferApi> limitedBufferApiSupplier
    ) {
        return new SourceBufferApiFactory(sourceProviderSupplier, limitedBufferApiSupplier);
    }

    @Override
    public SourceBufferApi get() {
        // Each call builds a new SourceBufferApi, because no instance is cached.
        return create(
            sourceProviderSupplier.get(),
            limitedBufferApiSupplier.get()
        );
    }
}
