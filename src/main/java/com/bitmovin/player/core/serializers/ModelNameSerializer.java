/*
 * Serializes a DeviceDescription.ModelName as a structure with one required string element, name.
 * deserialize loops over the elements the decoder reports, keeps the name and a one-bit mask, and
 * constructs the model name only if name was read. serialize writes that single element.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.DeviceDescription;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ModelNameSerializer implements KSerializer<DeviceDescription.ModelName> {

    public static final ModelNameSerializer INSTANCE;

    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new ModelNameSerializer();
        DESCRIPTOR = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.DeviceDescription.ModelName", null, 1, "name", false);
    }

    private ModelNameSerializer() {
    }

    @Override
    public DeviceDescription.ModelName deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // Bit value 1 records that name was read; name stays null until then, and the mask check
        // below keeps that null from reaching the constructor.
        int seenMask = 0;
        String name = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    // The descriptor has only index 0, so any other index is an unknown element.
                    throw new UnknownFieldException(index);
                }
                name = compositeDecoder.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: an empty structure leaves seenMask 0, and 0 & 1 is 0, so a missing-field
        // exception is thrown instead of returning a model name.
        if (1 == (seenMask & 1)) {
            return new DeviceDescription.ModelName(name);
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 1, descriptor);
        throw null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, DeviceDescription.ModelName value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Written as a non-nullable string element, which matches the decodeStringElement call
        // that reads it back.
        compositeEncoder.encodeStringElement(descriptor, 0, value.getName());
        compositeEncoder.endStructure(descriptor);
    }
}
