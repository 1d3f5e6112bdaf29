/*
 * Writes and reads the picture-in-picture availability event as a structure with one required
 * boolean element at index 0. serialize opens a structure, writes the flag and closes it.
 * deserialize loops over the indices the decoder reports and records each decoded element in a bit
 * mask. After closing the structure, it rejects input that lacked the flag, and otherwise builds a
 * new event from the flag.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PictureInPictureAvailabilityChangedSerializer implements KSerializer<PlayerEvent.PictureInPictureAvailabilityChanged> {
    public static final PictureInPictureAvailabilityChangedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new PictureInPictureAvailabilityChangedSerializer();
        // The descriptor is created once, at class load, and used by both directions. The serial
        // name given here is the name formats see for this event.
        descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged", null, 1, "isPictureInPictureAvailable", false);
    }

    private PictureInPictureAvailabilityChangedSerializer() {
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.PictureInPictureAvailabilityChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The result is not used; the index loop below does all the reading.
        compositeDecoder.decodeSequentially();
        int seen = 0;
        boolean reading = true;
        // This false is only a placeholder. The seen check below stops it from reaching the
        // constructor unless index 0 was actually read.
        boolean pictureInPictureAvailable = false;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker.
            if(index == -1) {
                reading = false;
            }
            else {
                switch(index) {
                    case 0: {
                        pictureInPictureAvailable = compositeDecoder.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        break;
                    }
                    default: {
                        // Any other index means the input holds an element this descriptor does
                        // not declare.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Bit 0 is set only when index 0 was decoded. For an empty object seen stays 0, and 0 & 1
        // is 0 ≠ 1, so a missing field exception naming the descriptor is thrown.
        if((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.PictureInPictureAvailabilityChanged(pictureInPictureAvailable);
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.PictureInPictureAvailabilityChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.isPictureInPictureAvailable());
        compositeEncoder.endStructure(descriptor);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return PictureInPictureAvailabilityChangedSerializer.descriptor;
    }
}
