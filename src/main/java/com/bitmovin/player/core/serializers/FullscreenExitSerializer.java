/*
 * Handles the FullscreenExit event as a structure with no fields. serialize writes nothing between
 * obtaining the composite encoder and calling c on it. deserialize accepts only an immediate -1
 * from input.v before returning a new FullscreenExit.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent.FullscreenExit;
import ar.SerialDescriptor;
import br.CompositeDecoder;
import br.CompositeEncoder;
import br.Decoder;
import br.Encoder;
import cr.PluginGeneratedSerialDescriptor;
import vn.Intrinsics;
import yq.KSerializer;
import yq.UnknownFieldException;

public final class FullscreenExitSerializer implements KSerializer<FullscreenExit> {
    public static final FullscreenExitSerializer INSTANCE = new FullscreenExitSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Zero declared fields, so no index coming from the input can be matched.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit", null, 0);
    }

    private FullscreenExitSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, FullscreenExit value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.b(descriptor2);
        output.c(descriptor2);
    }

    @Override
    public FullscreenExit deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.b(descriptor2);
        input.B();
        boolean decoding = true;
        while (decoding) {
            int v = input.v(descriptor2);
            // The loop ends on the first -1; any other index is rejected with an
            // UnknownFieldException carrying that index.
            if (v == -1) {
                decoding = false;
            } else {
                throw new UnknownFieldException(v);
            }
        }
        input.c(descriptor2);
        // Nothing is restored from the input, since the event has no fields to fill.
        return new FullscreenExit();
    }
}
