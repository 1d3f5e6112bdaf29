/*
 * Video offline option entry that adds width, height and frame rate, set once at construction, to
 * the shared fields and action handling of BaseOfflineOptionEntry.
 */
package com.bitmovin.player.core.offlineoptions;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;

import md.StreamKey;

public final class VideoTrackOption extends BaseOfflineOptionEntry implements VideoOfflineOptionEntry {
    private final float frameRate;
    private final int height;
    private final int width;

    /**
     * The shared fields, including language, go to the base class first; the three video values
     * are stored afterwards.
     */
    public VideoTrackOption(String id, int bitrate, String mimeType, String codecs, String language, int width, int height, float frameRate, StreamKey streamKey, OfflineOptionEntryState state) {
        super(id, bitrate, mimeType, codecs, language, streamKey, state);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    @Override
    public float getFrameRate() {
        return this.frameRate;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
