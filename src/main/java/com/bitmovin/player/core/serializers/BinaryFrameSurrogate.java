/*
 * Holds a binary frame as a byte array plus a string id and a string type, and carries its own
 * serializer for a three-element structure: data, id, type. Serializer.deserialize gathers the
 * fields in any order into a bit mask and hands them to the marker constructor, which throws
 * unless all three arrived. Serializer.serialize opens the structure, lets the static write emit
 * the elements in index order, then closes it. The Companion is the usual way to reach the shared
 * Serializer.
 */
package com.bitmovin.player.core.serializers;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shared.SerializerArrays;
import text.StringBuilderExt;

@Serializable
final class BinaryFrameSurrogate {

    /**
     * The entry point callers use to get the serializer via Companion.serializer().
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final byte[] data;
    private final String id;
    private final String type;

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final KSerializer<BinaryFrameSurrogate> serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * This overload only exists to build the static Companion field; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer<BinaryFrameSurrogate> {

        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Slot order matches the descriptor: the byte array at 0, then id and type as strings.
            return new KSerializer[]{ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @NotNull
        @Override
        public BinaryFrameSurrogate deserialize(@NotNull Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);

            input.decodeSequentially();

            boolean decoding = true;
            byte[] data = null;
            Object id = null;
            Object type = null;
            // Bits 1, 2 and 4 mark data, id and type as read; a full read gives 7.
            int seen = 0;
            while (decoding) {
                int elementIndex = input.decodeElementIndex(serialDesc);
                if (elementIndex == -1) {
                    decoding = false;
                } else if (elementIndex == 0) {
                    // The byte array is decoded as a nested value through ByteArraySerializer,
                    // while id and type are read as plain string primitives.
                    data = input.decodeSerializableElement(serialDesc, 0, ByteArraySerializer.INSTANCE, data);
                    seen |= 1;
                } else if (elementIndex == 1) {
                    id = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    if (elementIndex != 2) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    type = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                }
            }

            input.endStructure(serialDesc);
            // This method does not check the mask itself; the marker constructor receives seen and
            // throws if any field is missing. The trailing null fills the marker parameter.
            return new BinaryFrameSurrogate(seen, data, (String) id, (String) type, null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull BinaryFrameSurrogate value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // write emits the elements; endStructure must follow it so the format can close the
            // object.
            BinaryFrameSurrogate.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return SerializerArrays.EMPTY;
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name formats see is this string, and it does not follow the Java package
            // of this class; changing it changes how encoded data is labelled.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.BinaryFrameSurrogate", INSTANCE, 3);
            serialDescriptor.addElement("data", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.b("BinaryFrameSurrogate(data=");
        // Arrays.toString prints the bytes as a bracketed list such as [1, 2] instead of the
        // array's identity.
        builder.append(Arrays.toString(this.data));
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        return StringBuilderExt.appendClosing(builder, this.type, ')');
    }

    @Override
    public int hashCode() {
        // The data part hashes the byte contents with Arrays.hashCode and multiplies by 31. That
        // value and id go through b_2.a, and type's hash is added to the result.
        return this.type.hashCode() + androidx.recyclerview.widget.b_2.a(this.id, Arrays.hashCode(this.data) * 31, 31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity shortcut before comparing the fields one by one.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BinaryFrameSurrogate)) {
            return false;
        }
        BinaryFrameSurrogate binaryFrameSurrogate = (BinaryFrameSurrogate) other;
        if (!Intrinsics.areEqual(this.data, binaryFrameSurrogate.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, binaryFrameSurrogate.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, binaryFrameSurrogate.type);
    }

    public BinaryFrameSurrogate(int seen, byte[] data, String id, String type, SerializationConstructorMarker marker) {
        // 7 is the three field bits together. Example: seen = 3 (data and id read, type absent)
        // gives 3 & 7 = 3, so a missing-field exception is thrown for type and no field is
        // assigned.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.data = data;
        this.id = id;
        this.type = type;
    }

    /**
     * Direct constructor for code that builds a frame itself; it does no presence check.
     */
    public BinaryFrameSurrogate(@NotNull byte[] data, @NotNull String id, @NotNull String type) {
        this.data = data;
        this.id = id;
        this.type = type;
    }

    /**
     * Static so Serializer can call it with an open encoder. The element indices 0, 1 and 2 must
     * stay in step with the descriptor and with deserialize.
     */
    public static final void write(BinaryFrameSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, ByteArraySerializer.INSTANCE, self.data);
        output.encodeStringElement(serialDesc, 1, self.id);
        output.encodeStringElement(serialDesc, 2, self.type);
    }
}
