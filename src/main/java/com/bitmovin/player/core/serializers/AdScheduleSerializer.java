/*
 * Writes a ScheduleSurrogate's ad items as a structure with one element per item, each encoded by
 * AdItemSerializer; reading a schedule back always throws. Because the element count depends on
 * the value, serialize builds a fresh descriptor on each call through ScheduleDescriptorBuilder,
 * which declares elements "0", "1", … in list order. It then encodes each item under the same
 * index, so the descriptor and the encoded indices line up. The static descriptor returned by
 * getDescriptor is built by EmptyScheduleDescriptorBuilder and declares no elements.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

final class AdScheduleSerializer implements KSerializer {
    public static final AdScheduleSerializer INSTANCE = new AdScheduleSerializer();
    /**
     * Fixed descriptor with no elements; it carries the serial name, but the per-item element list
     * exists only in the descriptor built inside serialize.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], EmptyScheduleDescriptorBuilder.INSTANCE);

    /**
     * Builder lambda for the static descriptor; it adds nothing, so the resulting class descriptor
     * stays empty.
     */
    static final class EmptyScheduleDescriptorBuilder extends Lambda implements Function1 {
        public static final EmptyScheduleDescriptorBuilder INSTANCE = new EmptyScheduleDescriptorBuilder();

        public EmptyScheduleDescriptorBuilder() {
            super(1);
        }

        public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
        }

        @Override
        public Object invoke(Object obj) {
            buildDescriptor((ClassSerialDescriptorBuilder) obj);
            return Unit.INSTANCE;
        }
    }

    private AdScheduleSerializer() {
    }

    @Override
    public Void deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new IllegalStateException("Deserializing ScheduleSurrogate not implemented");
    }

    public void serialize(Encoder encoder, ScheduleSurrogate scheduleSurrogate) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(scheduleSurrogate, "value");
        // One element per scheduled ad item, named by its index
        SerialDescriptor scheduleDescriptor = SerialDescriptorsKt.buildClassSerialDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], new ScheduleDescriptorBuilder(scheduleSurrogate));
        // The structure is opened with the per-value descriptor so index i here refers to the
        // element named i; for example, a two-item schedule yields elements "0" and "1" encoded at
        // indices 0 and 1.
        CompositeEncoder composite = encoder.beginStructure(scheduleDescriptor);
        int i = 0;
        for (Object next : scheduleSurrogate.getSchedule()) {
            int nextIndex = i + 1;
            // i can only be negative if the counter wrapped past Integer.MAX_VALUE;
            // throwIndexOverflow then throws instead of encoding at a negative index.
            if (i >= 0) {
                composite.encodeSerializableElement(scheduleDescriptor, i, AdItemSerializer.INSTANCE, (AdItem) next);
                i = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // An empty schedule still produces a structure that is opened and closed, with no elements
        // in it.
        composite.endStructure(scheduleDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ScheduleSurrogate) value);
    }

    /**
     * Holds the surrogate so the number of declared elements equals the number of items that
     * serialize iterates afterwards.
     */
    static final class ScheduleDescriptorBuilder extends Lambda implements Function1 {
        public final ScheduleSurrogate surrogate;

        public ScheduleDescriptorBuilder(ScheduleSurrogate scheduleSurrogate) {
            super(1);
            this.surrogate = scheduleSurrogate;
        }

        public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
            int i = 0;
            for (Object next : this.surrogate.getSchedule()) {
                int nextIndex = i + 1;
                if (i >= 0) {
                    AdItem adItem = (AdItem) next;
                    // Each element is named by its decimal index, uses AdItemSerializer's
                    // descriptor, carries no annotations and is required (isOptional false).
                    builder.element(String.valueOf(i), AdItemSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                    i = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            buildDescriptor((ClassSerialDescriptorBuilder) obj);
            return Unit.INSTANCE;
        }
    }
}
