/*
 * Writes DateRangeMetadata by copying its fields into a DateRangeMetadataSurrogate and delegating
 * to that surrogate's serializer; reading always throws. The descriptor is taken from the
 * surrogate's serializer, so the shape it reports matches what serialize emits.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateRangeMetadataSerializer implements KSerializer {
    public static final DateRangeMetadataSerializer INSTANCE = new DateRangeMetadataSerializer();
    /**
     * Taken from the surrogate serializer at class initialization, so the reported descriptor and
     * the encoded output come from the same source.
     */
    private static final SerialDescriptor descriptor = DateRangeMetadataSurrogate.Companion.serializer().getDescriptor();

    private DateRangeMetadataSerializer() {
    }

    @Override
    public Void deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new IllegalStateException("Deserializing DateRangeMetadata not implemented");
    }

    public void serialize(Encoder encoder, DateRangeMetadata dateRangeMetadata) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dateRangeMetadata, "value");
        // Argument order follows the surrogate's constructor: id, class label, start date,
        // duration, planned duration, end-on-next flag, client attributes and type.
        DateRangeMetadataSurrogate dateRangeMetadataSurrogate = new DateRangeMetadataSurrogate(dateRangeMetadata.getId(), dateRangeMetadata.getClassLabel(), dateRangeMetadata.getStartDate(), dateRangeMetadata.getDuration(), dateRangeMetadata.getPlannedDuration(), dateRangeMetadata.getEndOnNext(), dateRangeMetadata.getClientAttributes(), dateRangeMetadata.getType());
        encoder.encodeSerializableValue(DateRangeMetadataSurrogate.Companion.serializer(), dateRangeMetadataSurrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the raw KSerializer interface; any other value type fails the cast.
        serialize(encoder, (DateRangeMetadata) value);
    }
}
