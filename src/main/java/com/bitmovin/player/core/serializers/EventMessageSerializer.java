/*
 * Writes an EventMessage by copying its fields into an EventMessageSurrogate and encoding that
 * surrogate with its own serializer; decoding always throws. The descriptor comes from the
 * surrogate serializer, so it describes exactly what serialize writes.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.emsg.EventMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EventMessageSerializer implements KSerializer {
    public static final EventMessageSerializer INSTANCE = new EventMessageSerializer();
    private static final SerialDescriptor descriptor = EventMessageSurrogate.Companion.serializer().getDescriptor();

    private EventMessageSerializer() {
    }

    @Override
    public Void deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new IllegalStateException("Deserializing EventMessage not implemented");
    }

    public void serialize(Encoder encoder, EventMessage eventMessage) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(eventMessage, "value");
        // schemeIdUri, value, durationMs, id and messageData are read as public fields and the
        // type through its getter, in the order EventMessageSurrogate's constructor expects.
        EventMessageSurrogate eventMessageSurrogate = new EventMessageSurrogate(eventMessage.schemeIdUri, eventMessage.value, eventMessage.durationMs, eventMessage.id, eventMessage.messageData, eventMessage.getType());
        encoder.encodeSerializableValue(EventMessageSurrogate.Companion.serializer(), eventMessageSurrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the raw KSerializer interface; a non-EventMessage value fails the cast.
        serialize(encoder, (EventMessage) value);
    }
}
