/*
 * Writes IMA ad data by copying its fields into an AdDataSurrogate and encoding that with the
 * surrogate's generated serializer, so the output has the surrogate's shape. Reading is not
 * supported: deserialize ends in a throw and never returns a value.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads2.DefaultImaAdData;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Declared with the raw KSerializer type; the Object overload of serialize casts and delegates, so
 * passing any other type fails with ClassCastException.
 */
public final class DefaultImaAdDataSerializer implements KSerializer {
    public static final DefaultImaAdDataSerializer INSTANCE = new DefaultImaAdDataSerializer();
    /**
     * Taken from the surrogate serializer, so the descriptor formats see matches what serialize
     * actually writes.
     */
    private static final SerialDescriptor descriptor;

    public Void deserialize(Decoder decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing DefaultImaAdData not implemented");
    }

    private DefaultImaAdDataSerializer() {
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, DefaultImaAdData defaultImaAdData) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(defaultImaAdData, "value");
        // Nineteen getters are passed by position, so their order must match the surrogate
        // constructor's parameters; swapping two fields of the same type would still compile but
        // would mislabel the data.
        encoder.encodeSerializableValue(AdDataSurrogate.Companion.serializer(), new AdDataSurrogate(defaultImaAdData.getMimeType(), defaultImaAdData.getBitrate(), defaultImaAdData.getMinBitrate(), defaultImaAdData.getMaxBitrate(), defaultImaAdData.getDealId(), defaultImaAdData.getTraffickingParameters(), defaultImaAdData.getAdTitle(), defaultImaAdData.getAdSystem(), defaultImaAdData.getWrapperAdIds(), defaultImaAdData.getAdDescription(), defaultImaAdData.getAdvertiser(), defaultImaAdData.getApiFramework(), defaultImaAdData.getCreative(), defaultImaAdData.getMediaFileId(), defaultImaAdData.getDelivery(), defaultImaAdData.getCodec(), defaultImaAdData.getMinSuggestedDuration(), defaultImaAdData.getPricing(), defaultImaAdData.getSurvey()));
    }

    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (DefaultImaAdData) value);
    }

    static {
        SerialDescriptor descriptor2 = AdDataSurrogate.Companion.serializer().getDescriptor();
        descriptor = descriptor2;
    }
}
