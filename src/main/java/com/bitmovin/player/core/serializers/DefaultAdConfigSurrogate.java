/*
 * Implements AdConfig with a single nullable replaceContentDuration and carries its own serializer
 * for that one element at index 0. deserialize loops over incoming indices, collects the duration,
 * and sets bit 1 of a mask. It then passes the mask to the mask-checking constructor, which
 * assigns the field only when that bit is set. serialize hands the field writing to the static
 * write, so reading and writing share the element index and the cr.a0_2.a serializer. equals,
 * hashCode and toString all depend on the single field.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdConfig;

@yq.l_2
final class DefaultAdConfigSurrogate implements AdConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * This is the only state and may be null. The plain constructor takes any Double, and hashCode
     * maps null to 0.
     */
    private final Double replaceContentDuration;

    public static final class DefaultAdConfigSurrogateSerializer implements cr.i0_2<DefaultAdConfigSurrogate> {
        public static final DefaultAdConfigSurrogateSerializer INSTANCE = new DefaultAdConfigSurrogateSerializer();
        private static final cr.q1_2 descriptor;

        static {
            // One element is declared, and one name is added, so replaceContentDuration is element
            // index 0 everywhere below.
            cr.q1_2 plugds = new cr.q1_2("com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate", INSTANCE, 1);
            plugds.b("replaceContentDuration", false);
            descriptor = plugds;
        }

        private DefaultAdConfigSurrogateSerializer() {
        }

        @Override
        public DefaultAdConfigSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 serialDescriptor = getDescriptor();
            br.b_2 structure = decoder.b(serialDescriptor);
            boolean decoding = true;
            // bit mask of the elements read so far
            int seen = 0;
            Object duration = null;

            structure.B();

            while(decoding) {
                int index = structure.v(serialDescriptor);
                if (index != -1) {
                    // Index 0 is the only element. Any other index, for example 1, throws yq.t_2
                    // carrying that index.
                    if (index != 0)
                        throw new yq.t_2(index);

                    // The previous duration is passed as the last argument. If index 0 never
                    // arrives, duration stays null and seen stays 0.
                    duration = structure.e(serialDescriptor,
                        0,
                        cr.a0_2.a,
                        duration);
                    seen |= 1;
                }
                else {
                    decoding = false;
                }
            }

            structure.c(serialDescriptor);
            // Trace: when index 0 is read once, seen = 1, and the constructor assigns the field.
            // When the input has no element, seen = 0, and the constructor takes its rejecting
            // branch instead of returning an object.
            return new DefaultAdConfigSurrogate(seen, (Double)duration, null);
        }

        @Override
        public void serialize(br.e_2 encoder, DefaultAdConfigSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 serialDescriptor = getDescriptor();

            br.c_2 structure = encoder.b(serialDescriptor);
            // The field writing lives in the static write, so it uses the same index and
            // serializer that deserialize reads with.
            DefaultAdConfigSurrogate.write(value, structure, serialDescriptor);
            structure.c(serialDescriptor);
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            // There is one entry per element in index order, wrapping the same cr.a0_2.a
            // serializer used by deserialize and write.
            return new yq.c_2[]{ zq.a_2.c(cr.a0_2.a) };
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<DefaultAdConfigSurrogate> serializer() {
            return DefaultAdConfigSurrogate.DefaultAdConfigSurrogateSerializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb = sb.append("DefaultAdConfigSurrogate(replaceContentDuration=");
        sb.append(getReplaceContentDuration());
        sb.append(')');
        return sb.toString();
    }

    /**
     * Used by deserialize. Bit 1 of seen must be set. With seen = 0, 0 & 1 = 0, so seen and the
     * required mask 1 go to aq.h1_2.c together with this class's descriptor, and no instance is
     * built.
     */
    public DefaultAdConfigSurrogate(int seen, Double replaceContentDuration, cr.y1_2 serializationConstructorMarker) {
      if (1 == (seen & 1)) {
          this.replaceContentDuration = replaceContentDuration;
      }
      else {
        aq.h1_2.c(seen, 1, DefaultAdConfigSurrogateSerializer.INSTANCE.getDescriptor());
        throw null;
      }
    }

    /**
     * Direct constructor with no mask check, so a null duration is accepted.
     */
    public DefaultAdConfigSurrogate(Double replaceContentDuration) {
      this.replaceContentDuration = replaceContentDuration;
    }

    public static final void write(DefaultAdConfigSurrogate self, br.c_2 output, ar.e_2 serialDesc) {
      // The field is written at index 0 on every call, including when it is null.
      output.b0(serialDesc, 0, cr.a0_2.a, self.getReplaceContentDuration());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultAdConfigSurrogate)) {
            return false;
        } else {
            DefaultAdConfigSurrogate that = (DefaultAdConfigSurrogate) other;
            // Equality depends only on replaceContentDuration, which matches hashCode.
            return vn.k_2.a(this.replaceContentDuration, that.replaceContentDuration);
        }
    }

    @Override
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override
    public int hashCode() {
        Double duration = this.replaceContentDuration;

        // A null duration hashes to 0. Otherwise the Double's own hash is used, which keeps
        // hashCode consistent with equals on this single field.
        return duration == null ? 0 : duration.hashCode();
    }
}
