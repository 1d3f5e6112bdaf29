/*
 * Wraps the byte array of a parceled OfflineContentCallbacks as a one-field value. Its serializer
 * reads and writes only the array itself, under a single element named data. Static helpers on raw
 * arrays cover equality, hashing, text output and marshalling, which lets OfflineContentRecord
 * keep the plain array and wrap it only when serializing. marshall turns a callbacks object into
 * these bytes through ParcelUtil.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.util.ParcelUtil;

import cr.i0_2;
import cr.j_2;
import cr.n0_2;

import java.util.Arrays;

import vn.k_2;

import yq.l_2;

/**
 * Wrapper class around the byte array representing a parceled {@link OfflineContentCallbacks}.
 */
@l_2
public final class ParceledOfflineContentCallbacks {
    public static final ParceledOfflineContentCallbacksCompanion Companion =
            new ParceledOfflineContentCallbacksCompanion(null);
    /**
     * Held without copying, and getData returns this same array.
     */
    private final byte[] data;

    public static final class ParceledOfflineContentCallbacksSerializer implements i0_2 {
        public static final ParceledOfflineContentCallbacksSerializer INSTANCE;
        private static final n0_2 descriptor;

        static {
            ParceledOfflineContentCallbacksSerializer serializer = new ParceledOfflineContentCallbacksSerializer();
            INSTANCE = serializer;
            n0_2 inlineDescriptor = new n0_2("com.bitmovin.player.offline.persistence.ParceledOfflineContentCallbacks", serializer);
            inlineDescriptor.b("data", false);
            descriptor = inlineDescriptor;
        }

        private ParceledOfflineContentCallbacksSerializer() {
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            return new yq.c_2[]{j_2.c};
        }

        public byte[] deserializeData(br.d_2 decoder) {
            k_2.f(decoder, "decoder");
            // Reads the array through the decoder that decoder.p returns for this descriptor, then
            // passes it through validate, which returns it unchanged.
            return ParceledOfflineContentCallbacks.validate(decoder.p(getDescriptor()).k(j_2.c));
        }

        @Override
        public Object deserialize(br.d_2 decoder) {
            // Wraps the decoded bytes, so callers of this method get a
            // ParceledOfflineContentCallbacks while deserializeData gives the bare array.
            return ParceledOfflineContentCallbacks.wrap(deserializeData(decoder));
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        public void serializeData(br.e_2 encoder, byte[] value) {
            k_2.f(encoder, "encoder");
            k_2.f(value, "value");
            br.e_2 inlineEncoder = encoder.p(getDescriptor());
            // If encoder.p returns null, nothing is written for this value.
            if (inlineEncoder != null) {
                inlineEncoder.L(j_2.c, value);
            }
        }

        @Override
        public void serialize(br.e_2 encoder, Object value) {
            // Unwraps the value to its bytes before encoding, so the serialized form holds only
            // the array.
            serializeData(encoder, ((ParceledOfflineContentCallbacks) value).getData());
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    public static final class ParceledOfflineContentCallbacksCompanion {
        private ParceledOfflineContentCallbacksCompanion() {
        }

        public ParceledOfflineContentCallbacksCompanion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<ParceledOfflineContentCallbacks> serializer() {
            return ParceledOfflineContentCallbacksSerializer.INSTANCE;
        }
    }

    /**
     * Private, so wrap is how new instances are created.
     */
    private ParceledOfflineContentCallbacks(byte[] data) {
        this.data = data;
    }

    public static final ParceledOfflineContentCallbacks wrap(byte[] data) {
        return new ParceledOfflineContentCallbacks(data);
    }

    /**
     * Returns false for any object that is not a wrapper; otherwise it compares the two arrays
     * with k_2.a.
     */
    public static boolean equalsData(byte[] data, Object obj) {
        if (!(obj instanceof ParceledOfflineContentCallbacks)) {
            return false;
        }
        return k_2.a(data, ((ParceledOfflineContentCallbacks) obj).getData());
    }

    public static final boolean contentEquals(byte[] first, byte[] second) {
        return k_2.a(first, second);
    }

    /**
     * Parcels the callbacks with ParcelUtil.marshall, producing the kind of byte array that
     * OfflineContentRecord stores.
     */
    public static byte[] marshall(OfflineContentCallbacks offlineContentCallbacks) {
        k_2.f(offlineContentCallbacks, "offlineContentCallbacks");
        return validate(ParcelUtil.marshall(offlineContentCallbacks));
    }

    public static byte[] validate(byte[] data) {
        k_2.f(data, "data");
        return data;
    }

    /**
     * Arrays.hashCode returns 0 for null and otherwise depends only on the content, so two arrays
     * with the same bytes hash alike.
     */
    public static int hashBytes(byte[] data) {
        return Arrays.hashCode(data);
    }

    public final byte[] getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsData(this.data, obj);
    }

    @Override
    public int hashCode() {
        return hashBytes(this.data);
    }

    @Override
    public String toString() {
        return bytesToString(this.data);
    }

    /**
     * Arrays.toString lists every byte as a signed decimal, for example [1, -2], and prints null
     * for a null array.
     */
    public static String bytesToString(byte[] data) {
        return "ParceledOfflineContentCallbacks(data=" + Arrays.toString(data) + ')';
    }
}
