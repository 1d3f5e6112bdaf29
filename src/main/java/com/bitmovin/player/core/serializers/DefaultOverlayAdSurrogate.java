/*
 * Holds a serializable copy of an overlay ad's seven properties: width, height, linear flag, id,
 * media file url, click-through url and ad data. The nested Serializer converts it through
 * kotlinx.serialization. Its descriptor fixes each property's element index from 0 to 6.
 * write$Self encodes the properties in that order. deserialize gathers them into locals and a bit
 * mask, then passes both to the mask-checking constructor. The static serializers array supplies
 * the ad-data serializer to encoding, decoding and childSerializers, so all three use the same
 * one. equals, hashCode and toString cover all seven fields, so two instances with equal fields
 * compare equal.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.lang.annotation.Annotation;

@Serializable
final class DefaultOverlayAdSurrogate {
    /**
     * Its serializer() returns the nested Serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed like the descriptor's elements. Only slot 6 is filled, with an AdData serializer
     * that is looked up contextually and falls back to a nullable polymorphic serializer. The
     * other elements use fixed serializers inline, so their null slots are never read.
     */
    private static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null, null, null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdData.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdData.class), new Annotation[0])), new KSerializer[0])};
    private final String clickThroughUrl;
    /**
     * May be null, as may the three String fields. All four are encoded and decoded as nullable
     * elements.
     */
    private final AdData data;
    private final int height;
    private final String id;
    private final boolean isLinear;
    private final String mediaFileUrl;
    private final int width;

    /**
     * Fields are combined in the order width, height, linear flag, id, media file url,
     * click-through url, then data. Each step multiplies the running value by 31. A null reference
     * contributes 0 instead of being dereferenced.
     */
    public final int hashCode() {
        // helper folds the height into the running hash and multiplies by 31
        int hash = androidx.appcompat.view.a_2.a(this.height, Integer.hashCode(this.width) * 31, 31);
        boolean linear = this.isLinear;
        // True contributes 1 and false contributes 0 before the next multiplication by 31.
        int linearHash = linear ? 1 : linear ? 1 : 0;
        int withLinear = (hash + linearHash) * 31;
        String id = this.id;
        int hashCode = (withLinear + (id == null ? 0 : id.hashCode())) * 31;
        String mediaFileUrl = this.mediaFileUrl;
        int hashCode2 = (hashCode + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
        String clickThroughUrl = this.clickThroughUrl;
        int hashCode3 = (hashCode2 + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
        AdData adData = this.data;
        return hashCode3 + (adData != null ? adData.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DefaultOverlayAdSurrogate(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", isLinear=");
        sb.append(this.isLinear);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", mediaFileUrl=");
        sb.append(this.mediaFileUrl);
        sb.append(", clickThroughUrl=");
        sb.append(this.clickThroughUrl);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor only delegates to the private
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DefaultOverlayAdSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. The low seven bits of seenMask must all be set, since 127 is binary
     * 1111111, one bit per element. For example, a structure without data gives 63. Since 63 & 127
     * = 63 ≠ 127, the helper throws for the data element. A nullable element sent as an explicit
     * null still counts as present. The marker parameter only tells this overload apart from the
     * other constructor.
     */
    public DefaultOverlayAdSurrogate(int seenMask, int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, AdData data, SerializationConstructorMarker serializationConstructorMarker) {
        if (127 != (seenMask & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, Serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper above always throws.
            throw null;
        }
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
    }

    /**
     * Performs no presence or null checks. Any reference field may be null.
     */
    public DefaultOverlayAdSurrogate(int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, AdData adData) {
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = adData;
    }

    /**
     * Writes all seven elements on every call, nulls included, because none is marked optional.
     * The write order must match the descriptor's indexes.
     */
    public static final void write$Self(DefaultOverlayAdSurrogate defaultOverlayAdSurrogate, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] elementSerializers = serializers;
        compositeEncoder.encodeIntElement(serialDescriptor, 0, defaultOverlayAdSurrogate.width);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, defaultOverlayAdSurrogate.height);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, defaultOverlayAdSurrogate.isLinear);
        // The same string serializer instance serves the three nullable string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, defaultOverlayAdSurrogate.id);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, defaultOverlayAdSurrogate.mediaFileUrl);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, defaultOverlayAdSurrogate.clickThroughUrl);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, elementSerializers[6], defaultOverlayAdSurrogate.data);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultOverlayAdSurrogate)) {
            return false;
        }
        DefaultOverlayAdSurrogate defaultOverlayAdSurrogate = (DefaultOverlayAdSurrogate) other;
        // Intrinsics.areEqual compares null-safely, so two null ids, urls or data values count as
        // equal.
        if (this.width != defaultOverlayAdSurrogate.width || this.height != defaultOverlayAdSurrogate.height || this.isLinear != defaultOverlayAdSurrogate.isLinear || !Intrinsics.areEqual(this.id, defaultOverlayAdSurrogate.id) || !Intrinsics.areEqual(this.mediaFileUrl, defaultOverlayAdSurrogate.mediaFileUrl) || !Intrinsics.areEqual(this.clickThroughUrl, defaultOverlayAdSurrogate.clickThroughUrl) || !Intrinsics.areEqual(this.data, defaultOverlayAdSurrogate.data)) {
            return false;
        }
        return true;
    }

    /**
     * As a GeneratedSerializer, it also reports per-element serializers through childSerializers.
     */
    public static final class Serializer implements GeneratedSerializer<DefaultOverlayAdSurrogate> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // INSTANCE is already assigned here, because its field initializer comes before this
            // block in text order. Passing it lets the descriptor take element descriptors from
            // childSerializers. The count 7 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultOverlayAdSurrogate", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("width", false);
            pluginGeneratedSerialDescriptor.addElement("height", false);
            pluginGeneratedSerialDescriptor.addElement("isLinear", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("mediaFileUrl", false);
            pluginGeneratedSerialDescriptor.addElement("clickThroughUrl", false);
            // Every element, the nullable ones included, is marked required. This agrees with the
            // mask 127 that the constructor demands.
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public DefaultOverlayAdSurrogate deserialize(Decoder decoder) {
            int updatedMask;
            int nextMask;
            boolean readingNext;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The same shared array that encoding uses, so data is decoded with the serializer it
            // was written with.
            KSerializer[] serializers = DefaultOverlayAdSurrogate.getSerializers();
            beginStructure.decodeSequentially();
            boolean reading = true;
            int readMask = 0;
            // The local defaults remain only for elements never read. The constructor rejects such
            // input before any of them is used.
            int width = 0;
            int height = 0;
            boolean isLinear = false;
            Object data = null;
            Object clickThroughUrl = null;
            Object mediaFileUrl = null;
            Object id = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // Each case sets the bit for its index, from 1 for width up to 64 for data. Index
                // -1 ends the loop.
                switch (decodeElementIndex) {
                    case -1:
                        readingNext = false;
                        reading = readingNext;
                        break;
                    case 0:
                        width = beginStructure.decodeIntElement(descriptor, 0);
                        readMask |= 1;
                        break;
                    case 1:
                        height = beginStructure.decodeIntElement(descriptor, 1);
                        updatedMask = readMask | 2;
                        readMask = updatedMask;
                        break;
                    case 2:
                        isLinear = beginStructure.decodeBooleanElement(descriptor, 2);
                        updatedMask = readMask | 4;
                        readMask = updatedMask;
                        break;
                    case 3:
                        id = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, id);
                        nextMask = readMask | 8;
                        readMask = nextMask;
                        break;
                    case 4:
                        // The bit is computed before decoding but stored only after the decode
                        // returns. A failing decode therefore leaves readMask unchanged.
                        nextMask = readMask | 16;
                        mediaFileUrl = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, mediaFileUrl);
                        readMask = nextMask;
                        break;
                    case 5:
                        clickThroughUrl = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clickThroughUrl);
                        nextMask = readMask | 32;
                        readMask = nextMask;
                        break;
                    case 6:
                        nextMask = readMask | 64;
                        data = beginStructure.decodeNullableSerializableElement(descriptor, 6, serializers[6], data);
                        readMask = nextMask;
                        break;
                    default:
                        // Any index outside 0 to 6, other than -1, is rejected with that index.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // Presence is not checked here. The mask goes to the constructor, which throws if any
            // of the seven bits is missing.
            return new DefaultOverlayAdSurrogate(readMask, width, height, isLinear, (String) id, (String) mediaFileUrl, (String) clickThroughUrl, (AdData) data, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, DefaultOverlayAdSurrogate defaultOverlayAdSurrogate) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(defaultOverlayAdSurrogate, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Element writing is delegated to write$Self between opening and closing the
            // structure.
            DefaultOverlayAdSurrogate.write$Self(defaultOverlayAdSurrogate, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = DefaultOverlayAdSurrogate.getSerializers();
            KSerializer<?> kSerializer = serializers[6];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializer)};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Gives the nested Serializer access to the shared per-element serializer array.
     */
    public static final KSerializer[] getSerializers() {
        return serializers;
    }
}
