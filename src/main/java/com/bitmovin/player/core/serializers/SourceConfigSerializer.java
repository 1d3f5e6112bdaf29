/*
 * Converts a source configuration to and from a SourceConfigSurrogate, so the wire format is the
 * surrogate's generated shape. serialize copies the configuration's fields into the surrogate.
 * deserialize reads a surrogate, resolves the URL and source type from it through
 * SourceTypeResolver, and rebuilds the configuration field by field. Some values are not carried
 * across in both directions, so a decoded configuration can differ from the one that was encoded.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import tuples.ValuePair;

public final class SourceConfigSerializer implements KSerializer<SourceConfig> {
    public static final SourceConfigSerializer INSTANCE = new SourceConfigSerializer();
    /**
     * Shared with the surrogate serializer, so formats see the surrogate's layout.
     */
    private static final SerialDescriptor descriptor;

    public SourceConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SourceConfigSurrogate sourceConfigSurrogate = (SourceConfigSurrogate) decoder.decodeSerializableValue(SourceConfigSurrogate.Companion.serializer());
        // The first value of the pair is cast to the URL string and the second to the SourceType;
        // both become the first two constructor arguments.
        ValuePair urlAndType = SourceTypeResolver.resolve(sourceConfigSurrogate);
        String str = (String) urlAndType.first;
        SourceType sourceType = (SourceType) urlAndType.second;
        String title = sourceConfigSurrogate.getTitle();
        String description = sourceConfigSurrogate.getDescription();
        String poster = sourceConfigSurrogate.getPoster();
        Boolean posterPersistent = sourceConfigSurrogate.getConfig().getPersistentPoster();
        // A missing persistent-poster flag decodes as false rather than null.
        Boolean valueOf = Boolean.valueOf(posterPersistent == null ? false : posterPersistent.booleanValue());
        // Labeling is not read from the surrogate: every decode gets a newly built LabelingConfig,
        // and serialize writes none, so a source's labeling settings do not survive a round trip.
        SourceConfig sourceConfig = new SourceConfig(str, sourceType, title, description, poster, valueOf.booleanValue(), sourceConfigSurrogate.getSubtitleTracks(), sourceConfigSurrogate.getThumbnailTrack(), sourceConfigSurrogate.getDrmConfig(), new LabelingConfig(null, null, null, null, 15, null), sourceConfigSurrogate.getVr(), sourceConfigSurrogate.getVideoCodecPriority(), sourceConfigSurrogate.getAudioCodecPriority(), new SourceOptions(sourceConfigSurrogate.getConfig().getStartOffset(), sourceConfigSurrogate.getConfig().getStartOffsetTimelineReference()), sourceConfigSurrogate.getMetadata());
        return sourceConfig;
    }

    private SourceConfigSerializer() {
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sourceConfig, "value");
        // Options are passed as a whole on encode, but on decode only the start offset and its
        // timeline reference are read back from the stored options.
        encoder.encodeSerializableValue(SourceConfigSurrogate.Companion.serializer(), new SourceConfigSurrogate(sourceConfig.getUrl(), sourceConfig.getType(), sourceConfig.getTitle(), sourceConfig.getDescription(), sourceConfig.getPosterSource(), sourceConfig.isPosterPersistent(), sourceConfig.getOptions(), sourceConfig.getSubtitleTracks(), sourceConfig.getThumbnailTrack(), sourceConfig.getDrmConfig(), sourceConfig.getVrConfig(), sourceConfig.getVideoCodecPriority(), sourceConfig.getAudioCodecPriority(), sourceConfig.getMetadata()));
    }

    static {
        SerialDescriptor descriptor2 = SourceConfigSurrogate.Companion.serializer().getDescriptor();
        descriptor = descriptor2;
    }
}
