/*
 * Carries an event message (scheme id URI, value, optional duration in milliseconds, numeric id,
 * raw message bytes, type) through kotlinx.serialization. The nested serializer defines six
 * required elements at indexes 0..5. Decoding collects them into locals with a seen-bit mask, and
 * the synthetic constructor accepts the result only when all six bits (63) are set. Encoding
 * always writes all six through the static write method in index order. The descriptor, write,
 * deserialize and childSerializers must all agree on that index order.
 */
package com.bitmovin.player.core.serializers;

import java.util.Arrays;

import app.action.LabelText;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import strings.StringBuilderUtils;

@Serializable
final class EventMessageSurrogate {
    /**
     * Gives access to serializer(), which returns the nested serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Boxed so that an absent duration can be null and is encoded through a nullable Long
     * serializer; id below is primitive and always present.
     */
    private final Long durationMs;
    private final long id;
    /**
     * Raw payload bytes, encoded as one element through ByteArraySerializer.
     */
    private final byte[] messageData;
    private final String schemeIdUri;
    private final String type;
    private final String value;

    /**
     * Used only by deserialize in place of the public constructor's null checks. 63 is bits 0..5;
     * missing messageData (bit 16), for example, leaves 47, and the call before throw null stops
     * construction.
     */
    public EventMessageSurrogate(int seenMask, String schemeIdUri, String value, Long durationMs, long id, byte[] messageData, String type, SerializationConstructorMarker serializationConstructorMarker) {
        if (63 != (seenMask & 63)) {
            aq.h1_2.c(seenMask, 63, EventMessageSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
        this.type = type;
    }

    @Override
    public int hashCode() {
        int schemeIdUriHash = this.schemeIdUri.hashCode() * 31;
        // Folds fields in the same order equals compares them, multiplying by 31 at each step.
        // durationMs contributes 0 when null, and messageData is hashed by content through
        // Arrays.hashCode.
        int valueHash = androidx.recyclerview.widget.b_2.a(this.value, schemeIdUriHash, 31);
        Long durationMs = this.durationMs;
        return this.type.hashCode() + ((Arrays.hashCode(this.messageData) + androidx.fragment.app.a_2.a(this.id, (valueHash + (durationMs == null ? 0 : durationMs.hashCode())) * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.b("EventMessageSurrogate(schemeIdUri=");
        builder.append(this.schemeIdUri);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", messageData=");
        // Arrays.toString prints the byte values rather than the array's identity.
        builder.append(Arrays.toString(this.messageData));
        builder.append(", type=");
        return StringBuilderUtils.appendAndBuild(builder, this.type, ')');
    }

    /**
     * Writes every element unconditionally in index order 0..5, so output from here always
     * satisfies the 63 mask check when read back.
     */
    public static final void write(EventMessageSurrogate eventMessageSurrogate, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, eventMessageSurrogate.schemeIdUri);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, eventMessageSurrogate.value);
        // durationMs may be null and is then written as an explicit null, which still counts as
        // present when decoded.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, eventMessageSurrogate.durationMs);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, eventMessageSurrogate.id);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, ByteArraySerializer.INSTANCE, eventMessageSurrogate.messageData);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, eventMessageSurrogate.type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventMessageSurrogate)) {
            return false;
        }
        EventMessageSurrogate eventMessageSurrogate = (EventMessageSurrogate) obj;
        return Intrinsics.areEqual(this.schemeIdUri, eventMessageSurrogate.schemeIdUri) && Intrinsics.areEqual(this.value, eventMessageSurrogate.value) && Intrinsics.areEqual(this.durationMs, eventMessageSurrogate.durationMs) && this.id == eventMessageSurrogate.id && Intrinsics.areEqual(this.messageData, eventMessageSurrogate.messageData) && Intrinsics.areEqual(this.type, eventMessageSurrogate.type);
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<EventMessageSurrogate> serializer() {
            return EventMessageSurrogateSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Converts between EventMessageSurrogate and encoders or decoders using the six-element
     * descriptor built below.
     */
    public static final class EventMessageSurrogateSerializer implements GeneratedSerializer<EventMessageSurrogate> {
        public static final EventMessageSurrogateSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            EventMessageSurrogateSerializer eventMessageSurrogateSerializer = new EventMessageSurrogateSerializer();
            INSTANCE = eventMessageSurrogateSerializer;
            // The 6 passed here must equal the number of addElement calls. Every element is added
            // with false, meaning required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.EventMessageSurrogate", eventMessageSurrogateSerializer, 6);
            pluginGeneratedSerialDescriptor.addElement("schemeIdUri", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("durationMs", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("messageData", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private EventMessageSurrogateSerializer() {
        }

        @Override
        public EventMessageSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The result is ignored; elements are always located through decodeElementIndex, so
            // input order does not matter.
            compositeDecoder.decodeSequentially();
            Object durationMs = null;
            byte[] messageData = null;
            String value = null;
            String schemeIdUri = null;
            String type = null;
            // Each decoded index sets bit (1 << index); all six present gives 63.
            int seenMask = 0;
            long id = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        schemeIdUri = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        value = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The previous value is passed in, and an explicit null is accepted while
                        // still setting bit 4.
                        durationMs = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, durationMs);
                        seenMask |= 4;
                        break;
                    case 3:
                        id = compositeDecoder.decodeLongElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        // The cast is needed because decodeSerializableElement returns the
                        // serializer's generic type.
                        messageData = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 4, ByteArraySerializer.INSTANCE, messageData);
                        seenMask |= 16;
                        break;
                    case 5:
                        type = compositeDecoder.decodeStringElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // Indexes outside 0..5 throw UnknownFieldException instead of being
                        // ignored.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask goes along so that the constructor can reject input where any element was
            // absent.
            return new EventMessageSurrogate(seenMask, schemeIdUri, value, (Long) durationMs, id, messageData, type, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, EventMessageSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // All element writing is delegated to write between beginStructure and endStructure.
            EventMessageSurrogate.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Order mirrors descriptor indexes: strings for 0, 1 and 5, nullable Long for
            // durationMs, plain Long for id, and ByteArraySerializer for messageData.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(longSerializer), longSerializer, ByteArraySerializer.INSTANCE, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return LabelText.EMPTY_ARRAY;
        }
    }

    /**
     * Public constructor for code use. Everything except durationMs is null-checked before the
     * fields are set.
     */
    public EventMessageSurrogate(String schemeIdUri, String value, Long durationMs, long id, byte[] messageData, String type) {
        Intrinsics.checkNotNullParameter(schemeIdUri, "schemeIdUri");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(messageData, "messageData");
        Intrinsics.checkNotNullParameter(type, "type");
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
        this.type = type;
    }
}
