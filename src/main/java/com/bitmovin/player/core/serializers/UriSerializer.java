/*
 * Writes an Android Uri as its string form and reads it back with Uri.parse. The value is declared
 * as a primitive string named "Uri", so in a format such as JSON it appears as a plain string
 * rather than an object.
 */
package com.bitmovin.player.core.serializers;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UriSerializer implements KSerializer<Uri> {
    public static final UriSerializer INSTANCE = new UriSerializer();
    /**
     * The primitive string kind tells formats to treat the value as a single string, not as a
     * structure with elements.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Uri value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // toString gives the full Uri text, which Uri.parse turns back into an equivalent Uri on
        // decoding.
        String stringValue = value.toString();
        Intrinsics.checkNotNullExpressionValue(stringValue, "value.toString()");
        encoder.encodeString(stringValue);
    }

    @Override
    public Uri deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Any decoded string is passed to Uri.parse without further checks in this method.
        Uri uri = Uri.parse(decoder.decodeString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(decoder.decodeString())");
        return uri;
    }

    private UriSerializer() {}
}
