/*
 * Contract for reporting the audio quality currently played. The local selector and the cast
 * manager both implement it.
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.base.internal.Disposable;

public interface PlaybackAudioQualityProvider extends Disposable {
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Both implementations pass this single instance to their base classes as the automatic
     * quality.
     */
    AudioQuality AUTO_QUALITY = new AudioQuality("auto", "auto", 0, null);

    AudioQuality getPlaybackAudioData();

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
