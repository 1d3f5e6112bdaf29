/*
 * Disposable interface for components that report the current playback VideoQuality. It also
 * provides a shared "auto" quality whose numeric fields are all -1.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;

public interface QualityConstants extends Disposable {
    Companion COMPANION = Companion.$$INSTANCE;
    VideoQuality AUTO_VIDEO_QUALITY = new VideoQuality("auto", "auto", -1, (String) null, -1.0f, -1, -1);

    final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    VideoQuality getPlaybackVideoData();
}
