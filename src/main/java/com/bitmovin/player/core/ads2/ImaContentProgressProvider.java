/*
 * Implements the IMA SDK's ContentProgressProvider interface, through which the SDK polls content
 * playback progress.
 */
package com.bitmovin.player.core.ads2;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

public final class ImaContentProgressProvider implements ContentProgressProvider {
    @Override
    public VideoProgressUpdate getContentProgress() {
        throw null;
    }
}
