/*
 * Encodes a GeobFrame by copying its mime type, file name, description, data, id and type into a
 * GeobFrameSurrogate and delegating to that surrogate's generated serializer. Reading one back is
 * refused.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.GeobFrame;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GeobFrameSerializer implements KSerializer {
    public static final GeobFrameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new GeobFrameSerializer();
        // The descriptor comes from the surrogate's serializer, which performs the real encoding,
        // so both report the same structure.
        descriptor = GeobFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private GeobFrameSerializer() {
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public Void deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Always throws, so this serializer supports output only.
        throw new UnsupportedOperationException("Deserializing GeobFrame not implemented");
    }

    public void serialize(Encoder encoder, GeobFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The surrogate is built from the frame's public fields plus getType(), and the argument
        // order must match the surrogate's constructor.
        GeobFrameSurrogate geobFrameSurrogate = new GeobFrameSurrogate(value.mimeType, value.filename, value.description, value.data, value.id, value.getType());
        encoder.encodeSerializableValue(GeobFrameSurrogate.Companion.serializer(), geobFrameSurrogate);
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // This overload bridges the untyped interface method. Any value that is not a GeobFrame
        // fails at the cast.
        this.serialize(encoder, ((GeobFrame)value));
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return GeobFrameSerializer.descriptor;
    }
}
