/*
 * Converts CastPayload to a two-field structure and back: a double currentTime at index 0 and a
 * deviceName string at index 1. serialize writes both in index order. deserialize accepts them in
 * whatever order the loop receives them, marking each in seen1, and constructs the payload only
 * when both were read.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.data.CastPayload;
import ar.SerialDescriptor;
import br.CompositeDecoder;
import br.CompositeEncoder;
import br.Decoder;
import br.Encoder;
import cr.PluginGeneratedSerialDescriptor;
import cr.StringSerializer;
import vn.Intrinsics;
import yq.KSerializer;
import yq.UnknownFieldException;
import aq.h1_2;

public final class CastPayloadSerializer implements KSerializer<CastPayload> {
    public static final CastPayloadSerializer INSTANCE = new CastPayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.data.CastPayload", null, 2);
        // currentTime is index 0 and deviceName is index 1; serialize, the decode loop and the
        // seen1 bits all rely on this order.
        generatedDescriptor.b("currentTime", false);
        generatedDescriptor.b("deviceName", false);
        descriptor = generatedDescriptor;
    }

    private CastPayloadSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, CastPayload value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.b(descriptor2);
        output.S(descriptor2, 0, value.getCurrentTime());
        output.b0(descriptor2, 1, StringSerializer.a, value.getDeviceName());
        output.c(descriptor2);
    }

    @Override
    public CastPayload deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.b(descriptor2);
        input.B();
        boolean decoding = true;
        int seen1 = 0;
        // Starts at 0.0 so the variable is assigned even if index 0 never appears, though such
        // input fails the seen1 test below.
        double currentTimeInSeconds = 0.0d;
        Object deviceName = null;
        while (decoding) {
            int v = input.v(descriptor2);
            if (v == -1) {
                decoding = false;
            } else if (v != 0) {
                if (v == 1) {
                    deviceName = input.e(descriptor2, 1, StringSerializer.a, deviceName);
                    seen1 |= 2;
                } else {
                    throw new UnknownFieldException(v);
                }
            } else {
                currentTimeInSeconds = input.j(descriptor2, 0);
                seen1 |= 1;
            }
        }
        input.c(descriptor2);
        // Needs both bits: seen1 = 1 (only currentTime) gives 1 & 3 = 1, so h1_2.c is called with
        // the mask 3 instead of the payload being built.
        if (3 == (seen1 & 3)) {
            return new CastPayload(currentTimeInSeconds, (String) deviceName);
        }
        h1_2.c(seen1, 3, descriptor2);
        throw null;
    }
}
