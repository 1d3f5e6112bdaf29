/*
 * Converts a Seek event into a structure with from at index 0 and to at index 1, both SeekPosition
 * values. The SeekPosition serializer is not fixed here: each use wraps the class obtained from
 * Reflection.a in a new ContextualSerializer, with null and an empty KSerializer array as the
 * other arguments. deserialize reads the two fields in any order, tracks them in seen1, and
 * constructs Seek only when both were read.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent.Seek;
import com.bitmovin.player.api.event.data.SeekPosition;
import ar.SerialDescriptor;
import br.CompositeDecoder;
import br.CompositeEncoder;
import br.Decoder;
import br.Encoder;
import cr.PluginGeneratedSerialDescriptor;
import vn.Intrinsics;
import vn.Reflection;
import yq.ContextualSerializer;
import yq.KSerializer;
import yq.UnknownFieldException;
import aq.h1_2;

public final class SeekSerializer implements KSerializer<Seek> {
    public static final SeekSerializer INSTANCE = new SeekSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2);
        // from is index 0 and to is index 1, matching seen1 values 1 and 2.
        generatedDescriptor.b("from", false);
        generatedDescriptor.b("to", false);
        descriptor = generatedDescriptor;
    }

    private SeekSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Seek value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.b(descriptor2);
        // A new ContextualSerializer is created for every field write and read rather than being
        // kept in a field.
        output.U(descriptor2, 0, new ContextualSerializer(Reflection.a(SeekPosition.class), null, new KSerializer[0]), value.getFrom());
        output.U(descriptor2, 1, new ContextualSerializer(Reflection.a(SeekPosition.class), null, new KSerializer[0]), value.getTo());
        output.c(descriptor2);
    }

    @Override
    public Seek deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.b(descriptor2);
        input.B();
        boolean decoding = true;
        int seen1 = 0;
        Object from = null;
        Object to = null;
        while (decoding) {
            int v = input.v(descriptor2);
            if (v == -1) {
                decoding = false;
            } else if (v != 0) {
                if (v == 1) {
                    // The earlier value of to is passed back in, so a duplicate index 1 hands it
                    // to the decode call and the result replaces it.
                    to = input.u(descriptor2, 1, new ContextualSerializer(Reflection.a(SeekPosition.class), null, new KSerializer[0]), to);
                    seen1 |= 2;
                } else {
                    throw new UnknownFieldException(v);
                }
            } else {
                from = input.u(descriptor2, 0, new ContextualSerializer(Reflection.a(SeekPosition.class), null, new KSerializer[0]), from);
                seen1 |= 1;
            }
        }
        input.c(descriptor2);
        // Example: input carrying only from sets seen1 to 1, and 1 & 3 = 1, so Seek is not built
        // and h1_2.c receives seen1, 3 and the descriptor.
        if (3 == (seen1 & 3)) {
            // Both values are cast to SeekPosition, so whatever the contextual serializer returns
            // must be of that type.
            return new Seek((SeekPosition) from, (SeekPosition) to);
        }
        h1_2.c(seen1, 3, descriptor2);
        throw null;
    }
}
