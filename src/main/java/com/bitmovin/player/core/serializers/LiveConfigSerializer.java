/*
 * Converts LiveConfig to and from a four-element structure in which every element is optional:
 * lowLatencyConfig, a list of synchronization entries, liveEdgeOffset and minTimeShiftBufferDepth.
 * Decoding fills each absent element with a fixed default. Encoding skips any element equal to
 * that same default unless the format asks for defaults, so the default values in both methods
 * must stay identical. LowLatencyConfig and each synchronization entry go through contextual
 * serializers resolved from the format's serializers module.
 */
package com.bitmovin.player.core.serializers;

import com.amplifyframework.predictions.models.DescriptorFactory;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LiveConfigSerializer implements KSerializer<LiveConfig> {
    public static final LiveConfigSerializer INSTANCE = new LiveConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // All four elements are declared optional; their index order, 0 through 3, is what both
        // methods match on.
        PluginGeneratedSerialDescriptor generatedDescriptor = DescriptorFactory.create("com.bitmovin.player.api.live.LiveConfig", null, 4, "lowLatencyConfig", true);
        generatedDescriptor.addElement("synchronization", true);
        generatedDescriptor.addElement("liveEdgeOffset", true);
        generatedDescriptor.addElement("minTimeShiftBufferDepth", true);
        descriptor = generatedDescriptor;
    }

    private LiveConfigSerializer() {
    }

    @Override
    public LiveConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // The doubles start at 0.0 only as placeholders; absent ones are replaced by their
        // defaults after the loop.
        double minTimeShiftBufferDepth = 0.0d;
        boolean decoding = true;
        int seen = 0;
        double liveEdgeOffset = 0.0d;
        Object synchronization = null;
        Object lowLatencyConfig = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // lowLatencyConfig has no default branch after the loop, so when absent it stays
                // null.
                lowLatencyConfig = beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), null, new KSerializer[0]), lowLatencyConfig);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                // The list is read by an ArrayListSerializer wrapping the contextual entry
                // serializer, so each entry type must be registered in the format's module.
                synchronization = beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new KSerializer[0])), synchronization);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                liveEdgeOffset = beginStructure.decodeDoubleElement(descriptor2, 2);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                minTimeShiftBufferDepth = beginStructure.decodeDoubleElement(descriptor2, 3);
                seen |= 8;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        if ((0 & seen) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, descriptor2);
            throw null;
        }
        // Defaults for absent elements: an empty list, -1.0 for liveEdgeOffset and -40.0 for
        // minTimeShiftBufferDepth. Example: input with only liveEdgeOffset 3.0 gives seen = 4, so
        // the result is (null, empty list, 3.0, -40.0).
        if ((seen & 2) == 0) {
            synchronization = EmptyList.INSTANCE;
        }
        if ((seen & 4) == 0) {
            liveEdgeOffset = -1.0d;
        }
        if ((seen & 8) == 0) {
            minTimeShiftBufferDepth = -40.0d;
        }
        return new LiveConfig((LowLatencyConfig) lowLatencyConfig, (List) synchronization, liveEdgeOffset, minTimeShiftBufferDepth);
    }

    @Override
    public void serialize(Encoder encoder, LiveConfig value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Each element is written when the format wants defaults or when its value differs from
        // what deserialize would supply. A null lowLatencyConfig is therefore omitted and decodes
        // back to null.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.getLowLatencyConfig() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), null, new KSerializer[0]), value.getLowLatencyConfig());
        }
        // A list equal to the EmptyList default is skipped and comes back as EmptyList on decode.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.getSynchronization(), EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 1, new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new KSerializer[0])), value.getSynchronization());
        }
        // Double.compare treats -0.0 and 0.0 as different and NaN as equal to itself. Example: a
        // liveEdgeOffset of -1.0 is skipped, while 2.5 is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || Double.compare(value.getLiveEdgeOffset(), -1.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 2, value.getLiveEdgeOffset());
        }
        // -40.0 must stay in step with the decode default, or a skipped value would come back
        // changed.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || Double.compare(value.getMinTimeShiftBufferDepth(), -40.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 3, value.getMinTimeShiftBufferDepth());
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
