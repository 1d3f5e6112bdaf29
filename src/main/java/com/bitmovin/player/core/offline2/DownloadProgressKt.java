/*
 * Helpers for download progress: a weight for each download, used to average progress across
 * downloads, and factory methods that build the handlers, the handler thread and the tracker, so
 * DownloadProgressTracker gets them from one place.
 */
package com.bitmovin.player.core.offline2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bitmovin.player.core.factory.MimeType;
import com.bitmovin.player.core.result.DownloadManager;
import com.bitmovin.player.core.tracks.TrackIdentifier;

import hn.v_2;

import md.Download;

import vn.Intrinsics;

public final class DownloadProgressKt {
    /** Weight of a download in the overall progress, chosen by its track type. */
    public static final int downloadWeight(Download download) {
        Intrinsics.f(download, "<this>");
        // WebVTT subtitle downloads weigh 1, whatever stream keys they carry.
        if (Intrinsics.a(download.request.mimeType, MimeType.SubtitleFormat.WebVtt.getMimeType())) {
            return 1;
        }
        // The stream key returned by v_2.S decides the weight; if it is not a TrackIdentifier, the
        // default weight of 5 applies.
        Object firstStreamKey = v_2.S(download.request.streamKeys);
        Integer num = null;
        TrackIdentifier trackIdentifier = firstStreamKey instanceof TrackIdentifier ? (TrackIdentifier) firstStreamKey : null;
        if (trackIdentifier != null) {
            // Track type 1 weighs 4, type 2 weighs 10 and type 3 weighs 1. Any other type leaves
            // num null and falls through to 5, so a type-2 track counts ten times as much as a
            // WebVTT file.
            switch (trackIdentifier.getTrackType()) {
                case 1:
                    num = 4;
                    break;
                case 2:
                    num = 10;
                    break;
                case 3:
                    num = 1;
                    break;
            }
            if (num != null) {
                return num.intValue();
            }
        }
        return 5;
    }

    public static Handler createHandler(Looper looper) {
        Intrinsics.f(looper, "looper");
        return new Handler(looper);
    }

    public static HandlerThread createHandlerThread(String str) {
        return new HandlerThread(str);
    }

    public static DownloadProgressTracker createProgressTracker(DownloadManager downloadManager, long j) {
        Intrinsics.f(downloadManager, "downloadManager");
        return new DownloadProgressTracker(downloadManager, j);
    }
}
