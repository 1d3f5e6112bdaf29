/*
 * Holds the six settings of an ad break (replace-content duration, id, fallback tags, position,
 * skippable-after time and tag) as an immutable ImaAdBreakConfig value that kotlinx.serialization
 * can write and read. The nested Serializer drives both directions. serialize delegates element
 * writing to the static write method. deserialize collects the elements into locals and passes
 * them, with a bit mask of the indices it saw, to the marker constructor, which rejects input that
 * lacks any element. The tags go through contextual serializers, so an AdTag serializer must be
 * resolvable from the format's serializers module at run time.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
final class DefaultImaAdBreakConfigSurrogate implements ImaAdBreakConfig {
    public static final Companion Companion = new Companion(null);
    // Element serializers by index; only fallbackTags (2) and tag (5) need one of their own
    private static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(AdTag.class), new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdTag.class), null, new KSerializer[0])), null, null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdTag.class), null, new KSerializer[0])};
    /**
     * Both Double fields may be null. The public constructor checks the String, array and tag
     * fields for non-null.
     */
    private final Double replaceContentDuration;
    private final String id;
    private final AdTag[] fallbackTags;
    private final String position;
    private final Double skippableAfter;
    private final AdTag tag;

    @Override
    public int hashCode() {
        Double replaceContentDuration = this.replaceContentDuration;
        // A null Double contributes 0. The array is hashed by content through Arrays.hashCode, so
        // two arrays holding equal tags give the same hash.
        int durationHash = replaceContentDuration == null ? 0 : replaceContentDuration.hashCode();
        int idHash = this.id.hashCode();
        int fallbackTagsHash = Arrays.hashCode(this.fallbackTags);
        int positionHash = this.position.hashCode();
        Double skippableAfter = this.skippableAfter;
        // Folds the field hashes in declaration order with multiplier 31:
        // ((((d*31+id)*31+tags)*31+pos)*31+skip)*31+tag. For example, if every hash is 0 except
        // tag = 5, the result is 5.
        return ((((((((durationHash * 31) + idHash) * 31) + fallbackTagsHash) * 31) + positionHash) * 31) + (skippableAfter != null ? skippableAfter.hashCode() : 0)) * 31 + this.tag.hashCode();
    }

    @Override
    public String toString() {
        Double replaceContentDuration = this.replaceContentDuration;
        String id = this.id;
        // Arrays.toString renders each tag. Concatenating the array directly would print only its
        // type and identity hash.
        String fallbackTags = Arrays.toString(this.fallbackTags);
        String position = this.position;
        Double skippableAfter = this.skippableAfter;
        return "DefaultImaAdBreakConfigSurrogate(replaceContentDuration=" + replaceContentDuration + ", id=" + id + ", fallbackTags=" + fallbackTags + ", position=" + position + ", skippableAfter=" + skippableAfter + ", tag=" + this.tag + ')';
    }

    /**
     * Called by Serializer.deserialize. seen carries one bit per element index that was decoded,
     * and the marker parameter keeps this overload distinct from the public constructor.
     */
    public DefaultImaAdBreakConfigSurrogate(int seen, Double replaceContentDuration, String id, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag, SerializationConstructorMarker marker) {
        // all six fields are required
        if ((seen & 0x3f) != 0x3f) {
            // 0x3f covers bits 0 to 5, one per element. If only tag is missing, seen is 0x1f, and
            // 0x1f & 0x3f = 0x1f ≠ 0x3f, so the exception reports the absent element against the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3f, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Values are stored exactly as decoded. The non-null checks of the public constructor are
        // not repeated here.
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
    }

    /**
     * id, fallbackTags, position and tag must be non-null. The two Doubles may be null.
     */
    public DefaultImaAdBreakConfigSurrogate(Double replaceContentDuration, String id, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fallbackTags, "fallbackTags");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
    }

    /**
     * Writes elements 0 to 5 in descriptor order through the getters. The Doubles use the nullable
     * call, so a null is written as a value. The strings use the string element calls, and the
     * array and tag use the entries at indices 2 and 5 of the shared array.
     */
    public static final void write(DefaultImaAdBreakConfigSurrogate defaultImaAdBreakConfigSurrogate, CompositeEncoder encoder, SerialDescriptor descriptor) {
        KSerializer<Object>[] childSerializers = DefaultImaAdBreakConfigSurrogate.serializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        encoder.encodeNullableSerializableElement(descriptor, 0, doubleSerializer, defaultImaAdBreakConfigSurrogate.getReplaceContentDuration());
        encoder.encodeStringElement(descriptor, 1, defaultImaAdBreakConfigSurrogate.getId());
        encoder.encodeSerializableElement(descriptor, 2, childSerializers[2], defaultImaAdBreakConfigSurrogate.getFallbackTags());
        encoder.encodeStringElement(descriptor, 3, defaultImaAdBreakConfigSurrogate.getPosition());
        encoder.encodeNullableSerializableElement(descriptor, 4, doubleSerializer, defaultImaAdBreakConfigSurrogate.getSkippableAfter());
        encoder.encodeSerializableElement(descriptor, 5, childSerializers[5], defaultImaAdBreakConfigSurrogate.getTag());
    }

    /**
     * Returns the shared array itself, not a copy, and both write and the nested Serializer index
     * into it.
     */
    public static final KSerializer[] getChildSerializers() {
        return DefaultImaAdBreakConfigSurrogate.serializers;
    }

    /**
     * Compares the six fields in declaration order with Intrinsics.areEqual and returns false at
     * the first mismatch. The last two comparisons are folded into one conditional expression.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultImaAdBreakConfigSurrogate)) {
            return false;
        }
        DefaultImaAdBreakConfigSurrogate defaultImaAdBreakConfigSurrogate = (DefaultImaAdBreakConfigSurrogate)obj;
        if (!Intrinsics.areEqual(this.replaceContentDuration, defaultImaAdBreakConfigSurrogate.replaceContentDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, defaultImaAdBreakConfigSurrogate.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackTags, defaultImaAdBreakConfigSurrogate.fallbackTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, defaultImaAdBreakConfigSurrogate.position)) {
            return false;
        }
        return Intrinsics.areEqual(this.skippableAfter, defaultImaAdBreakConfigSurrogate.skippableAfter) ? Intrinsics.areEqual(this.tag, defaultImaAdBreakConfigSurrogate.tag) : false;
    }

    /**
     * Returns the stored array directly, so changes made through the returned array are visible in
     * this object.
     */
    @Override  // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public AdTag[] getFallbackTags() {
        return this.fallbackTags;
    }

    @Override  // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public String getId() {
        return this.id;
    }

    @Override  // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public String getPosition() {
        return this.position;
    }

    @Override  // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override  // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public Double getSkippableAfter() {
        return this.skippableAfter;
    }

    @Override  // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public AdTag getTag() {
        return this.tag;
    }

    /**
     * Gives access to the singleton Serializer through serializer().
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor only forwards to the private one so
         * that the static Companion field can be created.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructor) {
            this();
        }

        public final KSerializer<DefaultImaAdBreakConfigSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * A singleton that encodes and decodes the surrogate. Its descriptor is built once, at class
     * load, and shared by both directions.
     */
    public static final class Serializer implements GeneratedSerializer<DefaultImaAdBreakConfigSurrogate> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new Serializer();
            // The serial name is the fixed string given here, and the element count of 6 must
            // match the addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate", INSTANCE, 6);
            // Every element is added with optional set to false, so each one, the nullable Doubles
            // included, must appear in the input for the seen mask check to pass.
            serialDescriptor.addElement("replaceContentDuration", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("fallbackTags", false);
            serialDescriptor.addElement("position", false);
            serialDescriptor.addElement("skippableAfter", false);
            serialDescriptor.addElement("tag", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override  // kotlinx.serialization.DeserializationStrategy
        public DefaultImaAdBreakConfigSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = DefaultImaAdBreakConfigSurrogate.getChildSerializers();
            // The result is discarded; reading always goes through the index loop below.
            compositeDecoder.decodeSequentially();
            int seen = 0;
            String position = null;
            String id = null;
            boolean reading = true;
            // These locals are typed as Object because the generic decode calls return Object.
            // They are cast when the instance is built.
            Object replaceContentDuration = null;
            Object fallbackTags = null;
            Object skippableAfter = null;
            Object tag = null;
            while(reading) {
                // Indices arrive in input order, which may differ from declaration order, and -1
                // ends the structure.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The previous value is passed as the old value. It stays null unless the
                        // same index appears twice.
                        replaceContentDuration = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, replaceContentDuration);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        id = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        fallbackTags = compositeDecoder.decodeSerializableElement(descriptor, 2, childSerializers[2], fallbackTags);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        position = compositeDecoder.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        skippableAfter = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, skippableAfter);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        tag = compositeDecoder.decodeSerializableElement(descriptor, 5, childSerializers[5], tag);
                        seen |= 0x20;
                        break;
                    }
                    default: {
                        // An index outside 0 to 5 is an element the descriptor does not declare.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the instance is built, so the constructor's mask
            // check runs only after all input for this object has been consumed.
            compositeDecoder.endStructure(descriptor);
            // A missing element leaves its local null. The marker constructor checks seen and
            // throws before storing any field.
            return new DefaultImaAdBreakConfigSurrogate(seen, ((Double)replaceContentDuration), id, ((AdTag[])fallbackTags), position, ((Double)skippableAfter), ((AdTag)tag), null);
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, DefaultImaAdBreakConfigSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Element writing is delegated to the static write method, between opening and closing
            // the structure.
            DefaultImaAdBreakConfigSurrogate.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = DefaultImaAdBreakConfigSurrogate.getChildSerializers();
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Lists the element serializers in index order. The Doubles are wrapped as nullable,
            // the strings use StringSerializer, and indices 2 and 5 reuse the shared contextual
            // entries.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), StringSerializer.INSTANCE, childSerializers[2], StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(doubleSerializer), childSerializers[5]};
        }

        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override  // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return DefaultImaAdBreakConfigSurrogate.Serializer.descriptor;
        }
    }

}
