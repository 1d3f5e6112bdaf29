/*
 * Encodes an ApicFrame by copying its mime type, description, picture type, picture data, id and
 * type into an ApicFrameSurrogate, then hands that surrogate to the surrogate's generated
 * serializer, so the written structure is the surrogate's. Decoding is not supported, because
 * deserialize always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.ApicFrame;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ApicFrameSerializer implements KSerializer {
    public static final ApicFrameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ApicFrameSerializer();
        // The descriptor is taken from the surrogate's serializer, which does the actual encoding,
        // so getDescriptor describes exactly what serialize writes.
        descriptor = ApicFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private ApicFrameSerializer() {
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public Void deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Reading a picture frame back always ends here with UnsupportedOperationException, so
        // this serializer can only write.
        throw new UnsupportedOperationException("Deserializing ApicFrame not implemented");
    }

    public void serialize(Encoder encoder, ApicFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ApicFrameSurrogate apicFrameSurrogate = new ApicFrameSurrogate(value.mimeType, value.description, value.pictureType, value.pictureData, value.id, value.getType());
        encoder.encodeSerializableValue(ApicFrameSurrogate.Companion.serializer(), apicFrameSurrogate);
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // This overload handles the untyped interface method. A value that is not an ApicFrame
        // fails at this cast with ClassCastException before anything is encoded.
        this.serialize(encoder, ((ApicFrame)value));
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return ApicFrameSerializer.descriptor;
    }
}
