/*
 * Converts Cast MediaTrack objects into the player's AudioTrack and SubtitleTrack types. The
 * content id is passed through, the numeric track id becomes a string id, and the label falls back
 * from name to language to id.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.google.android.gms.cast.MediaTrack;

import vn.Intrinsics;

public final class CastTrackMapperKt {
    public static final AudioTrack toAudioTrack(MediaTrack mediaTrack) {
        Intrinsics.checkNotNullParameter(mediaTrack, "<this>");
        String contentId = mediaTrack.getContentId();
        String name = mediaTrack.getName();
        // Label fallback: a track with no name but language "en" is labelled "en". With neither, a
        // track with id 3 is labelled "3".
        if (name == null) {
            name = mediaTrack.getLanguage();
            if (name == null) {
                name = String.valueOf(mediaTrack.getId());
            }
        }
        // The id is the decimal text of the Cast track id. findActiveTrack in CastTracksKt parses
        // it back to a long to match active track ids.
        String valueOf = String.valueOf(mediaTrack.getId());
        return new AudioTrack(contentId, name, valueOf, false, mediaTrack.getLanguage(), null, 40, null);
    }

    public static final SubtitleTrack toSubtitleTrack(MediaTrack mediaTrack) {
        Intrinsics.checkNotNullParameter(mediaTrack, "<this>");
        String contentId = mediaTrack.getContentId();
        String contentType = mediaTrack.getContentType();
        String name = mediaTrack.getName();
        if (name == null) {
            name = mediaTrack.getLanguage();
            if (name == null) {
                name = String.valueOf(mediaTrack.getId());
            }
        }
        // Same string id rule as for audio tracks. The subtitle track also carries the Cast
        // content type unchanged.
        String valueOf = String.valueOf(mediaTrack.getId());
        return new SubtitleTrack(contentId, contentType, name, valueOf, false, mediaTrack.getLanguage(), false, null, 208, null);
    }
}
