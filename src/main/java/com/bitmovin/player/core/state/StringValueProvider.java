/*
 * Dagger factory that builds a new SourceStore on each get from the String its supplier hands
 * over; create wraps a supplier, and createValue builds a store from a plain String.
 */
package com.bitmovin.player.core.state;

import dagger.internal.Factory;

public final class StringValueProvider implements Factory<SourceStore> {
    private final fn.a_2<String> supplier;

    public StringValueProvider(fn.a_2<String> provider) {
        this.supplier = provider;
    }

    public static SourceStore createValue(String str) {
        return new SourceStore(str);
    }

    public static StringValueProvider create(fn.a_2<String> provider) {
        return new StringValueProvider(provider);
    }

    @Override
    public SourceStore get() {
        return createValue(this.supplier.get());
    }
}
