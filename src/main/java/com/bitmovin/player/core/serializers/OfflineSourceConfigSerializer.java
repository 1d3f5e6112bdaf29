/*
 * Converts OfflineSourceConfig by way of OfflineSourceConfigSurrogate. serialize copies the
 * config's fields into a surrogate and encodes that, and deserialize decodes a surrogate and
 * rebuilds a config from part of it. The descriptor is the surrogate's own, so the encoded layout
 * is the surrogate's layout.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceType;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.io.File;

public final class OfflineSourceConfigSerializer implements KSerializer<OfflineSourceConfig> {
    public static final OfflineSourceConfigSerializer INSTANCE = new OfflineSourceConfigSerializer();
    private static final SerialDescriptor DESCRIPTOR =
            OfflineSourceConfigSurrogate.Companion.serializer().getDescriptor();

    @Override
    public OfflineSourceConfig deserialize(Decoder decoder) {
        OfflineSourceConfigSurrogate surrogate =
                decoder.decodeSerializableValue(OfflineSourceConfigSurrogate.Companion.serializer());
        // The URL and source type come together as a pair from a helper applied to the surrogate,
        // then are cast to their types.
        Pair<?, ?> urlAndType = OfflineSourceConfigSurrogateKt.toUrlAndSourceType(surrogate);
        String url = (String) urlAndType.getFirst();
        SourceType type = (SourceType) urlAndType.getSecond();
        byte[] drmKey = surrogate.getDrmKey();
        String cacheDirPath = surrogate.getCacheDirPath();
        // The cache directory path must be non-null; checkNotNull throws before any File is
        // created.
        Intrinsics.checkNotNull(cacheDirPath);
        File cacheDir = new File(cacheDirPath);
        String stateFilePath = surrogate.getStateFilePath();
        // The state file path is checked the same way as the cache directory path.
        Intrinsics.checkNotNull(stateFilePath);
        File stateFile = new File(stateFilePath);
        boolean restrictToOffline = surrogate.getRestrictToOffline();
        // Only the URL, type, DRM key, the two files and the offline flag are restored. Title,
        // description, tracks and the other surrogate fields written by serialize are not passed
        // on, and the last argument is null.
        return new OfflineSourceConfig(url, type, drmKey, cacheDir, stateFile, restrictToOffline, null);
    }

    private OfflineSourceConfigSerializer() {}

    @Override
    public void serialize(Encoder encoder, OfflineSourceConfig value) {
        // Every exposed field goes into the surrogate, including the internal accessors for the
        // cache directory and the track state file.
        OfflineSourceConfigSurrogate surrogate = new OfflineSourceConfigSurrogate(value.getUrl(), value.getType(),
                value.getTitle(), value.getDescription(), value.getPosterSource(), value.isPosterPersistent(),
                value.getOptions(), value.getSubtitleTracks(), value.getThumbnailTrack(), value.getDrmConfig(),
                value.getVrConfig(), value.getVideoCodecPriority(), value.getAudioCodecPriority(),
                value.getMetadata(), value.getDrmId(), value.getCacheDirectory$player_core_release(),
                value.getTrackStateFile$player_core_release(), value.isRestrictToOffline());
        encoder.encodeSerializableValue(OfflineSourceConfigSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
