/*
 * Maps OfflineContent to and from an OfflineContentSurrogate that holds the source config, root
 * folder and content ID. The surrogate's serializer does all the encoding, and this class exposes
 * that same descriptor. Reading rebuilds the content through createWithDefaults, so only those
 * three values come from the input.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.offline.OfflineContent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class OfflineContentSerializer implements KSerializer<OfflineContent> {

    public static final OfflineContentSerializer INSTANCE = new OfflineContentSerializer();
    private static final SerialDescriptor descriptor;

    private OfflineContentSerializer() {
    }

    static {
        descriptor = OfflineContentSurrogate.Companion.serializer().getDescriptor();
    }

    @NotNull
    @Override
    public OfflineContent deserialize(@NotNull final Decoder decoder) {
        final OfflineContentSurrogate surrogate
                = decoder.decodeSerializableValue(OfflineContentSurrogate.Companion.serializer());

        // Only contentID, rootFolder and sourceConfig are taken from the decoded surrogate. The
        // fourth argument is passed as null together with the 8 and null after it, so that value
        // is never restored from the input.
        return OfflineContent.Companion.createWithDefaults(
                OfflineContent.Companion,
                surrogate.getContentID(),
                surrogate.getRootFolder(),
                surrogate.getSourceConfig(),
                null,
                8,
                null);
    }

    @Override
    public void serialize(@NotNull final Encoder encoder, @NotNull final OfflineContent value) {
        // The surrogate's constructor takes sourceConfig, rootFolder, contentID in that order;
        // keep this call in step with it if the surrogate changes.
        final OfflineContentSurrogate surrogate = new OfflineContentSurrogate(
                value.getSourceConfig(),
                value.getRootFolder(),
                value.getContentID()
        );

        encoder.encodeSerializableValue(OfflineContentSurrogate.Companion.serializer(), surrogate);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
