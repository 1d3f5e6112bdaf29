/*
 * Resolves the quality to play: PlaybackAudioQualityProvider.AUTO_QUALITY when automatic selection
 * is on, otherwise the stored quality, which may be null.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.audio3.PlaybackAudioQualityProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSelectionKt {
    public static final AudioQuality resolveQuality(AudioSelection audioSelection) {
        Intrinsics.checkNotNullParameter(audioSelection, "<this>");
        return audioSelection.isQualityAutoSelected() ? PlaybackAudioQualityProvider.AUTO_QUALITY : audioSelection.getQuality();
    }
}
