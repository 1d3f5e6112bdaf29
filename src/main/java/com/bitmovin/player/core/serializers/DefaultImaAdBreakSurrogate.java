/*
 * Implements ImaAdBreak as an immutable value object that kotlinx.serialization reads and writes
 * as a nine-element structure. The nested serializer singleton owns the descriptor. Decoding
 * gathers elements into locals plus a bit mask and passes them to the mask-checking constructor,
 * while encoding goes through writeSelf. AdTag values use contextual serializers, so the format's
 * module must provide them, and ads is polymorphic over Ad. The static serializers array is shared
 * by writeSelf, deserialize and childSerializers, so its slots must stay aligned with the
 * descriptor's element order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Serializable
final class DefaultImaAdBreakSurrogate implements ImaAdBreak {
    private final List<Ad> ads;
    private final Integer currentFallbackIndex;
    private final AdTag[] fallbackTags;
    private final String id;
    private final String position;
    private final Double replaceContentDuration;
    /**
     * scheduleTime is the only primitive field; it is encoded with encodeDoubleElement and cannot
     * be null.
     */
    private final double scheduleTime;
    private final Double skippableAfter;
    private final AdTag tag;

    public static final DefaultImaAdBreakSurrogateCompanion Companion = new DefaultImaAdBreakSurrogateCompanion(null);
    /**
     * Slots follow descriptor indices: 3 is an array of contextual AdTag, 6 is a single contextual
     * AdTag and 8 is an ArrayList of polymorphic Ad. The null slots belong to the strings and
     * numbers, which are written inline with built-in serializers.
     */
    private static final KSerializer[] serializers = {null, null, null, new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(AdTag.class), new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdTag.class), null, new KSerializer[0])), null, null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdTag.class), null, new KSerializer[0]), null, new ArrayListSerializer(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0]))};

    /**
     * Companion holder whose serializer() is the lookup point for this type's KSerializer.
     */
    public static final class DefaultImaAdBreakSurrogateCompanion {
        private DefaultImaAdBreakSurrogateCompanion() {
        }

        public DefaultImaAdBreakSurrogateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton, so no new serializer is built per call.
         */
        public final KSerializer<DefaultImaAdBreakSurrogate> serializer() {
            return DefaultImaAdBreakSurrogateSerializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor. Bits 1 through 128 of seenMask stand for the eight required
     * elements, and 256 stands for ads. Its parameters follow descriptor order rather than field
     * declaration order.
     */
    public DefaultImaAdBreakSurrogate(int seenMask, Double replaceContentDuration, String id, double scheduleTime, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag, Integer currentFallbackIndex, List ads, SerializationConstructorMarker serializationConstructorMarker) {
        // the first eight fields are required
        if (255 != (seenMask & 255)) {
            // Example: all nine elements present give 511, and 511 & 255 = 255, so the check
            // passes. A missing tag clears 64 and leaves 191, which makes this throw
            // MissingFieldException, so the following line never runs.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 255, DefaultImaAdBreakSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.currentFallbackIndex = currentFallbackIndex;
        // An absent ads element falls back to a new empty list, the same default that writeSelf
        // may leave out.
        if ((seenMask & 256) == 0) {
            this.ads = new ArrayList<>();
        } else {
            this.ads = ads;
        }
    }

    /**
     * Writes elements 0 to 7 unconditionally and in descriptor order. Nullable ones go through
     * encodeNullableSerializableElement, so null values are written as nulls rather than omitted.
     */
    public static final void writeSelf(DefaultImaAdBreakSurrogate self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = serializers;
        output.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, self.getReplaceContentDuration());
        output.encodeStringElement(serialDescriptor, 1, self.getId());
        output.encodeDoubleElement(serialDescriptor, 2, self.getScheduleTime());
        output.encodeSerializableElement(serialDescriptor, 3, childSerializers[3], self.getFallbackTags());
        output.encodeStringElement(serialDescriptor, 4, self.getPosition());
        output.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, self.getSkippableAfter());
        output.encodeSerializableElement(serialDescriptor, 6, childSerializers[6], self.getTag());
        output.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, self.getCurrentFallbackIndex());
        // ads are skipped when they still hold the default empty list
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(self.getAds(), new ArrayList<>())) {
            // List.equals makes any empty list equal the new ArrayList, so an empty ads is written
            // only when the format asks for defaults. Decoding restores an empty list in that
            // case, so the round trip keeps the value.
            output.encodeSerializableElement(serialDescriptor, 8, childSerializers[8], self.getAds());
        }
    }

    /**
     * Returns the array itself, not a copy, so a write into it would affect every later encode and
     * decode.
     */
    public static final KSerializer[] getChildSerializers() {
        return serializers;
    }

    /**
     * Public constructor. It rejects null id, fallbackTags, position, tag and ads with the Kotlin
     * parameter check, while duration, skippableAfter and currentFallbackIndex may be null.
     * duration is stored as replaceContentDuration.
     */
    public DefaultImaAdBreakSurrogate(Double duration, String id, double scheduleTime, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag, Integer currentFallbackIndex, List<? extends Ad> ads) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fallbackTags, "fallbackTags");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.replaceContentDuration = duration;
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.currentFallbackIndex = currentFallbackIndex;
        // Keeps the caller's list itself under an unchecked cast, so later changes to that list
        // show through getAds.
        this.ads = (List<Ad>) ads;
    }

    @Override
    public List<Ad> getAds() {
        return this.ads;
    }

    @Override
    public Integer getCurrentFallbackIndex() {
        return this.currentFallbackIndex;
    }

    @Override
    public AdTag[] getFallbackTags() {
        return this.fallbackTags;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getPosition() {
        return this.position;
    }

    @Override
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override
    public double getScheduleTime() {
        return this.scheduleTime;
    }

    @Override
    public Double getSkippableAfter() {
        return this.skippableAfter;
    }

    @Override
    public AdTag getTag() {
        return this.tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultImaAdBreakSurrogate)) {
            return false;
        }
        DefaultImaAdBreakSurrogate other = (DefaultImaAdBreakSurrogate) obj;
        // Double.compare on scheduleTime treats NaN as equal to NaN and 0.0 as different from
        // -0.0, unlike ==.
        if (!Intrinsics.areEqual(getReplaceContentDuration(), other.getReplaceContentDuration()) || !Intrinsics.areEqual(getId(), other.getId()) || Double.compare(getScheduleTime(), other.getScheduleTime()) != 0 || !Intrinsics.areEqual(getFallbackTags(), other.getFallbackTags()) || !Intrinsics.areEqual(getPosition(), other.getPosition()) || !Intrinsics.areEqual(getSkippableAfter(), other.getSkippableAfter()) || !Intrinsics.areEqual(getTag(), other.getTag()) || !Intrinsics.areEqual(getCurrentFallbackIndex(), other.getCurrentFallbackIndex()) || !Intrinsics.areEqual(getAds(), other.getAds())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Double replaceContentDuration = getReplaceContentDuration();
        // A 31-multiplier chain over the same nine fields in the same order as equals; nullable
        // fields add 0 when null.
        int result = (replaceContentDuration == null ? 0 : replaceContentDuration.hashCode()) * 31;
        result = (getId().hashCode() + result) * 31;
        result = (Double.hashCode(getScheduleTime()) + result) * 31;
        // The array is hashed by content, not by identity.
        result = (Arrays.hashCode(getFallbackTags()) + result) * 31;
        result = (getPosition().hashCode() + result) * 31;
        Double skippableAfter = getSkippableAfter();
        result = (result + (skippableAfter == null ? 0 : skippableAfter.hashCode())) * 31;
        result = (getTag().hashCode() + result) * 31;
        Integer currentFallbackIndex = getCurrentFallbackIndex();
        result = (result + (currentFallbackIndex != null ? currentFallbackIndex.hashCode() : 0)) * 31;
        // ads is added last without a final multiply, closing the chain.
        return getAds().hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("DefaultImaAdBreakSurrogate(replaceContentDuration=");
        b.append(getReplaceContentDuration());
        b.append(", id=");
        b.append(getId());
        b.append(", scheduleTime=");
        b.append(getScheduleTime());
        b.append(", fallbackTags=");
        // Arrays.toString prints the tags themselves rather than the array reference.
        b.append(Arrays.toString(getFallbackTags()));
        b.append(", position=");
        b.append(getPosition());
        b.append(", skippableAfter=");
        b.append(getSkippableAfter());
        b.append(", tag=");
        b.append(getTag());
        b.append(", currentFallbackIndex=");
        b.append(getCurrentFallbackIndex());
        b.append(", ads=");
        b.append(getAds());
        b.append(')');
        return b.toString();
    }

    public static final class DefaultImaAdBreakSurrogateSerializer implements GeneratedSerializer<DefaultImaAdBreakSurrogate> {
        public static final DefaultImaAdBreakSurrogateSerializer INSTANCE = new DefaultImaAdBreakSurrogateSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Nine elements. Passing INSTANCE lets the descriptor take element descriptors from
            // childSerializers().
            PluginGeneratedSerialDescriptor k = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate", INSTANCE, 9);
            k.addElement("replaceContentDuration", false);
            k.addElement("id", false);
            k.addElement("scheduleTime", false);
            k.addElement("fallbackTags", false);
            k.addElement("position", false);
            k.addElement("skippableAfter", false);
            k.addElement("tag", false);
            k.addElement("currentFallbackIndex", false);
            // ads is the only optional element, which is why its bit, 256, lies outside the 255
            // required mask.
            k.addElement("ads", true);
            descriptor = k;
        }

        private DefaultImaAdBreakSurrogateSerializer() {
        }

        @Override
        public DefaultImaAdBreakSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = DefaultImaAdBreakSurrogate.getChildSerializers();
            composite.decodeSequentially();
            // Each case ORs in 1 shifted by its index; for example, case 4 sets 16. The
            // constructor then inspects the whole mask.
            int seenMask = 0;
            Object tag = null;
            // Absent elements keep these starting values, but the constructor rejects any absence
            // except ads, so 0.0 and null never reach a built object through a missing element.
            double scheduleTime = 0.0d;
            String id = null;
            String position = null;
            Object currentFallbackIndex = null;
            Object skippableAfter = null;
            Object fallbackTags = null;
            Object replaceContentDuration = null;
            Object ads = null;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 means the decoder has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An explicit null decodes as null and still counts as present for the
                        // mask.
                        replaceContentDuration = composite.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, (Double) replaceContentDuration);
                        seenMask |= 1;
                        continue;
                    case 1:
                        id = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        scheduleTime = composite.decodeDoubleElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        fallbackTags = composite.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], fallbackTags);
                        seenMask |= 8;
                        continue;
                    case 4:
                        position = composite.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        skippableAfter = composite.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, (Double) skippableAfter);
                        seenMask |= 32;
                        continue;
                    case 6:
                        tag = composite.decodeSerializableElement(serialDescriptor, 6, childSerializers[6], tag);
                        seenMask |= 64;
                        continue;
                    case 7:
                        currentFallbackIndex = composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, (Integer) currentFallbackIndex);
                        seenMask |= 128;
                        continue;
                    case 8:
                        // Decodes through slot 8's list serializer, so each ad is resolved as a
                        // registered subtype of Ad.
                        ads = composite.decodeSerializableElement(serialDescriptor, 8, childSerializers[8], ads);
                        seenMask |= 256;
                        continue;
                    default:
                        // Any index above 8 is rejected.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Passes a null marker; the mask check and the ads default both happen in the
            // constructor.
            return new DefaultImaAdBreakSurrogate(seenMask, (Double) replaceContentDuration, id, scheduleTime, (AdTag[]) fallbackTags, position, (Double) skippableAfter, (AdTag) tag, (Integer) currentFallbackIndex, (List) ads, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DefaultImaAdBreakSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // All element writing is delegated to writeSelf between opening and closing the
            // structure.
            DefaultImaAdBreakSurrogate.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] baseChildSerializers = DefaultImaAdBreakSurrogate.getChildSerializers();
            // Same order and types as the descriptor: indices 0, 5 and 7 get nullable wrappers,
            // and slots 3, 6 and 8 reuse the shared array.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, baseChildSerializers[3], StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), baseChildSerializers[6], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), baseChildSerializers[8]};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty, since the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
