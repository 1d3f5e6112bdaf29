package com.bitmovin.player.core.offlineoptions;

import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import md.StreamKey;

/**
 * Audio offline option entry that adds a channel count and a sample rate, fixed at construction,
 * to the shared fields of BaseOfflineOptionEntry; all other getters and setAction come from the
 * base class.
 */
public final class AudioTrackOption extends BaseOfflineOptionEntry implements AudioOfflineOptionEntry {
    private final int channelCount;
    private final int sampleRate;

    public AudioTrackOption(String id, int bitrate, String mimeType, String codecs, String language, int channelCount, int sampleRate, StreamKey streamKey, OfflineOptionEntryState state) {
        super(id, bitrate, mimeType, codecs, language, streamKey, state);
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }

    @Override
    public int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public int getSampleRate() {
        return this.sampleRate;
    }
}
