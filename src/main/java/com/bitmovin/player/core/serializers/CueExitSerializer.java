/*
 * Writes a PlayerEvent.CueExit by copying its cue into a CueEventSurrogate and encoding that
 * surrogate, so the output has the surrogate's shape. The descriptor reuses the surrogate's
 * descriptor under the name PlayerEvent.CueExit. Reading back always fails.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

/**
 * Declared with the raw KSerializer type so that deserialize can return Void. The Object serialize
 * overload forwards to the typed one.
 */
public final class CueExitSerializer implements KSerializer {

    public static final CueExitSerializer INSTANCE = new CueExitSerializer();
    private static final SerialDescriptor descriptor;

    private CueExitSerializer() {
    }

    static {
        SerialDescriptor surrogateDescriptor = CueEventSurrogate.Companion.serializer().getDescriptor();
        // Wraps the surrogate's descriptor under a new serial name; the elements stay the
        // surrogate's.
        descriptor = SerialDescriptorsKt.SerialDescriptor("PlayerEvent.CueExit", surrogateDescriptor);
    }

    // Deserialization is not supported for this event
    @Override
    public Void deserialize(@NotNull final Decoder decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing PlayerEvent.CueExit not implemented");
    }

    public void serialize(@NotNull final Encoder encoder, @NotNull final PlayerEvent.CueExit value) {
        // Five values are read straight from the cue; the sixth is derived from the whole cue by
        // CueVttConverter.convert.
        final CueEventSurrogate surrogate = new CueEventSurrogate(
                value.getCue().getStart(),
                value.getCue().getEnd(),
                value.getCue().getText(),
                value.getCue().getHtml(),
                value.getCue().getImage(),
                CueVttConverter.convert(value.getCue())
        );

        encoder.encodeSerializableValue(CueEventSurrogate.Companion.serializer(), surrogate);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull final Encoder encoder, final Object value) {
        // The cast throws ClassCastException when the value is not a CueExit.
        serialize(encoder, (PlayerEvent.CueExit) value);
    }
}
