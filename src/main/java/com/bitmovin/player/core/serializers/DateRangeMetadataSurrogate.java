/*
 * Carries date-range metadata (id, optional class label, start date, optional duration and planned
 * duration, end-on-next flag, string-to-string attribute map, type) through kotlinx.serialization.
 * The nested serializer describes eight elements, all required. Decoding gathers elements by index
 * into locals plus a seen-bit mask and hands them to the synthetic constructor, which fails unless
 * all eight bits (255) are set. Encoding goes through the static write method, which always writes
 * all eight in index order. Both paths take the clientAttributes serializer from slot 6 of
 * fieldSerializers, so that slot must stay aligned with element index 6.
 */
package com.bitmovin.player.core.serializers;

import java.util.Map;

import app.action.LabelText;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import strings.StringBuilderUtils;

@Serializable
final class DateRangeMetadataSurrogate {
    /**
     * Holds serializer(), the entry point for getting the serializer for this class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 6 (clientAttributes) is filled; the other slots stay null because deserialize,
     * write and childSerializers use fixed serializers for those indexes.
     */
    private static final KSerializer<Object>[] fieldSerializers = new KSerializer[]{null, null, null, null, null, null, new cr.v0_2(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null};
    private final String classLabel;
    private final Map<String, String> clientAttributes;
    private final Double duration;
    private final boolean endOnNext;
    private final String id;
    private final Double plannedDuration;
    /**
     * startDate is a primitive and always present. duration and plannedDuration are boxed so that
     * null can stand for "no value" and be encoded through nullable serializers.
     */
    private final double startDate;
    private final String type;

    /**
     * Converts between DateRangeMetadataSurrogate and encoders or decoders. It shares element
     * indexes 0..7 with write and with the synthetic constructor's mask check.
     */
    public static final class DateRangeMetadataSurrogateSerializer implements GeneratedSerializer<DateRangeMetadataSurrogate> {
        public static final DateRangeMetadataSurrogateSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            DateRangeMetadataSurrogateSerializer dateRangeMetadataSurrogateSerializer = new DateRangeMetadataSurrogateSerializer();
            INSTANCE = dateRangeMetadataSurrogateSerializer;
            // The element count 8 must equal the number of addElement calls below. Each call
            // passes false, so every element is required and the constructor's 255 mask check
            // applies to all of them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DateRangeMetadataSurrogate", dateRangeMetadataSurrogateSerializer, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("classLabel", false);
            pluginGeneratedSerialDescriptor.addElement("startDate", false);
            pluginGeneratedSerialDescriptor.addElement("duration", false);
            pluginGeneratedSerialDescriptor.addElement("plannedDuration", false);
            pluginGeneratedSerialDescriptor.addElement("endOnNext", false);
            pluginGeneratedSerialDescriptor.addElement("clientAttributes", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private DateRangeMetadataSurrogateSerializer() {
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public DateRangeMetadataSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Fetched once per decode so that case 6 can use the map serializer in slot 6.
            KSerializer[] childSerializers = DateRangeMetadataSurrogate.getChildSerializers();
            compositeDecoder.decodeSequentially();
            String type = null;
            double startDate = 0.0d;
            Object plannedDuration = null;
            Object duration = null;
            Object classLabel = null;
            Object clientAttributes = null;
            String id = null;
            // Gets bit (1 << index) for each element read; a complete input yields 1+2+4+...+128 =
            // 255.
            int seenMask = 0;
            boolean endOnNext = false;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // Nullable elements accept an explicit null in the input. Reading one
                        // still sets its bit, so a present null counts as supplied, while a
                        // missing key does not.
                        classLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, classLabel);
                        seenMask |= 2;
                        break;
                    case 2:
                        startDate = compositeDecoder.decodeDoubleElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        duration = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, duration);
                        seenMask |= 8;
                        break;
                    case 4:
                        plannedDuration = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, plannedDuration);
                        seenMask |= 16;
                        break;
                    case 5:
                        endOnNext = compositeDecoder.decodeBooleanElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        clientAttributes = compositeDecoder.decodeSerializableElement(descriptor, 6, childSerializers[6], clientAttributes);
                        seenMask |= 64;
                        break;
                    case 7:
                        type = compositeDecoder.decodeStringElement(descriptor, 7);
                        seenMask |= 128;
                        break;
                    // Indexes outside 0..7 throw UnknownFieldException instead of being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Uses the mask-checking constructor instead of the public one. Example: input missing
            // "type" leaves mask 127, which fails the 255 check, so no object with a null type is
            // built.
            return new DateRangeMetadataSurrogate(seenMask, id, (String) classLabel, startDate, (Double) duration, (Double) plannedDuration, endOnNext, (Map) clientAttributes, type, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, DateRangeMetadataSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // All element writing is delegated to write between beginStructure and endStructure,
            // which keeps one place that knows the field order.
            DateRangeMetadataSurrogate.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer[] fieldSerializers = DateRangeMetadataSurrogate.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BooleanSerializer.INSTANCE, fieldSerializers[6], stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no per-parameter serializers are supplied.
            return LabelText.EMPTY_ARRAY;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return fieldSerializers;
    }

    /**
     * Used only by deserialize. It skips the public constructor's null checks and relies instead
     * on every required bit being set. If any of bits 0..7 is missing (for example 247 when
     * startDate is absent), the call before throw null runs and the constructor never completes.
     */
    public DateRangeMetadataSurrogate(int seenMask, String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map clientAttributes, String type, SerializationConstructorMarker serializationConstructorMarker) {
        if (255 != (seenMask & 255)) {
            aq.h1_2.c(seenMask, 255, DateRangeMetadataSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = type;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals compares them, each step multiplying by 31,
        // with null classLabel, duration or plannedDuration contributing 0.
        int idHash = this.id.hashCode() * 31;
        String classLabel = this.classLabel;
        int startDateHash = androidx.constraintlayout.core.parser.a_2.a(this.startDate, (idHash + (classLabel == null ? 0 : classLabel.hashCode())) * 31, 31);
        Double duration = this.duration;
        int durationHash = (startDateHash + (duration == null ? 0 : duration.hashCode())) * 31;
        Double plannedDuration = this.plannedDuration;
        int plannedDurationHash = (durationHash + (plannedDuration != null ? plannedDuration.hashCode() : 0)) * 31;
        boolean endOnNext = this.endOnNext;
        int endOnNextHash = endOnNext ? 1 : endOnNext ? 1 : 0;
        return this.type.hashCode() + ((this.clientAttributes.hashCode() + ((plannedDurationHash + endOnNextHash) * 31)) * 31);
    }

    @Override
    public String toString() {
        // Output lists every field in constructor order, ending with ')'.
        StringBuilder builder = android.support.v4.media.c_2.b("DateRangeMetadataSurrogate(id=");
        builder.append(this.id);
        builder.append(", classLabel=");
        builder.append(this.classLabel);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", plannedDuration=");
        builder.append(this.plannedDuration);
        builder.append(", endOnNext=");
        builder.append(this.endOnNext);
        builder.append(", clientAttributes=");
        builder.append(this.clientAttributes);
        builder.append(", type=");
        return StringBuilderUtils.appendAndBuild(builder, this.type, ')');
    }

    /**
     * Writes all eight elements unconditionally. Unlike BufferConfigSerializer it never skips
     * defaults, which the deserializer depends on because every element is required there.
     */
    public static final void write(DateRangeMetadataSurrogate dateRangeMetadataSurrogate, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializers = fieldSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, dateRangeMetadataSurrogate.id);
        // classLabel, duration and plannedDuration go through nullable serializers, so a null
        // field is written explicitly and still sets its bit when read back.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, dateRangeMetadataSurrogate.classLabel);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 2, dateRangeMetadataSurrogate.startDate);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, dateRangeMetadataSurrogate.duration);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, doubleSerializer, dateRangeMetadataSurrogate.plannedDuration);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, dateRangeMetadataSurrogate.endOnNext);
        // Must use the same slot-6 serializer that deserialize uses for reading, or the map format
        // would not round-trip.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, serializers[6], dateRangeMetadataSurrogate.clientAttributes);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, dateRangeMetadataSurrogate.type);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer singleton; no new instance is created per call.
         */
        public final KSerializer<DateRangeMetadataSurrogate> serializer() {
            return DateRangeMetadataSurrogateSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRangeMetadataSurrogate)) {
            return false;
        }
        DateRangeMetadataSurrogate dateRangeMetadataSurrogate = (DateRangeMetadataSurrogate) obj;
        // startDate is compared with Double.compare, so two NaN start dates count as equal while
        // 0.0 and -0.0 do not.
        return Intrinsics.areEqual(this.id, dateRangeMetadataSurrogate.id) && Intrinsics.areEqual(this.classLabel, dateRangeMetadataSurrogate.classLabel) && Double.compare(this.startDate, dateRangeMetadataSurrogate.startDate) == 0 && Intrinsics.areEqual(this.duration, dateRangeMetadataSurrogate.duration) && Intrinsics.areEqual(this.plannedDuration, dateRangeMetadataSurrogate.plannedDuration) && this.endOnNext == dateRangeMetadataSurrogate.endOnNext && Intrinsics.areEqual(this.clientAttributes, dateRangeMetadataSurrogate.clientAttributes) && Intrinsics.areEqual(this.type, dateRangeMetadataSurrogate.type);
    }

    /**
     * Public constructor for building values in code. id, clientAttributes and type are
     * null-checked, while classLabel, duration and plannedDuration may be null.
     */
    public DateRangeMetadataSurrogate(String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map<String, String> clientAttributes, String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(clientAttributes, "clientAttributes");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = type;
    }
}
