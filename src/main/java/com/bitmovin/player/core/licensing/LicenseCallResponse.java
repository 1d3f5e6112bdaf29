/*
 * Models the answer to a licensing call as three optional string fields (status, message,
 * analyticsKey), with a serializer singleton reached through Companion.serializer().
 * Deserialization collects fields by index into a bit mask. The mask constructor keeps only the
 * fields whose bit is set and nulls the rest. Serialization delegates to the static write$Self.
 * Read-only getters expose the fields, and equality, hashing and toString cover all three.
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
public final class LicenseCallResponse {
    private String analyticsKey;
    private String message;
    private String status;
    public static final LicenseCallResponseCompanion Companion = new LicenseCallResponseCompanion(null);

    public static final class LicenseCallResponseCompanion {
        private LicenseCallResponseCompanion() {
        }

        public LicenseCallResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final yq.c_2<LicenseCallResponse> serializer() {
            return LicenseCallResponseSerializer.INSTANCE;
        }
    }

    public static final class LicenseCallResponseSerializer implements i0_2<LicenseCallResponse> {
        private static final q1_2 descriptor;
        public static final LicenseCallResponseSerializer INSTANCE = new LicenseCallResponseSerializer();

        static {
            // Indices follow registration order: status 0, message 1, analytics 2. The wire name
            // analytics is read into, and written from, the analyticsKey field.
            q1_2 serialDescriptor = new q1_2("com.bitmovin.player.core.licensing.LicenseCallResponse", INSTANCE, 3);
            serialDescriptor.b("status", true);
            serialDescriptor.b("message", true);
            serialDescriptor.b("analytics", true);
            descriptor = serialDescriptor;
        }

        private LicenseCallResponseSerializer() {
        }

        @Override
        public LicenseCallResponse deserialize(br.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            ar.e_2 desc = getDescriptor();
            br.b_2 input = decoder.b(desc);
            input.B();
            int reading = 1;
            Object analyticsKey = null;
            String message = null;
            Object status = null;
            // Bit mask of the fields present in the input
            int seenMask = 0;
            // Reads indices until -1. Each known index stores its value and sets bit 1, 2 or 4,
            // and any index outside -1 to 2 throws.
            while (reading != 0) {
                int index = input.v(desc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    status = input.e(desc, 0, d2_2.a, status);
                    seenMask |= 1;
                } else if (index == 1) {
                    message = (String) input.e(desc, 1, d2_2.a, message);
                    seenMask |= 2;
                } else if (index != 2) {
                    throw new t_2(index);
                } else {
                    analyticsKey = input.e(desc, 2, d2_2.a, analyticsKey);
                    seenMask |= 4;
                }
            }
            input.c(desc);
            // Example: input with status and analytics but no message gives seenMask 1|4 = 5, so
            // message stays null.
            return new LicenseCallResponse(seenMask, (String) status, message, (String) analyticsKey, (y1_2) null);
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
        public void serialize(br.e_2 encoder, LicenseCallResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            ar.e_2 desc = getDescriptor();
            br.c_2 output = encoder.b(desc);
            LicenseCallResponse.write$Self(value, output, desc);
            output.c(desc);
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            d2_2 stringSerializer = d2_2.a;
            return new yq.c_2[]{zq.a_2.c(stringSerializer), zq.a_2.c(stringSerializer), zq.a_2.c(stringSerializer)};
        }
    }

    /**
     * Deserialization constructor. Bit 1 is status, 2 is message and 4 is analyticsKey, and a
     * clear bit forces null regardless of the argument.
     */
    public LicenseCallResponse(int seenMask, String status, String message, String analyticsKey, y1_2 marker) {
        if (0 != 0) {
            h1_2.c(seenMask, 0, LicenseCallResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenMask & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seenMask & 4) == 0) {
            this.analyticsKey = null;
        } else {
            this.analyticsKey = analyticsKey;
        }
    }

    public LicenseCallResponse(String status, String message, String analyticsKey) {
        this.status = status;
        this.message = message;
        this.analyticsKey = analyticsKey;
    }

    /**
     * Each set bit in defaultsMask swaps that argument for null. The no-argument constructor
     * passes 7 (all three bits), so every field is null.
     */
    public LicenseCallResponse(String status, String message, String analyticsKey, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : status, (defaultsMask & 2) != 0 ? null : message, (defaultsMask & 4) != 0 ? null : analyticsKey);
    }

    /**
     * Writes each field under its descriptor index. A null field is emitted only when
     * output.v(serialDesc) returns true.
     */
    public static final void write$Self(LicenseCallResponse self, br.c_2 output, ar.e_2 serialDesc) {
        if (output.v(serialDesc) || self.status != null) {
            output.b0(serialDesc, 0, d2_2.a, self.status);
        }
        if (output.v(serialDesc) || self.message != null) {
            output.b0(serialDesc, 1, d2_2.a, self.message);
        }
        if (output.v(serialDesc) || self.analyticsKey != null) {
            output.b0(serialDesc, 2, d2_2.a, self.analyticsKey);
        }
    }

    /**
     * Any getter returns null when its field was absent from the input or was defaulted.
     */
    public final String getAnalyticsKey() {
        return this.analyticsKey;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseCallResponse)) {
            return false;
        }
        LicenseCallResponse licenseCallResponse = (LicenseCallResponse) other;
        return Intrinsics.areEqual(this.status, licenseCallResponse.status) && Intrinsics.areEqual(this.message, licenseCallResponse.message) && Intrinsics.areEqual(this.analyticsKey, licenseCallResponse.analyticsKey);
    }

    @Override
    public int hashCode() {
        String status = this.status;
        int analyticsKeyHash = 0;
        // Example: status null, message "a", analyticsKey null gives ((0 * 31) + 97) * 31 + 0 =
        // 3007.
        int hashCode = (status == null ? 0 : status.hashCode()) * 31;
        String message = this.message;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        String analyticsKey = this.analyticsKey;
        if (analyticsKey != null) {
            analyticsKeyHash = analyticsKey.hashCode();
        }
        return hashCode2 + analyticsKeyHash;
    }

    @Override
    public String toString() {
        return "LicenseCallResponse(status=" + this.status + ", message=" + this.message + ", analyticsKey=" + this.analyticsKey + ')';
    }

    public LicenseCallResponse() {
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }
}
