/*
 * Holds one video and one audio BufferTimeRange as an immutable value, with equality, hashing and
 * text form built only from those two ranges.
 */
package com.bitmovin.player.core.buffer;

import vn.Intrinsics;

final class BufferRanges {
    private final BufferTimeRange video;
    private final BufferTimeRange audio;

    @Override
    public String toString() {
        return "BufferRanges(video=" + this.video + ", audio=" + this.audio + ')';
    }

    public BufferRanges(BufferTimeRange video, BufferTimeRange audio) {
        super();
        Intrinsics.f(video, "video");
        Intrinsics.f(audio, "audio");
        this.video = video;
        this.audio = audio;
    }

    public final BufferTimeRange getAudio() {
        return this.audio;
    }

    public final BufferTimeRange getVideo() {
        return this.video;
    }

    /**
     * Compares video first and returns false on the first mismatch, so audio is compared only when
     * the video ranges match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BufferRanges)) {
            return false;
        } else {
            BufferRanges ranges = (BufferRanges) other;
            if (!Intrinsics.a(this.video, ranges.video)) {
                return false;
            } else {
                return Intrinsics.a(this.audio, ranges.audio);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, so this expects the constructor to have received
        // non-null ranges; the result is 31 times the video hash plus the audio hash.
        int result = this.video.hashCode();
        result = result * 31 + this.audio.hashCode();
        return result;
    }
}
