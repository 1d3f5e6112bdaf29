/*
 * Turns an Android Bitmap into a data URI string: the image is compressed to PNG, Base64-encoded,
 * prefixed with the image/png data header and written as a single string value. Decoding is not
 * supported and always throws.
 */
package com.bitmovin.player.core.serializers;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BitmapSerializer implements KSerializer {
    public static final BitmapSerializer INSTANCE = new BitmapSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declared as a primitive string kind to match serialize, which makes a single
        // encodeString call rather than opening a structure.
        SerialDescriptor serialDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("bitmap", PrimitiveKind.STRING.INSTANCE);
        descriptor = serialDescriptor;
    }

    private BitmapSerializer() {
    }

    @Override
    public Void deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new IllegalStateException("Deserializing Bitmap not implemented");
    }

    public void serialize(Encoder encoder, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(bitmap, "value");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses the entire bitmap into the in-memory buffer; 100 is the quality argument
        // passed to compress.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Base64 flag 0 is Base64.DEFAULT; the prefix and the encoded bytes are concatenated into
        // one string.
        encoder.encodeString(Intrinsics.stringPlus("data:image/png;base64,", Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0)));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (Bitmap) value);
    }
}
