/*
 * Converts a low-latency synchronization config, made of two thresholds and a playback rate, to
 * and from a kotlinx.serialization element stream. deserialize reads elements in any order, marks
 * each index in a bit mask, requires playbackRate, and fills absent thresholds with 1.0 and 4.0.
 * serialize omits a threshold equal to that same default unless the encoder asks for defaults, and
 * always writes playbackRate. The default constants therefore appear in both methods and must stay
 * equal for omitted values to round-trip. The static descriptor fixes the indices 0 to 2.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LowLatencySynchronizationConfigSerializer implements KSerializer<LowLatencySynchronizationConfig> {
    public static final LowLatencySynchronizationConfigSerializer INSTANCE = new LowLatencySynchronizationConfigSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private LowLatencySynchronizationConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public LowLatencySynchronizationConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeInput = decoder.beginStructure(descriptor);
        // The result is not used, so the indexed loop handles every decoder.
        compositeInput.decodeSequentially();
        // one bit per decoded element index
        int mask = 0;
        // The zero values are placeholders. Each one is replaced either by a decoded value or by a
        // default after the loop.
        double playbackRateThreshold = 0.0;
        double seekThreshold = 0.0;
        float playbackRate = 0.0f;

        boolean decodingInProgress = true;
        while (decodingInProgress) {
            int index = compositeInput.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decodingInProgress = false;
                    break;
                case 0:
                    playbackRateThreshold = compositeInput.decodeDoubleElement(descriptor, 0);
                    mask |= 0b1;
                    break;
                case 1:
                    seekThreshold = compositeInput.decodeDoubleElement(descriptor, 1);
                    mask |= 0b10;
                    break;
                case 2:
                    playbackRate = compositeInput.decodeFloatElement(descriptor, 2);
                    mask |= 0b100;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeInput.endStructure(descriptor);
        // playbackRate, bit 0b100, is the only required element. Input with only the thresholds
        // gives mask 0b11, so this branch stops deserialize.
        if ((mask & 0b100) == 0b0) {
            aq.h1_2.c(mask, 0b100, descriptor);
            throw null;
        }
        // Defaults for absent thresholds. If serialize omits a seekThreshold of 4.0, decoding
        // restores 4.0 here.
        if ((mask & 0b1) == 0b0) {
            playbackRateThreshold = 1.0;
        }
        if ((mask & 0b10) == 0b0) {
            seekThreshold = 4.0;
        }

        return new LowLatencySynchronizationConfig(playbackRateThreshold, seekThreshold, playbackRate);
    }

    @Override
    public void serialize(Encoder encoder, LowLatencySynchronizationConfig value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
        // A threshold equal to its default is left out unless shouldEncodeElementDefault is
        // true. For example, 1.0 is omitted while 1.5 is written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || Double.compare(value.getPlaybackRateThreshold(), 1.0) != 0) {
            compositeOutput.encodeDoubleElement(descriptor, 0, value.getPlaybackRateThreshold());
        }
        // Double.compare is used instead of !=, so NaN counts as different from 4.0 and is
        // written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || Double.compare(value.getSeekThreshold(), 4.0) != 0) {
            compositeOutput.encodeDoubleElement(descriptor, 1, value.getSeekThreshold());
        }
        // Written unconditionally because deserialize requires it.
        compositeOutput.encodeFloatElement(descriptor, 2, value.getPlaybackRate());
        compositeOutput.endStructure(descriptor);
    }

    static {
        // Element order sets the indices: playbackRateThreshold 0, seekThreshold 1, playbackRate
        // 2. Only playbackRate, added at 562, is flagged required.
        PluginGeneratedSerialDescriptor pluginDescriptor =
            com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3,
            "playbackRateThreshold", true);
        pluginDescriptor.addElement("seekThreshold", true);
        pluginDescriptor.addElement("playbackRate", false);
        descriptor = pluginDescriptor;
    }
}
