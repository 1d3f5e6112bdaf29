/*
 * Answers whether a subtitle track is forced and its language differs from the given one, through
 * a public wrapper over a private check.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import vn.Intrinsics;

public final class SubtitleTrackUtils {
    public static final boolean isForcedAndDifferent(SubtitleTrack subtitleTrack, String language) {
        return isForcedAndDifferentInternal(subtitleTrack, language);
    }

    /**
     * Returns false for a null track or a track that is not forced. Otherwise it returns the
     * negation of Intrinsics.a applied to the track's language and the given language.
     */
    private static final boolean isForcedAndDifferentInternal(SubtitleTrack subtitleTrack, String language) {
        return subtitleTrack != null && subtitleTrack.isForced() && !Intrinsics.a(subtitleTrack.getLanguage(), language);
    }
}
