/*
 * Converts DefaultAdBreak to and from a four-element structure: id, schedule time, ad list and a
 * nullable duration for replaced content. All four elements are required on input, including the
 * nullable duration. serialize writes each of them every time, in index order. The ad list goes
 * through a list serializer whose items are resolved polymorphically against Ad, so each entry is
 * encoded and decoded as its concrete subtype.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.core.ads2.DefaultAdBreak;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.lang.annotation.Annotation;
import java.util.List;

public final class DefaultAdBreakSerializer implements KSerializer<DefaultAdBreak> {
    public static final DefaultAdBreakSerializer INSTANCE = new DefaultAdBreakSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Creates the descriptor together with its first element.
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.advertising.DefaultAdBreak", null, 4, "id", false);
        // Elements take indexes in the order they are added: id 0, scheduleTime 1, ads 2,
        // replaceContentDuration 3. The false flags make all four required.
        serialDescriptor.addElement("scheduleTime", false);
        serialDescriptor.addElement("ads", false);
        serialDescriptor.addElement("replaceContentDuration", false);
        DESCRIPTOR = serialDescriptor;
    }

    private DefaultAdBreakSerializer() {}

    @Override
    public DefaultAdBreak deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        double scheduleTime = 0.0;
        boolean decoding = true;
        // One bit per element that was read.
        int seenMask = 0;
        Object ads = null;
        String id = null;
        Object replaceContentDuration = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // The id is read as a plain string, so it cannot be null, unlike the duration
                    // at index 3.
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    scheduleTime = compositeDecoder.decodeDoubleElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // Decoded as an ArrayList of polymorphic Ad values; the previously decoded
                    // list is passed back in case the element appears again.
                    ads = compositeDecoder.decodeSerializableElement(descriptor, 2,
                            new ArrayListSerializer<>(new PolymorphicSerializer<>(
                                    Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), ads);
                    seenMask |= 4;
                    break;
                case 3:
                    // Null is an accepted value here, but the element itself still has to appear
                    // in the input.
                    replaceContentDuration = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                            DoubleSerializer.INSTANCE, replaceContentDuration);
                    seenMask |= 8;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // 0xf is 15, which covers bits 0 to 3. Example: input without replaceContentDuration gives
        // seenMask 7, and 7 is not 15, so decoding fails even though the value could be null.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, descriptor);
            throw null;
        }
        // The constructor takes id, schedule time, ads and duration in that order; the raw List
        // cast holds the list the decoder built.
        return new DefaultAdBreak(id, scheduleTime, (List) ads, (Double) replaceContentDuration);
    }

    @Override
    public void serialize(Encoder encoder, DefaultAdBreak value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.getId());
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.getScheduleTime());
        // Uses the same list-of-polymorphic-Ad serializer as deserialize, so every ad carries
        // enough type information to be read back.
        compositeEncoder.encodeSerializableElement(descriptor, 2,
                new ArrayListSerializer<>(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Ad.class),
                        new Annotation[0])), value.getAds());
        // Null is written explicitly rather than skipped, because deserialize requires index 3 to
        // be present.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE,
                value.getReplaceContentDuration());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
