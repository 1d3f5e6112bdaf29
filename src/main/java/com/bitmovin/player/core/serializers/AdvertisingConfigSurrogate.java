/*
 * Carries an ad schedule and a list of ImaUiElement values between the encoded form and an
 * AdvertisingConfigSurrogate instance. The nested serializer writes both fields through the static
 * write method. It reads them back in whatever order the decode loop receives indices, recording
 * each field it sees as a bit in seen1, and the mask-checking constructor turns that bitmask into
 * an instance. The static childSerializers array is shared by write, deserialize and
 * childSerializers(), so its slot 1 must stay the list serializer used for index 1.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import ar.SerialDescriptor;
import br.CompositeDecoder;
import br.CompositeEncoder;
import br.Decoder;
import br.Encoder;
import cr.ArrayListSerializer;
import cr.EnumSerializer;
import cr.GeneratedSerializer;
import cr.PluginGeneratedSerialDescriptor;
import cr.SerializationConstructorMarker;
import vn.DefaultConstructorMarker;
import vn.Intrinsics;
import yq.KSerializer;
import yq.Serializable;
import yq.UnknownFieldException;
import aq.h1_2;
import zq.a_2;

import java.util.List;

/**
 * Value holder whose two final fields are set only by the two constructors; equals, hashCode and
 * toString all use both fields.
 */
@Serializable
final class AdvertisingConfigSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * May be null: hashCode maps a null list to 0, and the public constructor stores it as given
     * without passing it to Intrinsics.f as it does the schedule.
     */
    private final List<ImaUiElement> imaUiElements;
    /**
     * Index 0 in the descriptor; hashCode calls schedule.hashCode() without a null test, so every
     * instance needs a non-null schedule.
     */
    private final AdSchedule schedule;

    public static final class AdvertisingConfigSurrogateSerializer implements GeneratedSerializer<AdvertisingConfigSurrogate> {
        public static final AdvertisingConfigSurrogateSerializer INSTANCE = new AdvertisingConfigSurrogateSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The field count 2 matches the two names listed below, in the same order as the
            // indices used by write and deserialize: schedule at 0, imaUiElements at 1. Reordering
            // the names without changing those indices would pair names with the wrong values.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AdvertisingConfigSurrogate", INSTANCE, 2);
            generatedDescriptor.b("schedule", false);
            generatedDescriptor.b("imaUiElements", false);
            descriptor = generatedDescriptor;
        }

        private AdvertisingConfigSurrogateSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AdvertisingConfigSurrogate value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.b(descriptor2);
            // Field writing goes through the outer class's write, so one index-to-field mapping
            // serves this serializer and any other caller of write.
            AdvertisingConfigSurrogate.write(value, output, descriptor2);
            output.c(descriptor2);
        }

        @Override
        public AdvertisingConfigSurrogate deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.b(descriptor2);
            Object schedule2;
            Object elements = null;
            // df is fetched once, so slot 1's list serializer is reused for every index-1 entry
            // the loop meets.
            KSerializer<Object>[] df = AdvertisingConfigSurrogate.getChildSerializers();
            input.B();
            boolean decoding = true;
            // seen1 gets value 1 for schedule and value 2 for imaUiElements; the constructor below
            // needs both, that is seen1 & 3 == 3.
            int seen1 = 0;
            schedule2 = null;
            while (decoding) {
                int v = input.v(descriptor2);
                // -1 ends the loop, 0 and 1 are the two known fields, and any other value raises
                // UnknownFieldException.
                if (v == -1) {
                    decoding = false;
                } else if (v != 0) {
                    if (v == 1) {
                        // The earlier list is passed as the last argument, so a repeated index 1
                        // hands the previous result to the decode call rather than null.
                        elements = input.e(descriptor2, 1, df[1], elements);
                        seen1 |= 2;
                    } else {
                        throw new UnknownFieldException(v);
                    }
                } else {
                    schedule2 = input.u(descriptor2, 0, AdScheduleSerializer.INSTANCE, schedule2);
                    seen1 |= 1;
                }
            }
            input.c(descriptor2);
            // No presence check happens here; the seen1 constructor is reached even when a field
            // never appeared and decides from the bits.
            return new AdvertisingConfigSurrogate(seen1, (AdSchedule) schedule2, (List) elements, (SerializationConstructorMarker) null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] df = AdvertisingConfigSurrogate.getChildSerializers();
            // Slot 0 is the schedule serializer itself because df[0] is null; slot 1 passes df[1]
            // through a_2.c.
            return new KSerializer[]{AdScheduleSerializer.INSTANCE, a_2.c(df[1])};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    @Override
    public String toString() {
        return "AdvertisingConfigSurrogate(schedule=" + this.schedule + ", imaUiElements=" + this.imaUiElements + ')';
    }

    /**
     * Used by deserialize; accepts the fields only when both low bits of seen1 are set. Example:
     * seen1 = 2 (only imaUiElements read) gives 2 & 3 = 2, so h1_2.c is called with seen1, the
     * mask 3 and the descriptor, and throw null then ends the constructor without assigning either
     * field.
     */
    public AdvertisingConfigSurrogate(int seen1, AdSchedule schedule2, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 == (seen1 & 3)) {
            this.schedule = schedule2;
            this.imaUiElements = list;
            return;
        }
        h1_2.c(seen1, 3, AdvertisingConfigSurrogateSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Constructor for building a surrogate in code; the schedule goes through Intrinsics.f while
     * the list is stored as given, including null.
     */
    public AdvertisingConfigSurrogate(AdSchedule schedule2, List<? extends ImaUiElement> imaUiElements2) {
        Intrinsics.f(schedule2, "schedule");
        this.schedule = schedule2;
        this.imaUiElements = (List<ImaUiElement>) imaUiElements2;
    }

    /**
     * Writes the schedule at index 0 with its own serializer through U, and the element list at
     * index 1 with childSerializers slot 1 through b0.
     */
    public static final void write(AdvertisingConfigSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] df = childSerializers;
        output.U(serialDesc, 0, AdScheduleSerializer.INSTANCE, self.schedule);
        output.b0(serialDesc, 1, df[1], self.imaUiElements);
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the same singleton on every call, the one whose descriptor the mask constructor
         * passes to h1_2.c.
         */
        public final KSerializer<AdvertisingConfigSurrogate> serializer() {
            return AdvertisingConfigSurrogate.AdvertisingConfigSurrogateSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisingConfigSurrogate)) {
            return false;
        }
        AdvertisingConfigSurrogate advertisingConfigSurrogate = (AdvertisingConfigSurrogate) obj;
        // Returns false at the first field pair that Intrinsics.a rejects, checking schedule
        // before imaUiElements.
        if (!Intrinsics.a(this.schedule, advertisingConfigSurrogate.schedule)) {
            return false;
        }
        if (!Intrinsics.a(this.imaUiElements, advertisingConfigSurrogate.imaUiElements)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: if schedule hashes to 5 and the list is null, the result is 5 * 31 + 0 =
        // 155.
        int result = this.schedule.hashCode() * 31;
        List<ImaUiElement> list = this.imaUiElements;
        return result + (list == null ? 0 : list.hashCode());
    }

    // Index 0 (schedule) uses its own serializer directly, so only the list slot is filled.
    private static final KSerializer[] childSerializers = {null,
            new ArrayListSerializer(new EnumSerializer("com.bitmovin.player.api.advertising.ima.ImaUiElement", ImaUiElement.values()))};
}
