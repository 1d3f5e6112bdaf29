/*
 * Converts a Paused event to a structure with one double field, time, at index 0, and back.
 * deserialize keeps the last time it reads, records it in bit 1 of seen1, and returns a Paused
 * only once that bit is set.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent.Paused;
import ar.SerialDescriptor;
import br.CompositeDecoder;
import br.CompositeEncoder;
import br.Decoder;
import br.Encoder;
import cr.PluginGeneratedSerialDescriptor;
import vn.Intrinsics;
import yq.KSerializer;
import yq.UnknownFieldException;
import aq.h1_2;

public final class PausedSerializer implements KSerializer<Paused> {
    public static final PausedSerializer INSTANCE = new PausedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1);
        // Index 0 is time, the only index the decode loop accepts.
        generatedDescriptor.b("time", false);
        descriptor = generatedDescriptor;
    }

    private PausedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Paused value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.b(descriptor2);
        // The time is written with S, the same call CastPayloadSerializer uses for its double
        // field.
        output.S(descriptor2, 0, value.getTime());
        output.c(descriptor2);
    }

    @Override
    public Paused deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.b(descriptor2);
        input.B();
        boolean decoding = true;
        int seen1 = 0;
        // 0.0 is only an initial value; it never reaches a result, because a missing time leaves
        // seen1 at 0 and no Paused is built.
        double time = 0.0d;
        while (decoding) {
            int v = input.v(descriptor2);
            if (v == -1) {
                decoding = false;
            } else if (v == 0) {
                time = input.j(descriptor2, 0);
                seen1 |= 1;
            } else {
                throw new UnknownFieldException(v);
            }
        }
        input.c(descriptor2);
        // With no time field in the input, seen1 & 1 is 0 and h1_2.c is called with the mask 1 and
        // the descriptor, followed by throw null.
        if (1 == (seen1 & 1)) {
            return new Paused(time);
        }
        h1_2.c(seen1, 1, descriptor2);
        throw null;
    }
}
