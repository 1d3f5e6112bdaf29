/*
 * Serializes Metadata by copying its entries and start time into a MetadataSurrogate and encoding
 * that; deserializing always throws. getDescriptor returns the surrogate's descriptor, which
 * matches what serialize writes.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.Metadata;

import java.util.ArrayList;

public final class MetadataSerializer implements yq.c_2 {
    public static final MetadataSerializer INSTANCE = new MetadataSerializer();
    private static final ar.e_2 descriptor = MetadataSurrogate.Companion.serializer().getDescriptor();

    private MetadataSerializer() {
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing Metadata not implemented");
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(br.e_2 encoder, Metadata value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        int length = value.length();
        // Copies the entries by index, 0 to length-1, into a list sized to length, so a Metadata
        // of length 0 gives an empty list. Each entry passes through vn.k_2.c before it is added.
        ArrayList entries = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            Metadata.Entry entry = value.get(i);
            vn.k_2.c(entry);
            entries.add(entry);
        }
        double startTime = value.getStartTime();
        MetadataSurrogate metadataSurrogate = new MetadataSurrogate(entries, startTime);
        encoder.L(MetadataSurrogate.Companion.serializer(), metadataSurrogate);
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (Metadata) value);
    }
}
