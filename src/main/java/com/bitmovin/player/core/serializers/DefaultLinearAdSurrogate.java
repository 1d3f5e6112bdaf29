/*
 * Serializes and deserializes a linear ad as a flat record of nine fields, each with a fixed index
 * from 0 to 8 that the descriptor, the static write method and the decoding loop all share.
 * Serializer.serialize hands an instance to write, which emits the fields in index order.
 * Serializer.deserialize accepts fields in whatever order they arrive, records each one in a bit
 * mask, and passes the mask to the mask-checking constructor. Per-field serializers come from the
 * shared serializers array, whose slot 6 serves the data field, and Companion.serializer exposes
 * the singleton Serializer.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdData;

import java.lang.annotation.Annotation;

@yq.l_2
final class DefaultLinearAdSurrogate {
    public static final Companion Companion = new Companion(null);
    // Only the "data" field (index 6) needs a dedicated, contextually resolved serializer.
    private static final yq.c_2<Object>[] serializers = new yq.c_2[]{null, null, null, null, null, null, new yq.a_2<>(vn.c0_2.a(AdData.class), zq.a_2.c(new yq.g<>(vn.c0_2.a(AdData.class), new Annotation[0])), new yq.c_2[0]), null, null};
    private final String clickThroughUrl;
    private final AdData data;
    private final double duration;
    private final int height;
    private final String id;
    private final boolean isLinear;
    private final String mediaFileUrl;
    /**
     * A boxed Double, unlike duration, so this field can hold null.
     */
    private final Double skippableAfter;
    private final int width;

    @Override
    public int hashCode() {
        // Folds the fields in the order width, height, isLinear, id, mediaFileUrl,
        // clickThroughUrl, data, duration, skippableAfter, multiplying the running value by 31
        // between steps; a null reference field adds 0.
        int hashCode = androidx.appcompat.view.a_2.a(this.height, Integer.hashCode(this.width) * 31, 31);
        // True adds 1 and false adds 0 before the multiply; for example, a running value of 10
        // becomes 341 when isLinear is true and 310 when it is false.
        int hashCode1 = (hashCode + (this.isLinear ? 1 : 0)) * 31;
        String id = this.id;
        int hashCode2 = (hashCode1 + (id == null ? 0 : id.hashCode())) * 31;
        String mediaFileUrl = this.mediaFileUrl;
        int hashCode3 = (hashCode2 + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
        String clickThroughUrl = this.clickThroughUrl;
        int hashCode4 = (hashCode3 + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
        AdData adData = this.data;
        int hashCode5 = androidx.constraintlayout.core.parser.a_2.a(this.duration, (hashCode4 + (adData == null ? 0 : adData.hashCode())) * 31, 31);
        Double skippable = this.skippableAfter;
        return hashCode5 + (skippable != null ? skippable.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in index order as name=value pairs, closed by ')'.
        return android.support.v4.media.c_2.b("DefaultLinearAdSurrogate(width=").append(this.width).append(", height=").append(this.height)
                .append(", isLinear=").append(this.isLinear).append(", id=").append(this.id).append(", mediaFileUrl=").append(this.mediaFileUrl)
                .append(", clickThroughUrl=").append(this.clickThroughUrl).append(", data=").append(this.data).append(", duration=").append(this.duration)
                .append(", skippableAfter=").append(this.skippableAfter).append(')').toString();
    }

    public DefaultLinearAdSurrogate(int i, int width2, int height2, boolean isLinear2, String id2, String mediaFileUrl2, String clickThroughUrl2, AdData data2, double duration2, Double skippableAfter2, cr.y1_2 marker) {
        // All nine fields are required.
        if (511 != (i & 511)) {
            // 511 is nine set bits, one per field, so a mask of 255 lacks bit 8 (skippableAfter)
            // and lands here; the throw null after the call raises a NullPointerException if the
            // call returns, so no partly filled object is built.
            aq.h1_2.c(i, 511, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = width2;
        this.height = height2;
        this.isLinear = isLinear2;
        this.id = id2;
        this.mediaFileUrl = mediaFileUrl2;
        this.clickThroughUrl = clickThroughUrl2;
        this.data = data2;
        this.duration = duration2;
        this.skippableAfter = skippableAfter2;
    }

    /**
     * Direct constructor that sets all nine fields with no presence check; any reference field may
     * be null here.
     */
    public DefaultLinearAdSurrogate(int width2, int height2, boolean isLinear2, String id2, String mediaFileUrl2, String clickThroughUrl2, AdData data2, double duration2, Double skippableAfter2) {
        this.width = width2;
        this.height = height2;
        this.isLinear = isLinear2;
        this.id = id2;
        this.mediaFileUrl = mediaFileUrl2;
        this.clickThroughUrl = clickThroughUrl2;
        this.data = data2;
        this.duration = duration2;
        this.skippableAfter = skippableAfter2;
    }

    /**
     * Emits the nine fields in index order 0 to 8, and these indices must match the order of names
     * in Serializer's descriptor; the caller opens the output before this call and closes it
     * after, as Serializer.serialize does.
     */
    public static final void write(DefaultLinearAdSurrogate defaultLinearAdSurrogate, br.c_2 output, ar.e_2 serialDesc) {
        yq.c_2<Object>[] fieldSerializers = serializers;
        output.a0(serialDesc, 0, defaultLinearAdSurrogate.width);
        output.a0(serialDesc, 1, defaultLinearAdSurrogate.height);
        output.h(serialDesc, 2, defaultLinearAdSurrogate.isLinear);
        // One string serializer instance is shared by the three string fields, the same one
        // childSerializers uses at indices 3 to 5.
        cr.d2_2 stringSerializer = cr.d2_2.a;
        output.b0(serialDesc, 3, stringSerializer, defaultLinearAdSurrogate.id);
        output.b0(serialDesc, 4, stringSerializer, defaultLinearAdSurrogate.mediaFileUrl);
        output.b0(serialDesc, 5, stringSerializer, defaultLinearAdSurrogate.clickThroughUrl);
        // The data field goes through slot 6 of the shared array rather than through a fixed
        // serializer.
        output.b0(serialDesc, 6, fieldSerializers[6], defaultLinearAdSurrogate.data);
        output.S(serialDesc, 7, defaultLinearAdSurrogate.duration);
        // Uses the same serializer object as duration at index 7 in childSerializers, but passes a
        // boxed Double that may be null.
        output.b0(serialDesc, 8, cr.a0_2.a, defaultLinearAdSurrogate.skippableAfter);
    }

    /**
     * Returns the static array itself, not a copy, so changing an element would alter every later
     * write and deserialize.
     */
    public static final yq.c_2[] getSerializers() {
        return serializers;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the same nine fields that hashCode folds, returning false at the first
        // mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLinearAdSurrogate)) {
            return false;
        }
        DefaultLinearAdSurrogate defaultLinearAdSurrogate = (DefaultLinearAdSurrogate) obj;
        if (this.width != defaultLinearAdSurrogate.width) {
            return false;
        }
        if (this.height != defaultLinearAdSurrogate.height) {
            return false;
        }
        if (this.isLinear != defaultLinearAdSurrogate.isLinear) {
            return false;
        }
        if (!vn.k_2.a(this.id, defaultLinearAdSurrogate.id)) {
            return false;
        }
        if (!vn.k_2.a(this.mediaFileUrl, defaultLinearAdSurrogate.mediaFileUrl)) {
            return false;
        }
        if (!vn.k_2.a(this.clickThroughUrl, defaultLinearAdSurrogate.clickThroughUrl)) {
            return false;
        }
        if (!vn.k_2.a(this.data, defaultLinearAdSurrogate.data)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.duration, defaultLinearAdSurrogate.duration) != 0) {
            return false;
        }
        return vn.k_2.a(this.skippableAfter, defaultLinearAdSurrogate.skippableAfter);
    }

    /**
     * Singleton that describes, encodes and decodes the surrogate; its static descriptor is built
     * once when the class loads.
     */
    public static final class Serializer implements cr.i0_2<DefaultLinearAdSurrogate> {
        public static final Serializer INSTANCE = new Serializer();
        private static final cr.q1_2 descriptor;

        private Serializer() {
        }

        static {
            // The nine names passed below follow the same order as the field indices 0 to 8 used
            // by write and deserialize, and the count 9 matches them; keep all three in step when
            // adding or reordering a field.
            cr.q1_2 pluginDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.DefaultLinearAdSurrogate", INSTANCE, 9);
            pluginDescriptor.b("width", false);
            pluginDescriptor.b("height", false);
            pluginDescriptor.b("isLinear", false);
            pluginDescriptor.b("id", false);
            pluginDescriptor.b("mediaFileUrl", false);
            pluginDescriptor.b("clickThroughUrl", false);
            pluginDescriptor.b("data", false);
            pluginDescriptor.b("duration", false);
            pluginDescriptor.b("skippableAfter", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            yq.c_2[] fieldSerializers = DefaultLinearAdSurrogate.getSerializers();
            return new yq.c_2[]{cr.r0_2.a, cr.r0_2.a, cr.h_2.a, zq.a_2.c(cr.d2_2.a), zq.a_2.c(cr.d2_2.a), zq.a_2.c(cr.d2_2.a), zq.a_2.c(fieldSerializers[6]), cr.a0_2.a, zq.a_2.c(cr.a0_2.a)};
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
        public DefaultLinearAdSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 descriptor = getDescriptor();
            br.b_2 input = decoder.b(descriptor);
            yq.c_2[] fieldSerializers = DefaultLinearAdSurrogate.getSerializers();
            input.B();
            Object id = null;
            Object mediaFileUrl = null;
            Object clickThroughUrl = null;
            Object data = null;
            Object skippableAfter = null;
            // These starting values never end up in a result, because a field left unread leaves
            // its bit clear and the constructor takes its error branch.
            boolean isLinear = false;
            int seenFields = 0;
            int height = 0;
            double duration = 0.0d;
            boolean reading = true;
            int width = 0;
            while (reading) {
                int index = input.v(descriptor);
                switch (index) {
                    // -1 ends the loop; continue then re-tests reading, which is now false.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        width = input.D(descriptor, 0);
                        // Bits follow the index: index 0 sets 1, index 4 sets 16 and index 8 sets
                        // 256, so all nine together give 511.
                        seenFields |= 1;
                        continue;
                    case 1:
                        height = input.D(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        isLinear = input.q(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        id = input.e(descriptor, 3, cr.d2_2.a, id);
                        seenFields |= 8;
                        continue;
                    case 4:
                        mediaFileUrl = input.e(descriptor, 4, cr.d2_2.a, mediaFileUrl);
                        seenFields |= 16;
                        continue;
                    case 5:
                        clickThroughUrl = input.e(descriptor, 5, cr.d2_2.a, clickThroughUrl);
                        seenFields |= 32;
                        continue;
                    case 6:
                        data = input.e(descriptor, 6, fieldSerializers[6], data);
                        seenFields |= 64;
                        continue;
                    case 7:
                        duration = input.j(descriptor, 7);
                        seenFields |= 128;
                        continue;
                    case 8:
                        skippableAfter = input.e(descriptor, 8, cr.a0_2.a, skippableAfter);
                        seenFields |= 256;
                        continue;
                    default:
                        // Any index outside -1 to 8 aborts decoding, with the index carried in the
                        // exception.
                        throw new yq.t_2(index);
                }
            }
            // Called once after the loop and before the object is built, mirroring the output.c
            // call after writing in serialize.
            input.c(descriptor);
            // Casts the Object locals back to their field types; a null local stays null.
            return new DefaultLinearAdSurrogate(seenFields, width, height, isLinear, (String) id, (String) mediaFileUrl, (String) clickThroughUrl, (AdData) data, duration, (Double) skippableAfter, null);
        }

        @Override
        public void serialize(br.e_2 encoder, DefaultLinearAdSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 descriptor = getDescriptor();
            br.c_2 output = encoder.b(descriptor);
            DefaultLinearAdSurrogate.write(value, output, descriptor);
            output.c(descriptor);
        }
    }

    /**
     * Gives access to the Serializer singleton; the static Companion field is built through the
     * marker constructor with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<DefaultLinearAdSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
