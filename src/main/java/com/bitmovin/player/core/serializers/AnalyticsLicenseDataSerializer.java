/*
 * Converts AnalyticsLicenseData to and from a one-field structure holding its key string.
 * serialize writes the key at index 0 through StringSerializer.a. deserialize loops over incoming
 * indices, keeps the last key it reads, and builds the object only once bit 1 of seen1 shows the
 * key was present.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.data.AnalyticsLicenseData;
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
import com.amplifyframework.predictions.models.e_2;

public final class AnalyticsLicenseDataSerializer implements KSerializer<AnalyticsLicenseData> {
    public static final AnalyticsLicenseDataSerializer INSTANCE = new AnalyticsLicenseDataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Declares one field, key, so index 0 is the only index deserialize accepts.
        PluginGeneratedSerialDescriptor generatedDescriptor = e_2.a("com.bitmovin.player.api.event.data.AnalyticsLicenseData", null, 1, "key", false);
        descriptor = generatedDescriptor;
    }

    private AnalyticsLicenseDataSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AnalyticsLicenseData value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.b(descriptor2);
        output.b0(descriptor2, 0, StringSerializer.a, value.getKey());
        output.c(descriptor2);
    }

    @Override
    public AnalyticsLicenseData deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.b(descriptor2);
        input.B();
        boolean decoding = true;
        int seen1 = 0;
        Object key = null;
        while (decoding) {
            int v = input.v(descriptor2);
            // Any index other than -1 or 0 raises UnknownFieldException, so extra fields in the
            // input are rejected rather than skipped.
            if (v == -1) {
                decoding = false;
            } else if (v == 0) {
                // A repeated key index passes the earlier value as the last argument, and the
                // later result overwrites key.
                key = input.e(descriptor2, 0, StringSerializer.a, key);
                seen1 |= 1;
            } else {
                throw new UnknownFieldException(v);
            }
        }
        input.c(descriptor2);
        // seen1 & 1 equals 1 only if index 0 came up at least once; with no fields at all seen1
        // stays 0 and control falls through to h1_2.c with the mask 1, followed by throw null.
        if (1 == (seen1 & 1)) {
            return new AnalyticsLicenseData((String) key);
        }
        h1_2.c(seen1, 1, descriptor2);
        throw null;
    }
}
