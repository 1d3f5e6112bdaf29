/*
 * Converts a player ad-quartile event to and from a structure with one required element at index
 * 0, which holds the quartile enum. The single instance shares one static descriptor with every
 * call. deserialize reads element indices until the decoder reports the end, then rebuilds the
 * event. serialize writes the same element back through a matching enum serializer.
 */
package com.bitmovin.player.core.serializers;

import com.amplifyframework.predictions.models.DescriptorFactory;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import exceptions.PluginExceptionsKt;
import internal.EnumSerializer;
import internal.PluginGeneratedSerialDescriptor;
import jvm.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;

public final class AdQuartileEventSerializer implements KSerializer<PlayerEvent.AdQuartile> {
    public static final AdQuartileEventSerializer INSTANCE = new AdQuartileEventSerializer();
    /**
     * Every call reaches this descriptor through getDescriptor, and index 0 of it is the only
     * element either method reads or writes.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = DescriptorFactory.create(
            "com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1,
            "quartile", false);

    private AdQuartileEventSerializer() {
    }

    @Override
    public PlayerEvent.AdQuartile deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        Object quartile = null;

        while(reading) {
            // A result of -1 means the decoder has no more elements, and any index other than 0 is
            // rejected as an unknown field.
            int value = input.decodeElementIndex(descriptor);
            if (value != -1) {
                if (value != 0) {
                    throw new UnknownFieldException(value);
                }

                // The enum serializer is built from AdQuartile.values(), so the constants it can
                // read are exactly that array. The earlier value, null on the first pass, is
                // handed back in.
                quartile = input.decodeSerializableElement(descriptor, 0,
                        new EnumSerializer<>("com.bitmovin.player.api.advertising.AdQuartile",
                                AdQuartile.values()),
                        quartile);
                // Bit 0 of seen records that the quartile arrived, and a repeated element just
                // sets it again.
                seen |= 1;
            } else {
                reading = false;
            }
        }

        input.endStructure(descriptor);
        // If the bit is unset, as on an empty structure where seen stays 0, a missing-field error
        // is raised instead of building an event with a null quartile.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.AdQuartile((AdQuartile)quartile);
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.AdQuartile value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0,
                new EnumSerializer<>("com.bitmovin.player.api.advertising.AdQuartile",
                        AdQuartile.values()),
                value.getQuartile());
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
