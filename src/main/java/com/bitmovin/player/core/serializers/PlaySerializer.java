/*
 * Converts the play player event to and from a structure with a single required double, the
 * playback time. serialize writes it at index 0. deserialize reads it back in an element loop and
 * uses a bit mask to confirm it was present before building the event.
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

public final class PlaySerializer implements KSerializer<PlayerEvent.Play> {
    public static final PlaySerializer INSTANCE = new PlaySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private PlaySerializer() {
    }

    public PlayerEvent.Play deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // Placeholder only: it reaches the event only when bit 0 is set, which means a decoded
        // value replaced it, so a missing time never becomes 0.0.
        double d = 0.0d;
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // A repeated element simply overwrites the earlier value; the last one read wins.
                d = beginStructure.decodeDoubleElement(descriptor2, 0);
                i |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Input with the time gives i = 1 and the event is returned. Empty input leaves i = 0, and
        // 0 & 1 differs from 1, so throwMissingFieldException is reached.
        if (1 == (i & 1)) {
            return new PlayerEvent.Play(d);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, descriptor2);
        // throwMissingFieldException always throws
        throw null;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, PlayerEvent.Play play) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(play, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Written unconditionally, even when the time is 0.0, so the required element is always
        // present for deserialize.
        beginStructure.encodeDoubleElement(descriptor2, 0, play.getTime());
        beginStructure.endStructure(descriptor2);
    }

    static {
        PluginGeneratedSerialDescriptor create = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.Play", null, 1, "time", false);
        descriptor = create;
    }
}
