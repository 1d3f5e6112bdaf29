/*
 * Supplies a new BitmovinTrackSelector on each get(). It builds it from the factory that the
 * injected fn.a_2 provider returns at that moment, so every selector gets the factory current at
 * call time.
 */
package com.bitmovin.player.core.track;

import je.s_2;

public final class BitmovinTrackSelectorProvider implements im.b_2<BitmovinTrackSelector> {
    private final fn.a_2<s_2.b_2> factoryProvider;

    public BitmovinTrackSelectorProvider(fn.a_2<s_2.b_2> provider) {
        this.factoryProvider = provider;
    }

    @Override
    public BitmovinTrackSelector get() {
        return newTrackSelector(this.factoryProvider.get());
    }

    public static BitmovinTrackSelectorProvider newInstance(fn.a_2<s_2.b_2> provider) {
        return new BitmovinTrackSelectorProvider(provider);
    }

    /**
     * Static path for callers that already hold a factory.
     */
    public static BitmovinTrackSelector newTrackSelector(s_2.b_2 trackSelectionFactory) {
        return new BitmovinTrackSelector(trackSelectionFactory);
    }
}
