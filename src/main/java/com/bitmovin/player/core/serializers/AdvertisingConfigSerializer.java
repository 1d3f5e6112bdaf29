/*
 * Writes an AdvertisingConfig by building an AdvertisingConfigSurrogate from its schedule, wrapped
 * in an AdSchedule, and its UI element setting, then handing the surrogate and the surrogate's own
 * serializer to encoder.L. The descriptor is borrowed from that same serializer, so the reported
 * shape matches what is written. deserialize always throws, so this serializer cannot read.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdvertisingConfig;

public final class AdvertisingConfigSerializer implements yq.c_2 {
    public static final AdvertisingConfigSerializer INSTANCE = new AdvertisingConfigSerializer();
    private static final ar.e_2 descriptor = AdvertisingConfigSurrogate.Companion.serializer().getDescriptor();

    private AdvertisingConfigSerializer() {
    }

    public void serialize(br.e_2 encoder, AdvertisingConfig value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        AdvertisingConfigSurrogate surrogate = new AdvertisingConfigSurrogate(new AdSchedule(value.getSchedule()), value.getImaUiElements());
        encoder.L(AdvertisingConfigSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
      throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing AdvertisingConfig not implemented");
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (AdvertisingConfig) value);
    }
}
