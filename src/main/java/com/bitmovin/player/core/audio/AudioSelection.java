/*
 * Holds one audio choice as a value: a required track, an optional quality, and a flag saying
 * whether the quality was picked automatically. Equality and hashing use all three fields, so two
 * selections with the same track and quality but different flags are not equal.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSelection {
    private final AudioTrack track;
    /**
     * May be null; equals compares it null-aware, and hashCode and toString handle a null quality.
     */
    private final AudioQuality quality;
    private final boolean isQualityAutoSelected;

    public AudioSelection(AudioTrack audioTrack, AudioQuality audioQuality, boolean isQualityAutoSelected) {
        // Only the track is checked here, so a null quality is accepted.
        Intrinsics.checkNotNullParameter(audioTrack, "track");
        this.track = audioTrack;
        this.quality = audioQuality;
        this.isQualityAutoSelected = isQualityAutoSelected;
    }

    public final AudioQuality getQuality() {
        return this.quality;
    }

    public final AudioTrack getTrack() {
        return this.track;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioSelection)) {
            return false;
        }
        AudioSelection audioSelection = (AudioSelection) other;
        if (!Intrinsics.areEqual(this.track, audioSelection.track)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, audioSelection.quality)) {
            return false;
        }
        return this.isQualityAutoSelected == audioSelection.isQualityAutoSelected;
    }

    public int hashCode() {
        // Combines the track hash, the quality hash (0 when null) and 1 or 0 for the flag with the
        // multiplier 31; e.g. track hash 2, null quality and flag true give (2*31+0)*31+1 = 1923.
        int hashCode = this.track.hashCode() * 31;
        AudioQuality audioQuality = this.quality;
        int hashCode2 = (hashCode + (audioQuality == null ? 0 : audioQuality.hashCode())) * 31;
        boolean qualityAutoSelected = this.isQualityAutoSelected;
        if (qualityAutoSelected) {
            qualityAutoSelected = true;
        }
        return hashCode2 + (qualityAutoSelected ? 1 : 0);
    }

    public final boolean isQualityAutoSelected() {
        return this.isQualityAutoSelected;
    }

    public String toString() {
        return "AudioSelection(track=" + this.track + ", quality=" + this.quality + ", isQualityAutoSelected=" + this.isQualityAutoSelected + ')';
    }
}
