/*
 * Converts an AdSurvey to and from a two-element structure, with uri at index 0 and type at index
 * 1, both nullable strings. The single INSTANCE shares one static descriptor with both directions.
 * deserialize reads fields in whatever order the input gives, records each one in a bit mask, and
 * builds the AdSurvey only once both have been seen. serialize writes both fields every time, so
 * its own output always passes that check.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.AdSurvey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdSurveySerializer implements KSerializer<AdSurvey> {

    /**
     * Shared singleton; the constructor is private, so every caller uses this instance and its
     * descriptor.
     */
    public static final AdSurveySerializer INSTANCE = new AdSurveySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdSurveySerializer() {
    }

    static {
        // The helper creates the descriptor and registers its first element
        PluginGeneratedSerialDescriptor serialDescriptor
                = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2, "uri", false);

        serialDescriptor.addElement("type", false);

        descriptor = serialDescriptor;
    }

    @NotNull
    @Override
    public AdSurvey deserialize(@NotNull final Decoder decoder) {
        final SerialDescriptor serialDesc = getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The boolean this returns is not used, so fields are always read through the
        // decodeElementIndex loop below, whatever the format.
        input.decodeSequentially();

        boolean decoding = true;
        // Bit 1 marks uri as read and bit 2 marks type.
        int seen = 0;
        String uri = null;
        String type = null;

        while (decoding) {
            // -1 means the structure has no more fields; indices 0 and 1 are the only other
            // accepted values, and anything else throws UnknownFieldException.
            int elementIndex = input.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                // The earlier value is passed in as the old value, so if uri appears twice the
                // later value replaces the earlier one.
                uri = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, uri);
                seen |= 1;
            } else {
                if (elementIndex != 1) {
                    throw new UnknownFieldException(elementIndex);
                }
                type = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, type);
                seen |= 2;
            }
        }
        input.endStructure(serialDesc);

        // A field counts as present even when its value is null. Example: input holding only uri
        // gives seen = 1, and 1 & 3 = 1 is not 3, so a missing-field exception is thrown for type
        // before any AdSurvey is built.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDesc);
        }

        return new AdSurvey(uri, type);
    }

    @Override
    public void serialize(@NotNull final Encoder encoder, @NotNull final AdSurvey value) {
        final SerialDescriptor serialDesc = getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Nulls are written out rather than skipped, so a read of this output always sets both
        // bits of the mask.
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.getUri());
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.getType());
        output.endStructure(serialDesc);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
