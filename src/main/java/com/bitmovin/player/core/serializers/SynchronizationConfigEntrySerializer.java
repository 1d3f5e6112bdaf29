/*
 * Converts a SynchronizationConfigEntry to and from a two-element structure, with the source
 * string at index 0 and the method enum at index 1. Both directions share one descriptor built at
 * class load. deserialize takes the elements in whatever order the decoder reports and tracks the
 * ones that arrived in a bit mask. Only after closing the structure does it check that both were
 * present before building the entry.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SynchronizationConfigEntrySerializer implements KSerializer<SynchronizationConfigEntry> {
    public static final SynchronizationConfigEntrySerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SynchronizationConfigEntrySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2, "source", false);
        // Element 1 is added here. serialize and deserialize rely on indices 0 and 1, so this
        // order must stay in step with them.
        serialDescriptor.addElement("method", false);
        descriptor = serialDescriptor;
    }

    private SynchronizationConfigEntrySerializer() {
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public SynchronizationConfigEntry deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // Typed as Object because decodeSerializableElement returns an untyped value. It is cast
        // to LiveSynchronizationMethod when the entry is built.
        Object method = null;
        int seen = 0;
        boolean reading = true;
        String source = null;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                source = compositeDecoder.decodeStringElement(descriptor, 0);
                seen |= 1;
            }
            else if(index == 1) {
                // A new EnumSerializer over LiveSynchronizationMethod.values() is built on every
                // read, so the enum's current constants determine which values decode.
                method = compositeDecoder.decodeSerializableElement(descriptor, 1, new EnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), method);
                seen |= 2;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Mask 3 covers bits 0 and 1. With only source present, seen is 1 and 1 & 3 = 1 ≠ 3, so
        // the missing field exception is thrown instead of building an entry with a null method.
        if((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        return new SynchronizationConfigEntry(source, ((LiveSynchronizationMethod)method));
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SynchronizationConfigEntry value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.getSource());
        // Uses the same enum serial name and constants as the read path, so that an encoded method
        // decodes back to the same constant.
        compositeEncoder.encodeSerializableElement(descriptor, 1, new EnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), value.getMethod());
        compositeEncoder.endStructure(descriptor);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return SynchronizationConfigEntrySerializer.descriptor;
    }
}
