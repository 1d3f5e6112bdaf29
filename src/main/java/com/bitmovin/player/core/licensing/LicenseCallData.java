/*
 * Models the body of a licensing call as four optional string fields (domain, key, version,
 * customData), with a serializer singleton reached through Companion.serializer(). Deserialization
 * reads field indices until -1 and records each field seen in a bit mask. That mask goes to a
 * dedicated constructor, which nulls every field whose bit is unset. Serialization runs through
 * the static write$Self, which emits fields in descriptor order. Equality, hashing and toString
 * cover all four fields.
 */
package com.bitmovin.player.core.licensing;

import aq.h1_2;

import cr.d2_2;
import cr.i0_2;
import cr.q1_2;
import cr.y1_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import yq.l_2;
import yq.t_2;

@l_2
public final class LicenseCallData {
    private final String customData;
    private final String domain;
    private final String key;
    private final String version;
    public static final LicenseCallDataCompanion Companion = new LicenseCallDataCompanion(null);

    public static final class LicenseCallDataCompanion {
        private LicenseCallDataCompanion() {
        }

        public LicenseCallDataCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final yq.c_2<LicenseCallData> serializer() {
            return LicenseCallDataSerializer.INSTANCE;
        }
    }

    public static final class LicenseCallDataSerializer implements i0_2<LicenseCallData> {
        private static final q1_2 descriptor;
        public static final LicenseCallDataSerializer INSTANCE = new LicenseCallDataSerializer();

        static {
            // Registration order here fixes the element indices 0 to 3 (domain, key, version,
            // customData) that deserialize and write$Self rely on, so reordering these calls
            // changes which field each index fills.
            q1_2 serialDescriptor = new q1_2("com.bitmovin.player.core.licensing.LicenseCallData", INSTANCE, 4);
            serialDescriptor.b("domain", true);
            serialDescriptor.b("key", true);
            serialDescriptor.b("version", true);
            serialDescriptor.b("customData", true);
            descriptor = serialDescriptor;
        }

        private LicenseCallDataSerializer() {
        }

        @Override
        public LicenseCallData deserialize(br.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            ar.e_2 desc = getDescriptor();
            br.b_2 input = decoder.b(desc);
            input.B();
            // Loop flag, cleared only when the input reports index -1.
            int reading = 1;
            Object domain = null;
            String key = null;
            String customData = null;
            Object version = null;
            // Bit mask of the fields present in the input
            int seenMask = 0;
            // Fields may arrive in any order. If an index repeats, the earlier value is passed
            // back into the read and the same bit is set again. Any index outside -1 to 3 throws.
            while (reading != 0) {
                int index = input.v(desc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    domain = input.e(desc, 0, d2_2.a, domain);
                    seenMask |= 1;
                } else if (index == 1) {
                    key = (String) input.e(desc, 1, d2_2.a, key);
                    seenMask |= 2;
                } else if (index == 2) {
                    version = input.e(desc, 2, d2_2.a, version);
                    seenMask |= 4;
                } else if (index != 3) {
                    throw new t_2(index);
                } else {
                    customData = (String) input.e(desc, 3, d2_2.a, customData);
                    seenMask |= 8;
                }
            }
            // The input is closed with the same descriptor it was opened with, and only after the
            // loop has ended.
            input.c(desc);
            // Example: input with only domain and customData leaves seenMask at 1|8 = 9, so the
            // mask constructor keeps those two and sets key and version to null.
            return new LicenseCallData(seenMask, (String) domain, key, (String) version, customData, (y1_2) null);
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }

        @Override
        public void serialize(br.e_2 encoder, LicenseCallData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            ar.e_2 desc = getDescriptor();
            // Opens the output with the descriptor, lets the shared static write$Self emit the
            // fields, then closes it with the same descriptor.
            br.c_2 output = encoder.b(desc);
            LicenseCallData.write$Self(value, output, desc);
            output.c(desc);
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            d2_2 stringSerializer = d2_2.a;
            // One entry per descriptor element, in index order 0 to 3, and all four use the same
            // wrapped element serializer.
            return new yq.c_2[]{zq.a_2.c(stringSerializer), zq.a_2.c(stringSerializer), zq.a_2.c(stringSerializer), zq.a_2.c(stringSerializer)};
        }
    }

    /**
     * Used by deserialize. Bit 1 is domain, 2 is key, 4 is version and 8 is customData. A clear
     * bit forces null whatever argument was passed.
     */
    public LicenseCallData(int seenMask, String domain, String key, String version, String customData, y1_2 marker) {
        if (0 != 0) {
            h1_2.c(seenMask, 0, LicenseCallDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.domain = null;
        } else {
            this.domain = domain;
        }
        if ((seenMask & 2) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }
        if ((seenMask & 4) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seenMask & 8) == 0) {
            this.customData = null;
        } else {
            this.customData = customData;
        }
    }

    public LicenseCallData(String domain, String key, String version, String customData) {
        this.domain = domain;
        this.key = key;
        this.version = version;
        this.customData = customData;
    }

    /**
     * Default-argument constructor: each set bit in defaultsMask replaces that argument with null.
     * The no-argument constructor passes 15 (all four bits), so every field ends up null.
     */
    public LicenseCallData(String domain, String key, String version, String customData, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : domain, (defaultsMask & 2) != 0 ? null : key, (defaultsMask & 4) != 0 ? null : version, (defaultsMask & 8) != 0 ? null : customData);
    }

    /**
     * A null field is written only when output.v(serialDesc) returns true and is otherwise left
     * out. A field left out comes back as null through the mask constructor.
     */
    public static final void write$Self(LicenseCallData self, br.c_2 output, ar.e_2 serialDesc) {
        if (output.v(serialDesc) || self.domain != null) {
            output.b0(serialDesc, 0, d2_2.a, self.domain);
        }
        if (output.v(serialDesc) || self.key != null) {
            output.b0(serialDesc, 1, d2_2.a, self.key);
        }
        if (output.v(serialDesc) || self.version != null) {
            output.b0(serialDesc, 2, d2_2.a, self.version);
        }
        if (output.v(serialDesc) || self.customData != null) {
            output.b0(serialDesc, 3, d2_2.a, self.customData);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseCallData)) {
            return false;
        }
        LicenseCallData licenseCallData = (LicenseCallData) other;
        return Intrinsics.areEqual(this.domain, licenseCallData.domain) && Intrinsics.areEqual(this.key, licenseCallData.key) && Intrinsics.areEqual(this.version, licenseCallData.version) && Intrinsics.areEqual(this.customData, licenseCallData.customData);
    }

    @Override
    public int hashCode() {
        String domain = this.domain;
        int customDataHash = 0;
        // Folds the fields in declaration order with multiplier 31, counting null as 0. All-null
        // gives 0, and only customData = "a" gives 97.
        int hashCode = (domain == null ? 0 : domain.hashCode()) * 31;
        String key = this.key;
        int hashCode2 = (hashCode + (key == null ? 0 : key.hashCode())) * 31;
        String version = this.version;
        int hashCode3 = (hashCode2 + (version == null ? 0 : version.hashCode())) * 31;
        String customData = this.customData;
        if (customData != null) {
            customDataHash = customData.hashCode();
        }
        return hashCode3 + customDataHash;
    }

    @Override
    public String toString() {
        return "LicenseCallData(domain=" + this.domain + ", key=" + this.key + ", version=" + this.version + ", customData=" + this.customData + ')';
    }

    public LicenseCallData() {
        this(null, null, null, null, 15, null);
    }
}
