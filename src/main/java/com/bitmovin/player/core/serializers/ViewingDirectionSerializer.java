/*
 * Converts a VR viewing direction to and from a ViewingDirectionSurrogate holding pitch, roll and
 * yaw. The serialized shape and the reported descriptor both come from the surrogate's generated
 * serializer.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ViewingDirectionSerializer implements KSerializer<ViewingDirection> {
    public static final ViewingDirectionSerializer INSTANCE = new ViewingDirectionSerializer();
    /**
     * Taken from the surrogate, so schema-aware formats see the fields that are actually written.
     */
    private static final SerialDescriptor descriptor = ViewingDirectionSurrogate.Companion.serializer().getDescriptor();

    private ViewingDirectionSerializer() {
    }

    public ViewingDirection deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ViewingDirectionSurrogate viewingDirectionSurrogate = (ViewingDirectionSurrogate) decoder.decodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer());
        // Angles are passed in the same order, pitch, roll, yaw, in both directions, so a round
        // trip keeps each value in its own field.
        return new ViewingDirection(viewingDirectionSurrogate.getPitch(), viewingDirectionSurrogate.getRoll(), viewingDirectionSurrogate.getYaw());
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, ViewingDirection viewingDirection) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(viewingDirection, "value");
        encoder.encodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer(), new ViewingDirectionSurrogate(viewingDirection.getPitch(), viewingDirection.getRoll(), viewingDirection.getYaw()));
    }
}
