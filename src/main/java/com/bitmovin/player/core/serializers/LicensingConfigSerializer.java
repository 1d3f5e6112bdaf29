package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.LicensingConfig;

/**
 * A custom serializer implementation for [LicensingConfig] that serializes only
 * the [delay] if it's different than the default value.
 */
public final class LicensingConfigSerializer implements yq.c_2<LicensingConfig> {

    /** The singleton [LicensingConfigSerializer] instance. */
    public static final LicensingConfigSerializer INSTANCE = new LicensingConfigSerializer();

    /** [SerialDescriptor] of [LicensingConfig]. */
    private static final cr.q1_2 descriptor = com.amplifyframework.predictions.models.e_2.a(
            "com.bitmovin.player.api.LicensingConfig", null, 1, "delay", true);

    private LicensingConfigSerializer() {
    }

    /** Returns [descriptor]. */
    @Override
    public ar.e_2 getDescriptor() { return this.descriptor; }

    /** Deserializes [LicensingConfig] from the [decoder]. */
    @Override
    public LicensingConfig deserialize(final br.d_2 decoder) {
        // A missing delay element leaves rDelay at 0. That is the same value serialize skips, so
        // an omitted delay round-trips.
        int rDelay = 0;
        boolean bpresent = false;
        final br.b_2 c = decoder.b(this.getDescriptor());
        c.B();

        boolean reading = true;
        while (reading) {
            // Index 0 is the only element. -1 ends the loop, and any other index throws.
            int i = c.v(descriptor);
            switch (i) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    rDelay = c.D(descriptor, 0);
                    bpresent = true;
                    break;
                default:
                    throw new yq.t_2(i);
            }
        }

        c.c(descriptor);
        return new LicensingConfig(bpresent ? rDelay : 0);
    }

    /** Serializes [LicensingConfig] using the provided [encoder]. */
    @Override
    public void serialize(final br.e_2 encoder, final LicensingConfig value) {
        final br.c_2 e = encoder.b(this.getDescriptor());
        // The delay is written only when it is not 0, or when the encoder's check on the
        // descriptor is true. The default of 0 therefore usually leaves the output empty.
        if (e.v(this.getDescriptor()) || value.getDelay() != 0) {
            e.a0(this.getDescriptor(), 0, value.getDelay());
        }

        e.c(this.getDescriptor());
    }
}
