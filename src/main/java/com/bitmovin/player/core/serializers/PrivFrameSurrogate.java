/*
 * Holds the four parts of a private data frame (owner, private data bytes, id and type) as a
 * serializable value with field-based toString and hashCode. It also supplies the serializer that
 * writes and reads the value as a four-element structure. Writing goes through writeSelf, which
 * emits the elements in index order. Reading goes through the nested serializer's index loop,
 * which collects values and a seen-bit mask and hands both to the serialization constructor, where
 * the mask is checked. The companion exposes the single serializer instance.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every item specified needs to have a value set.
 *
 * @param owner The owner identifier for the private data frame.
 * @param privateData The private data.
 * @param id The ID of the private data frame.
 * @param type The type of the private data frame.
 */
@Serializable
final class PrivFrameSurrogate {
    /**
     * Created with a null marker through the public companion constructor, which delegates to the
     * private one.
     */
    public static final PrivFrameSurrogateCompanion Companion = new PrivFrameSurrogateCompanion(null);
    private final String owner;
    private final byte[] privateData;
    private final String id;
    private final String type;

    /**
     * Called by the nested deserializer. seenFlags carries one bit per element (owner 1,
     * privateData 2, id 4, type 8), and all four must be set.
     */
    public PrivFrameSurrogate(int seenFlags, String owner, byte[] privateData, String id, String type, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input lacking id gives seenFlags 1 + 2 + 8 = 11. Since 11 & 15 = 11 differs
        // from 15, a missing-field exception naming id is thrown before any field is assigned.
        if (15 != (seenFlags & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 15, PrivFrameSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }

    /**
     * A null argument for any of the four fields is rejected with an exception naming that
     * parameter.
     */
    public PrivFrameSurrogate(String owner, byte[] privateData, String id, String type) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(privateData, "privateData");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }

    /**
     * The element order here must match the descriptor and childSerializers: owner 0, privateData
     * 1, id 2, type 3. The byte array goes through ByteArraySerializer; the other three are plain
     * strings.
     */
    public static final void writeSelf(PrivFrameSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.owner);
        output.encodeSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, self.privateData);
        output.encodeStringElement(serialDesc, 2, self.id);
        output.encodeStringElement(serialDesc, 3, self.type);
    }

    @Override
    public boolean equals(Object object) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof PrivFrameSurrogate)) {
            return false;
        }
        PrivFrameSurrogate privFrameSurrogate = (PrivFrameSurrogate)object;
        if (!Intrinsics.areEqual(this.owner, privFrameSurrogate.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateData, privFrameSurrogate.privateData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, privFrameSurrogate.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, privFrameSurrogate.type);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 in wrapping int arithmetic, and the byte
        // array contributes a content hash. Example: with field hashes 1, 2, 3 and 4 the steps
        // give 33 * 31 = 1023, then (1023 + 3) * 31 = 31806, then 31806 + 4 = 31810.
        int hash = this.owner.hashCode();
        int hashWithData = (31 * hash + Arrays.hashCode(this.privateData)) * 31;
        int hashWithId = (hashWithData + this.id.hashCode()) * 31;
        return hashWithId + this.type.hashCode();
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes as a bracketed, comma-separated list of signed values,
        // such as [1, -2], instead of the array's identity.
        StringBuilder stringBuilder = new StringBuilder("PrivFrameSurrogate(owner=").append(this.owner).append(", privateData=").append(Arrays.toString(this.privateData)).append(", id=").append(this.id).append(", type=");
        stringBuilder.append(this.type).append(')');
        return stringBuilder.toString();
    }

    /**
     * Implements the generated-serializer interface, so childSerializers and
     * typeParametersSerializers are available alongside serialize and deserialize.
     */
    public static final class PrivFrameSurrogateSerializer implements GeneratedSerializer<PrivFrameSurrogate> {
        public static final PrivFrameSurrogateSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is created before the descriptor because the descriptor is given the
            // serializer itself.
            PrivFrameSurrogateSerializer privFrameSurrogateSerializer = new PrivFrameSurrogateSerializer();
            INSTANCE = privFrameSurrogateSerializer;
            // The serial name is this fixed string, so moving or renaming the class leaves the
            // written type name unchanged. The count 4 matches the four addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.PrivFrameSurrogate", privFrameSurrogateSerializer, 4);
            // false marks each element as required rather than optional.
            pluginDescriptor.addElement("owner", false);
            pluginDescriptor.addElement("privateData", false);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("type", false);
            descriptor = pluginDescriptor;
        }

        private PrivFrameSurrogateSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists one serializer per element in index order. Changing an element's type means
            // changing it here, in writeSelf and in deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public PrivFrameSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The returned flag is ignored, so elements are always read through the index loop.
            input.decodeSequentially();
            String owner = null;
            // Unread fields stay null; the serialization constructor's mask check throws before
            // such a null is stored.
            byte[] privateData = null;
            String id = null;
            String type = null;

            boolean loop = true;
            int seenFlags = 0;
            while (loop) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    loop = false;
                } else if (index == 0) {
                    owner = input.decodeStringElement(serialDesc, 0);
                    seenFlags |= 1;
                } else if (index == 1) {
                    // The previously read array is passed as the old value, which is null on the
                    // first read.
                    privateData = (byte[])input.decodeSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, privateData);
                    seenFlags |= 2;
                } else if (index == 2) {
                    id = input.decodeStringElement(serialDesc, 2);
                    seenFlags |= 4;
                } else {
                    // Indices 0 to 2 are handled above, so any other value here except 3 is
                    // unknown.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }

                    type = input.decodeStringElement(serialDesc, 3);
                    seenFlags |= 8;
                }
            }

            input.endStructure(serialDesc);
            // The null marker argument only selects the serialization constructor overload, which
            // performs the missing-field check.
            return new PrivFrameSurrogate(seenFlags, owner, privateData, id, type, null);
        }

        @Override
        public void serialize(Encoder encoder, PrivFrameSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PrivFrameSurrogate.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class PrivFrameSurrogateCompanion {
        private PrivFrameSurrogateCompanion() {
        }

        public PrivFrameSurrogateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same instance on every call.
         */
        public final KSerializer<PrivFrameSurrogate> serializer() {
            return PrivFrameSurrogate.PrivFrameSurrogateSerializer.INSTANCE;
        }
    }

}
