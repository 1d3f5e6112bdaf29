/*
 * Encodes and decodes the Seeked event as a structure with zero elements. serialize just opens and
 * closes a structure. deserialize reads until the end marker, rejects any element it meets and
 * returns a new event, so nothing about the encoded event is carried across a round trip.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SeekedSerializer implements KSerializer<PlayerEvent.Seeked> {
    public static final SeekedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SeekedSerializer();
        // The element count is 0, which is why neither direction reads or writes any element.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seeked", null, 0);
    }

    private SeekedSerializer() {
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.Seeked deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The result is unused; the loop below decides how the structure is read.
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if(index == -1) {
                // For well-formed input, -1 is the first and only index returned.
                reading = false;
            }
            else {
                // the event has no elements, so every index is unknown
                switch(index) {
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // A new instance is created each time, because no element was read that could configure
        // it.
        return new PlayerEvent.Seeked();
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.Seeked value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Opening and closing the structure still produces output. In JSON, for example, this
        // writes an empty object {}.
        compositeEncoder.endStructure(descriptor);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return SeekedSerializer.descriptor;
    }
}
