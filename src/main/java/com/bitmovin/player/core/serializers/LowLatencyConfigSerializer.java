/*
 * Converts LowLatencyConfig to and from three optional elements: targetLatency, catchupConfig and
 * fallbackConfig. On reading, any element that is absent is replaced with a fixed default. On
 * writing, an element equal to that same default is normally left out, so a round trip gives back
 * an equal config. Both config elements use a yq.a_2 built for LowLatencySynchronizationConfig,
 * which is created again at each use.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;

public final class LowLatencyConfigSerializer implements yq.c_2<LowLatencyConfig> {
    public static final LowLatencyConfigSerializer INSTANCE = new LowLatencyConfigSerializer();
    private static final cr.q1_2 descriptor;

    static {
        // targetLatency is index 0, catchupConfig 1 and fallbackConfig 2. All three are registered
        // with true, and deserialize supplies a default for each one that is absent.
        cr.q1_2 generatedDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.live.LowLatencyConfig", null, 3, "targetLatency", true);
        generatedDescriptor.b("catchupConfig", true);
        generatedDescriptor.b("fallbackConfig", true);
        descriptor = generatedDescriptor;
    }

    private LowLatencyConfigSerializer() {
    }

    @Override
    public LowLatencyConfig deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDesc = getDescriptor();
        br.b_2 input = decoder.b(serialDesc);
        input.B();
        double targetLatency = 0.0d;
        Object fallbackConfig = null;
        Object catchupConfig = null;
        // Bits 1, 2 and 4 mark targetLatency, catchupConfig and fallbackConfig as read. A clear
        // bit later selects that element's default.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.v(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                targetLatency = input.j(serialDesc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                catchupConfig = input.u(serialDesc, 1, new yq.a_2<>(vn.c0_2.a(LowLatencySynchronizationConfig.class), null, new yq.c_2[0]), catchupConfig);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new yq.t_2(index);
                }
                fallbackConfig = input.u(serialDesc, 2, new yq.a_2<>(vn.c0_2.a(LowLatencySynchronizationConfig.class), null, new yq.c_2[0]), fallbackConfig);
                seenMask |= 4;
            }
        }
        input.c(serialDesc);
        if ((0 & seenMask) != 0) {
            aq.h1_2.c(seenMask, 0, serialDesc);
            throw null;
        }
        // missing elements fall back to their defaults
        if ((seenMask & 1) == 0) {
            // For example, input holding only fallbackConfig gives mask 4. targetLatency then
            // becomes 3.0 and catchupConfig gets its default, while the fallbackConfig that was
            // read is kept.
            targetLatency = 3.0d;
        }
        if ((seenMask & 2) == 0) {
            // The catchup and fallback defaults differ only in their float argument: 1.2 here and
            // 0.95 for the fallback.
            catchupConfig = new LowLatencySynchronizationConfig(0.0d, 0.0d, 1.2f, 3, null);
        }
        LowLatencySynchronizationConfig lowLatencySynchronizationConfig = (LowLatencySynchronizationConfig) catchupConfig;
        if ((seenMask & 4) == 0) {
            fallbackConfig = new LowLatencySynchronizationConfig(0.0d, 0.0d, 0.95f, 3, null);
        }
        return new LowLatencyConfig(targetLatency, lowLatencySynchronizationConfig, (LowLatencySynchronizationConfig) fallbackConfig);
    }

    @Override
    public void serialize(br.e_2 encoder, LowLatencyConfig value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 serialDesc = getDescriptor();
        br.c_2 output = encoder.b(serialDesc);
        // Each condition mirrors a deserializer default. An element equal to its default is
        // omitted unless output.v(serialDesc) returns true, and reading it back yields that same
        // default. For example, targetLatency 3.0 is skipped and 2.5 is written. Double.compare
        // makes NaN count as different from the default, so NaN is written.
        if (output.v(serialDesc) || Double.compare(value.getTargetLatency(), 3.0d) != 0) {
            output.S(serialDesc, 0, value.getTargetLatency());
        }
        // The current value is compared through vn.k_2.a with a newly built default config that
        // has the same arguments as the deserializer's catchup default. Any other value is
        // written.
        if (output.v(serialDesc) || !vn.k_2.a(value.getCatchupConfig(), new LowLatencySynchronizationConfig(0.0d, 0.0d, 1.2f, 3, null))) {
            output.U(serialDesc, 1, new yq.a_2<>(vn.c0_2.a(LowLatencySynchronizationConfig.class), null, new yq.c_2[0]), value.getCatchupConfig());
        }
        if (output.v(serialDesc) || !vn.k_2.a(value.getFallbackConfig(), new LowLatencySynchronizationConfig(0.0d, 0.0d, 0.95f, 3, null))) {
            output.U(serialDesc, 2, new yq.a_2<>(vn.c0_2.a(LowLatencySynchronizationConfig.class), null, new yq.c_2[0]), value.getFallbackConfig());
        }
        output.c(serialDesc);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
