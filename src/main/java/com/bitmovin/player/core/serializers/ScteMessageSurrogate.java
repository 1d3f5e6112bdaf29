/*
 * Holds a key, a nullable value and a type string, and converts them through kotlinx.serialization
 * as a three-element structure in that order. The nested serializer handles both directions.
 * serialize delegates to writeSelf. deserialize collects elements in any order, records each one
 * in a bitmask and passes the mask to the seen-constructor, which throws if any element is absent.
 * The public constructor is for building instances in code and checks only the non-null
 * parameters. Equality, hashing and toString all use the three fields.
 */
package com.bitmovin.player.core.serializers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
final class ScteMessageSurrogate {
    public static final ScteMessageSurrogateCompanion Companion = new ScteMessageSurrogateCompanion(null);
    @NotNull
    private final String key;
    @NotNull
    private final String type;
    /**
     * May be null, but its element is still required: it must appear in the input, possibly as an
     * explicit null.
     */
    @Nullable
    private final String value;

    @Override
    @NotNull
    public String toString() {
        return "ScteMessageSurrogate(key=" + this.key + ", value=" + this.value + ", type=" + this.type + ')';
    }

    public static final class ScteMessageSurrogateSerializer implements GeneratedSerializer<ScteMessageSurrogate> {
        @NotNull
        public static final ScteMessageSurrogateSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ScteMessageSurrogateSerializer() {
        }

        static {
            ScteMessageSurrogateSerializer scteMessageSurrogateSerializer = new ScteMessageSurrogateSerializer();
            INSTANCE = scteMessageSurrogateSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ScteMessageSurrogate", scteMessageSurrogateSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            // All three elements are non-optional, value included, which matches the mask of 7
            // checked in the seen-constructor.
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull ScteMessageSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // writeSelf must run between beginStructure and endStructure on the same descriptor,
            // and it writes indices 0, 1 and 2 with no default check.
            ScteMessageSurrogate.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        @NotNull
        public ScteMessageSurrogate deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // the result is not used; elements are always read one by one
            compositeDecoder.decodeSequentially();
            String value = null;
            boolean keepIterating = true;
            String key = null;
            String type = null;
            int i = 0;
            while (keepIterating) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    keepIterating = false;
                } else if (decodeElementIndex == 0) {
                    key = compositeDecoder.decodeStringElement(descriptor2, 0);
                    // Bits 1, 2 and 4 stand for key, value and type, so reading all three gives i
                    // = 7.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // value is read through the nullable String serializer, so an explicit null in
                    // the input counts as present and sets its bit.
                    value = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    type = compositeDecoder.decodeStringElement(descriptor2, 2);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // The mask check happens in the constructor rather than here, so a missing element
            // surfaces as an exception from this call.
            return new ScteMessageSurrogate(i, key, value, type, (SerializationConstructorMarker) null);
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor indices: key, nullable value, type.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class ScteMessageSurrogateCompanion {
        private ScteMessageSurrogateCompanion() {
        }

        public ScteMessageSurrogateCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final KSerializer<ScteMessageSurrogate> serializer() {
            return ScteMessageSurrogateSerializer.INSTANCE;
        }
    }

    public ScteMessageSurrogate(int seen, String key, String value, String type, SerializationConstructorMarker serializationConstructorMarker) {
        // For example, input with key and type but no value gives seen = 5; 5 & 7 is 5, not 7, so
        // construction fails even though value itself may be null.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ScteMessageSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public ScteMessageSurrogate(@NotNull String key, @Nullable String value, @NotNull String type) {
        Intrinsics.checkNotNullParameter(key, "key");
        // value is not checked because null is allowed for it.
        Intrinsics.checkNotNullParameter(type, "type");
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public static final void writeSelf(@NotNull ScteMessageSurrogate self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        // Every element is written unconditionally, so the output always carries all three,
        // including a null value, which the reader requires.
        output.encodeStringElement(serialDesc, 0, self.key);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.value);
        output.encodeStringElement(serialDesc, 2, self.type);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScteMessageSurrogate)) {
            return false;
        }
        ScteMessageSurrogate scteMessageSurrogate = (ScteMessageSurrogate) other;
        // Intrinsics.areEqual treats two nulls as equal, so two messages with null values can
        // still compare equal.
        if (!Intrinsics.areEqual(this.key, scteMessageSurrogate.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, scteMessageSurrogate.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, scteMessageSurrogate.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.key.hashCode();
        String str = this.value;
        // Combines the hashes as (key * 31 + valueHash) * 31 + type, with a null value counting as
        // 0; this stays consistent with equals over the same three fields.
        return (((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.type.hashCode();
    }
}
