/*
 * Converts Advertiser, a pair of nullable strings (name and id), to and from a two-element
 * structure. Both elements are required: deserialize tracks them in a bit mask and fails if either
 * is missing. serialize always writes both in index order, including null values.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.Advertiser;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdvertiserSerializer implements KSerializer<Advertiser> {
    public static final AdvertiserSerializer INSTANCE = new AdvertiserSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Creates the descriptor together with its first element.
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.api.advertising.vast.Advertiser", null, 2, "name", false);
        // Index 1; the false flag marks it required, which matches the mask check in deserialize.
        serialDescriptor.addElement("id", false);
        DESCRIPTOR = serialDescriptor;
    }

    private AdvertiserSerializer() {}

    @Override
    public Advertiser deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        Object name = null;
        Object id = null;
        // One bit per element that was read.
        int seenMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // Read as a nullable string, so an explicit null still counts as present and
                    // satisfies the requirement.
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, name);
                    seenMask |= 1;
                    break;
                case 1:
                    id = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, id);
                    seenMask |= 2;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Mask 3 covers bits 0 and 1. Example: input with only name gives seenMask 1, and 1 & 3 is
        // 1, not 3, so the missing-field exception is raised.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
            throw null;
        }
        return new Advertiser((String) name, (String) id);
    }

    @Override
    public void serialize(Encoder encoder, Advertiser value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are written every time, even when null, because deserialize rejects input
        // that lacks either one.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.getName());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.getId());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
