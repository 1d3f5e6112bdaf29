/*
 * Reads a Cast MediaStatus into player terms: live offsets, stream position, volume, playback
 * flags, audio and subtitle track lists, and the active track of each kind. Every function accepts
 * a null status and then returns a neutral value: 0, false, an empty list, null, or the OFF
 * subtitle track. Track lists come from the status's MediaInfo filtered by Cast track type and
 * mapped through CastTrackMapperKt. The active track is found by matching the lists' numeric ids
 * against the status's active track ids.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.subtitle2.SubtitleTrackConstants;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import hn.ArraysKt;
import hn.CollectionsKt;
import hn.EmptyList;
import vn.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CastTracksKt {
    /**
     * Measures how far the stream position lies behind the end of the live seekable range, in
     * milliseconds before conversion. Position 95000 and end 100000 give -5000, which is passed to
     * millisToDouble. A status without a live range yields 0.
     */
    public static final double getLivePositionOffset(com.google.android.gms.cast.MediaStatus mediaStatus) {
        long offset = 0;
        if (mediaStatus != null) {
            com.google.android.gms.cast.MediaLiveSeekableRange liveSeekableRange = mediaStatus.getLiveSeekableRange();
            if (liveSeekableRange != null) {
                long streamPosition = mediaStatus.getStreamPosition() - liveSeekableRange.getEndTime();
                // Offsets past the live edge are clamped to zero
                if (streamPosition < 0) {
                    offset = streamPosition;
                }
                return TimeUnits.millisToDouble(offset);
            }
        }
        return 0.0d;
    }

    /**
     * Walks the list in order and returns the first track whose id is among the active ids. The
     * OFF subtitle track is skipped before parsing. Every other track id must parse as a long, or
     * Long.parseLong throws NumberFormatException.
     */
    private static final <T extends Track> T findActiveTrack(com.google.android.gms.cast.MediaStatus mediaStatus, List<? extends T> list) {
        for (T track : list) {
            if (!Intrinsics.areEqual(track.getId(), SubtitleTrackConstants.OFF.getId())) {
                if (mediaStatus != null) {
                    long[] activeTrackIds = mediaStatus.getActiveTrackIds();
                    if (activeTrackIds != null && ArraysKt.contains(activeTrackIds, Long.parseLong(track.getId()))) {
                        return track;
                    }
                }
            }
        }
        return null;
    }

    public static final List<MediaTrack> getAudioMediaTracks(com.google.android.gms.cast.MediaStatus mediaStatus) {
        List<MediaTrack> mediaTracks;
        if (mediaStatus == null) {
            // A missing status, media info or track list each give the shared empty list rather
            // than null.
            return (List) EmptyList.INSTANCE;
        }
        MediaInfo mediaInfo = mediaStatus.getMediaInfo();
        if (mediaInfo == null || (mediaTracks = mediaInfo.getMediaTracks()) == null) {
            return (List) EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : mediaTracks) {
            // Type 2 is the Cast audio track type, so text (1) and video (3) tracks are dropped.
            if (((MediaTrack) obj).getType() == 2) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final List<MediaTrack> getSubtitleMediaTracks(com.google.android.gms.cast.MediaStatus mediaStatus) {
        List<MediaTrack> mediaTracks;
        if (mediaStatus == null) {
            return (List) EmptyList.INSTANCE;
        }
        MediaInfo mediaInfo = mediaStatus.getMediaInfo();
        if (mediaInfo == null || (mediaTracks = mediaInfo.getMediaTracks()) == null) {
            return (List) EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : mediaTracks) {
            // Type 1 is the Cast text track type.
            if (((MediaTrack) obj).getType() == 1) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // A second pass keeps text tracks whose subtype is 0, 2, 1 or -1 (Cast's none,
            // captions, subtitles, unknown). Descriptions, chapters and metadata tracks are
            // therefore not offered as subtitles.
            if (df.m_2.l(new Integer[]{0, 2, 1, -1}).contains(((MediaTrack) obj2).getSubtype())) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }

    public static final AudioTrack getActiveAudioTrack(com.google.android.gms.cast.MediaStatus mediaStatus, List<? extends AudioTrack> availableAudioTracks) {
        Intrinsics.checkNotNullParameter(availableAudioTracks, "availableAudioTracks");
        // Null when no listed audio track is active.
        return findActiveTrack(mediaStatus, availableAudioTracks);
    }

    public static final SubtitleTrack getActiveSubtitleTrack(com.google.android.gms.cast.MediaStatus mediaStatus, List<? extends SubtitleTrack> availableSubtitleTracks) {
        Intrinsics.checkNotNullParameter(availableSubtitleTracks, "availableSubtitleTracks");
        SubtitleTrack subtitleTrack = findActiveTrack(mediaStatus, availableSubtitleTracks);
        // With no active subtitle track, the OFF track is returned, so callers always get a
        // non-null subtitle track.
        return subtitleTrack == null ? SubtitleTrackConstants.OFF : subtitleTrack;
    }

    public static final List<AudioTrack> getAudioTracks(com.google.android.gms.cast.MediaStatus mediaStatus) {
        Iterable<MediaTrack> audioMediaTracks = getAudioMediaTracks(mediaStatus);
        // The result list is sized from the source up front, and mapping keeps the filtered order.
        ArrayList<AudioTrack> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audioMediaTracks, 10));
        Iterator<MediaTrack> it = audioMediaTracks.iterator();
        while (it.hasNext()) {
            MediaTrack track = it.next();
            Intrinsics.checkNotNullExpressionValue(track, "it");
            arrayList.add(CastTrackMapperKt.toAudioTrack(track));
        }
        return arrayList;
    }

    public static final List<SubtitleTrack> getSubtitleTracks(com.google.android.gms.cast.MediaStatus mediaStatus) {
        Iterable<MediaTrack> subtitleMediaTracks = getSubtitleMediaTracks(mediaStatus);
        ArrayList<SubtitleTrack> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subtitleMediaTracks, 10));
        Iterator<MediaTrack> it = subtitleMediaTracks.iterator();
        while (it.hasNext()) {
            MediaTrack track = it.next();
            Intrinsics.checkNotNullExpressionValue(track, "it");
            arrayList.add(CastTrackMapperKt.toSubtitleTrack(track));
        }
        return arrayList;
    }

    /**
     * Measures how far the start of the live seekable range lies behind its end. For example,
     * start 40000 and end 100000 give -60000 before millisToDouble. Without a live range the
     * result is 0.
     */
    public static final double getLiveSeekableStartOffset(com.google.android.gms.cast.MediaStatus mediaStatus) {
        long offset = 0;
        if (mediaStatus != null) {
            com.google.android.gms.cast.MediaLiveSeekableRange liveSeekableRange = mediaStatus.getLiveSeekableRange();
            if (liveSeekableRange != null) {
                long startTime = liveSeekableRange.getStartTime() - liveSeekableRange.getEndTime();
                // Positive differences are clamped to zero
                if (startTime < 0) {
                    offset = startTime;
                }
                return TimeUnits.millisToDouble(offset);
            }
        }
        return 0.0d;
    }

    public static final double getStreamPositionSeconds(com.google.android.gms.cast.MediaStatus mediaStatus) {
        // Uses the same millisToDouble conversion as the offsets, with no live adjustment.
        return mediaStatus != null ? TimeUnits.millisToDouble(mediaStatus.getStreamPosition()) : 0.0d;
    }

    public static final boolean isIdleFinished(com.google.android.gms.cast.MediaStatus mediaStatus) {
        // In Cast status codes, player state 1 is idle and idle reason 1 is finished. This is true
        // only when the receiver went idle because the media reached its end.
        return mediaStatus != null && mediaStatus.getPlayerState() == 1 && mediaStatus.getIdleReason() == 1;
    }

    public static final boolean isPlaying(com.google.android.gms.cast.MediaStatus mediaStatus) {
        // State 2 is playing. Buffering (4) counts as not playing here; isPlayingOrBuffering
        // covers both.
        return mediaStatus != null && mediaStatus.getPlayerState() == 2;
    }

    public static final int getVolumePercent(com.google.android.gms.cast.MediaStatus mediaStatus) {
        if (mediaStatus != null) {
            // Stream volume is a fraction from 0 to 1, and the int cast truncates. So 0.456 gives
            // 45, not 46.
            return (int) (mediaStatus.getStreamVolume() * 100);
        }
        return 0;
    }

    public static final boolean isBuffering(com.google.android.gms.cast.MediaStatus mediaStatus) {
        // State 4 is buffering.
        return mediaStatus != null && mediaStatus.getPlayerState() == 4;
    }

    public static final boolean isPaused(com.google.android.gms.cast.MediaStatus mediaStatus) {
        // State 3 is paused.
        return mediaStatus != null && mediaStatus.getPlayerState() == 3;
    }

    public static final boolean isPlayingOrBuffering(com.google.android.gms.cast.MediaStatus mediaStatus) {
        return (mediaStatus != null && mediaStatus.getPlayerState() == 2) || (mediaStatus != null && mediaStatus.getPlayerState() == 4);
    }
}
