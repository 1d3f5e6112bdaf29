/*
 * Converts a CafSourceOptions value to and from a kotlinx.serialization structure of two booleans:
 * withCredentials at index 0 and manifestWithCredentials at index 1. The singleton INSTANCE and
 * its static descriptor fix those indices, and serialize and deserialize both address elements by
 * them, so the descriptor order and the index constants must change together.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;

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
import org.jetbrains.annotations.NotNull;

public final class CafSourceOptionsSerializer implements KSerializer<CafSourceOptions> {
    @NotNull
    public static final CafSourceOptionsSerializer INSTANCE = new CafSourceOptionsSerializer();
    /**
     * Built once when the class loads and shared by every call; manifestWithCredentials is added
     * as a non-optional element in the static block.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2, "withCredentials", false);

    static {
        descriptor.addElement("manifestWithCredentials", false);
    }

    private CafSourceOptionsSerializer() {
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull CafSourceOptions value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder struct = encoder.beginStructure(descriptor);
        // Both booleans are written even when false, because deserialize rejects input that lacks
        // either one.
        struct.encodeBooleanElement(descriptor, 0, value.getWithCredentials());
        struct.encodeBooleanElement(descriptor, 1, value.getManifestWithCredentials());
        struct.endStructure(descriptor);
    }

    @Override
    @NotNull
    public CafSourceOptions deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // the result is not used; elements are always read one by one
        compositeDecoder.decodeSequentially();
        boolean keepIterating = true;
        // These false values are only placeholders; a missing element fails the mask check instead
        // of reaching the result.
        boolean manifestWithCredentials = false;
        int i = 0;
        boolean withCredentials = false;
        while (keepIterating) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker; elements may arrive in any order, so
            // the loop runs until it appears.
            if (decodeElementIndex == -1) {
                keepIterating = false;
            } else if (decodeElementIndex == 0) {
                withCredentials = compositeDecoder.decodeBooleanElement(descriptor, 0);
                // Bit 0 records withCredentials and bit 1 records manifestWithCredentials, so i
                // ends as 3 when both were read.
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                manifestWithCredentials = compositeDecoder.decodeBooleanElement(descriptor, 1);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // For example, input holding only withCredentials leaves i at 1; 1 & 3 is not 3, so
        // decoding fails and names the absent field instead of returning a default.
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, descriptor);
            // Not reached, because the call above throws; it stops Java from treating the branch
            // as falling through.
            throw null;
        }
        return new CafSourceOptions(withCredentials, manifestWithCredentials);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
