/*
 * Writes an AdItem through one of two surrogate shapes and offers no way back: deserialize never
 * returns normally. serialize chooses the shape by how many sources the item has, and
 * getDescriptor reports the single-source surrogate's descriptor for both shapes.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

import java.util.ArrayList;

public final class AdItemSerializer implements yq.c_2 {
    public static final AdItemSerializer INSTANCE = new AdItemSerializer();
    /**
     * Taken from the single-source surrogate, so it is reported even when the multi-source shape
     * is written.
     */
    private static final ar.e_2 DESCRIPTOR = SingleSourceAdItemSurrogate.Companion.serializer().getDescriptor();

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserialization of AdItem not implemented");
    }

    private AdItemSerializer() {}

    public void serialize(br.e_2 encoder, AdItem value) {
        // Exactly one source gives the flat shape with that source's tag; zero or two or more
        // sources go to the else branch, where zero yields an empty list.
        if (value.getSources().length == 1) {
            SingleSourceAdItemSurrogate singleAdItem = new SingleSourceAdItemSurrogate(AdSourceType.Ima,
                    value.getPosition(), value.getSources()[0].getTag());
            encoder.L(SingleSourceAdItemSurrogate.Companion.serializer(), singleAdItem);
        } else {
            AdSourceType adSourceType = AdSourceType.Ima;
            String position = value.getPosition();
            AdSource[] sources = value.getSources();
            // Sized to the source count; tags are copied in array order.
            ArrayList<AdSourceItem> adSources = new ArrayList<>(sources.length);
            for (AdSource source : sources) {
                adSources.add(new AdSourceItem(source.getTag()));
            }
            MultiSourceAdItemSurrogate multiAdItem = new MultiSourceAdItemSurrogate(adSourceType, position, adSources);
            encoder.L(MultiSourceAdItemSurrogate.Companion.serializer(), multiAdItem);
        }
    }

    @Override
    public ar.e_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        // Bridge for untyped callers; a value that is not an AdItem fails the cast with
        // ClassCastException.
        serialize(encoder, (AdItem) value);
    }
}
