/*
 * Immutable holder for one content's offline options: video, audio and text entry lists plus a
 * thumbnail option, all set once in the constructor. The getters return the same list references
 * that were passed in, so the caller that built the result shares those lists with every reader.
 */
package com.bitmovin.player.core.offlineoptions;

import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry;
import com.bitmovin.player.api.offline.options.TextOfflineOptionEntry;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;

import java.util.List;

public final class OfflineOptionsResult implements OfflineOptions {
    private final List<AudioOfflineOptionEntry> audioOptions;
    private final List<TextOfflineOptionEntry> textOptions;
    /**
     * Typed as TrackSelectionState and exposed through getThumbnailOption; ThumbnailOptionEntry
     * implements that interface.
     */
    private final TrackSelectionState thumbnailOption;
    private final List<VideoOfflineOptionEntry> videoOptions;

    /**
     * The argument order is video, audio, text, then thumbnail; this differs from the field order
     * above.
     */
    public OfflineOptionsResult(List<VideoOfflineOptionEntry> videoOptions, List<AudioOfflineOptionEntry> audioOptions, List<TextOfflineOptionEntry> textOptions, TrackSelectionState trackSelectionState) {
        this.videoOptions = videoOptions;
        this.audioOptions = audioOptions;
        this.textOptions = textOptions;
        this.thumbnailOption = trackSelectionState;
    }

    @Override
    public List<AudioOfflineOptionEntry> getAudioOptions() {
        return this.audioOptions;
    }

    @Override
    public List<TextOfflineOptionEntry> getTextOptions() {
        return this.textOptions;
    }

    @Override
    public TrackSelectionState getThumbnailOption() {
        return this.thumbnailOption;
    }

    @Override
    public List<VideoOfflineOptionEntry> getVideoOptions() {
        return this.videoOptions;
    }
}
