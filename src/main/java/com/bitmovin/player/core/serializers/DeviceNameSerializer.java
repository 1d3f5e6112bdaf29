/*
 * Converts DeviceDescription.DeviceName to and from a one-element structure holding the name
 * string at index 0. serialize writes the name and closes the structure. deserialize loops over
 * element indexes until -1, records index 0 in bit 1 of seenElements, and builds a DeviceName only
 * when that bit is set.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.DeviceDescription;

public final class DeviceNameSerializer implements yq.c_2<DeviceDescription.DeviceName> {
    public static final DeviceNameSerializer INSTANCE = new DeviceNameSerializer();
    private static final cr.q1_2 descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.DeviceDescription.DeviceName", null, 1, "name", false);

    private DeviceNameSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public DeviceDescription.DeviceName deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDescriptor = getDescriptor();
        br.b_2 compositeDecoder = decoder.b(serialDescriptor);
        compositeDecoder.B();
        boolean decoding = true;
        int seenElements = 0;
        String name = null;
        while (decoding) {
            // An index other than 0 or -1 is an element this descriptor does not declare, and it
            // throws yq.t_2 with that index.
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                name = compositeDecoder.A(serialDescriptor, 0);
                seenElements |= 1;
            } else {
                throw new yq.t_2(index);
            }
        }
        compositeDecoder.c(serialDescriptor);
        // The name element is required
        if (1 != (seenElements & 1)) {
            // For input with no name element, seenElements stays 0 and the method ends in a throw
            // here. A DeviceName is therefore never built from the initial null.
            aq.h1_2.c(seenElements, 1, serialDescriptor);
            throw null;
        }
        return new DeviceDescription.DeviceName(name);
    }

    @Override
    public void serialize(br.e_2 encoder, DeviceDescription.DeviceName deviceName) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(deviceName, "value");
        ar.e_2 serialDescriptor = getDescriptor();
        br.c_2 compositeEncoder = encoder.b(serialDescriptor);
        // Written at index 0, where deserialize reads it.
        compositeEncoder.Q(serialDescriptor, 0, deviceName.getName());
        compositeEncoder.c(serialDescriptor);
    }
}
