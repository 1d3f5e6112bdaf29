/*
 * Converts an ad-break-finished player event to and from a structure with one nullable element
 * holding the ad break. serialize writes that element only when the ad break is non-null or the
 * format asks for defaults to be encoded. deserialize loops over element indices until the decoder
 * reports the end, and leaves the ad break null if the element never appears. Both directions
 * resolve the ad break serializer the same way, so what one writes the other can read.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdBreakFinishedSerializer implements KSerializer<PlayerEvent.AdBreakFinished> {
    /**
     * Single shared instance; the constructor is private, so callers use this object wherever a
     * serializer for the event is needed.
     */
    public static final AdBreakFinishedSerializer INSTANCE = new AdBreakFinishedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished", null, 1, "adBreak", true);

    private AdBreakFinishedSerializer() {
    }

    public PlayerEvent.AdBreakFinished deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        AdBreak adBreak = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // An index of -1 (CompositeDecoder.DECODE_DONE) marks the end of the structure and
            // stops the loop; any index other than 0 or -1 throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The ad break serializer is looked up by the AdBreak class in the format's
                // serializers module; if none is registered, the nullable polymorphic fallback is
                // used, which reads the concrete subtype from the input. Passing the current
                // adBreak lets a repeated element replace the earlier value.
                adBreak = (AdBreak) beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), adBreak);
                i |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, descriptor2);
            // throwMissingFieldException always throws
            throw null;
        }
        // Bit 0 of i records that element 0 was read; when it was not, the event is built with a
        // null ad break.
        if ((i & 1) == 0) {
            adBreak = null;
        }
        return new PlayerEvent.AdBreakFinished(adBreak);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, PlayerEvent.AdBreakFinished adBreakFinished) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adBreakFinished, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        boolean z = true;
        // The element is skipped only when it holds its default, null, and the format does not ask
        // for defaults to be encoded; with a null ad break and defaults off, an empty structure is
        // written.
        if (!beginStructure.shouldEncodeElementDefault(descriptor2, 0) && adBreakFinished.getAdBreak() == null) {
            z = false;
        }
        if (z) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), adBreakFinished.getAdBreak());
        }
        beginStructure.endStructure(descriptor2);
    }
}
