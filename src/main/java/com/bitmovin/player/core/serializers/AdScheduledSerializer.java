/*
 * Converts PlayerEvent.AdScheduled to and from a structure with one required int element, the
 * number of ads. serialize opens a structure for the shared static descriptor, writes element 0
 * and closes it. deserialize reads element indices until the decoder reports the end, records
 * which ones arrived in a bit mask, and builds the event only if element 0 was present. Callers
 * reach the single instance through INSTANCE, since the constructor is private.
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

public final class AdScheduledSerializer implements KSerializer<PlayerEvent.AdScheduled> {
    public static final AdScheduledSerializer INSTANCE = new AdScheduledSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; the element indices used below
     * refer to this descriptor's element order.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.api.event.PlayerEvent.AdScheduled",
                null,
                1,
                "numberOfAds",
                false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.AdScheduled value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeIntElement(descriptor, 0, value.getNumberOfAds());
        output.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.AdScheduled deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder inputStream = decoder.beginStructure(descriptor);
        // The returned flag is not used, so elements are always read through the index loop below.
        inputStream.decodeSequentially();

        // A placeholder only; the mask check below rejects input that never supplied element 0.
        int numberOfAds = 0;
        int seenFlags = 0;
        boolean loop = true;
        while (loop) {
            int index = inputStream.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker.
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                numberOfAds = inputStream.decodeIntElement(descriptor, 0);
                // Bit 0 marks numberOfAds as seen. For input that omits it, seenFlags stays 0, 0 &
                // 1 is 0, and a missing-field exception for numberOfAds is thrown.
                seenFlags |= 1;
            } else {
                // Any index other than 0 lies outside this one-element descriptor.
                throw new UnknownFieldException(index);
            }
        }

        inputStream.endStructure(descriptor);

        if ((seenFlags & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 1, descriptor);
        }

        return new PlayerEvent.AdScheduled(numberOfAds);
    }

    private AdScheduledSerializer() {}
}
