/*
 * Converts a PlayerEvent.AdClicked to and from a one-element structure, using a shared stateless
 * singleton whose descriptor has a single element, clickThroughUrl, at index 0. Both serialize and
 * deserialize open the structure with that descriptor and close it with endStructure after the
 * element work. This keeps the two sides agreed that index 0 holds the nullable URL string.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import failures.MissingFieldErrors;
import generated.GeneratedDescriptor;
import generated.StringValueSerializer;
import runtime.Checks;
import serialization.UnknownIndexException;
import serialization.ValueSerializer;

public final class AdClickedSerializer implements ValueSerializer<PlayerEvent.AdClicked> {
    public static final AdClickedSerializer INSTANCE = new AdClickedSerializer();
    /**
     * Built once when the class loads. Both serialize and deserialize rely on element 0 being the
     * click-through URL.
     */
    private static final GeneratedDescriptor descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.AdClicked", null, 1, "clickThroughUrl", false);

    private AdClickedSerializer() {
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, PlayerEvent.AdClicked value) {
        Checks.parameterNotNull(encoder, "encoder");
        Checks.parameterNotNull(value, "value");
        TypeDescriptor descriptor2 = getDescriptor();
        StructureEncoder output = encoder.beginStructure(descriptor2);
        // The URL may be null, and the nullable element call writes that null rather than failing
        // on it.
        output.encodeNullableSerializableElement(descriptor2, 0, StringValueSerializer.INSTANCE, value.getClickThroughUrl());
        output.endStructure(descriptor2);
    }

    @Override
    public PlayerEvent.AdClicked deserialize(ValueDecoder decoder) {
        Checks.parameterNotNull(decoder, "decoder");
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder input = decoder.beginStructure(descriptor2);
        // The returned value is not used; elements are always read through the index loop below.
        input.decodeSequentially();
        Object clickThroughUrl = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            // -1 marks the end of the input's elements, and index 0 is the only other value
            // accepted.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownIndexException(index);
                }
                // The previous value is passed in, so a repeated element replaces the earlier one;
                // bit 0 of mask records that the element was seen.
                clickThroughUrl = input.decodeNullableSerializableElement(descriptor2, 0, StringValueSerializer.INSTANCE, clickThroughUrl);
                mask |= 1;
            }
        }
        input.endStructure(descriptor2);
        // The element is required even though its value may be null. Input with no clickThroughUrl
        // leaves mask at 0 and fails here, while an explicit null gives mask 1 and produces an
        // AdClicked with a null URL.
        if ((mask & 1) == 0) {
            MissingFieldErrors.throwMissing(mask, 1, getDescriptor());
            throw null;
        }
        return new PlayerEvent.AdClicked((String) clickThroughUrl);
    }
}
