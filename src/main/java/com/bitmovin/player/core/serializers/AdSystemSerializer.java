/*
 * Reads and writes an AdSystem as a two-element structure: a required string name at index 0 and a
 * nullable string version at index 1. Both directions share one static descriptor, so the indices
 * used in deserialize and serialize must stay in step with the order of the addElement calls.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.AdSystem;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdSystemSerializer implements KSerializer<AdSystem> {
    public static final AdSystemSerializer INSTANCE = new AdSystemSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 2 must match the two addElement calls that follow; no generated
        // serializer is attached.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSystem", (GeneratedSerializer<?>) null, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AdSystemSerializer() {
    }

    @Override
    public AdSystem deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        String name = null;
        Object version = null;
        // Bit 0 records that name was read and bit 1 that version was read; both must be set,
        // giving mask 3, once the loop ends.
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    name = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The previously decoded version is passed in as the old value; a decoded null
                    // is accepted and still counts as present.
                    version = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, version);
                    seenMask |= 2;
                } else {
                    // Any index beyond the two declared elements aborts decoding.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // Worked example: input holding only name leaves seenMask at 1, and 1 & 3 = 1, not 3, so a
        // missing-field exception is thrown before AdSystem is built.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, desc);
            throw null;
        }
        return new AdSystem(name, (String) version);
    }

    @Override
    public void serialize(Encoder encoder, AdSystem adSystem) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adSystem, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, adSystem.getName());
        // Version goes through the nullable path, so a null version is encoded rather than skipped
        // by this code.
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, adSystem.getVersion());
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
