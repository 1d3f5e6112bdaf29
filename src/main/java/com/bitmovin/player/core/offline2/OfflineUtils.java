/*
 * Static helpers for the offline managers. They build a handler on a worker thread's looper, map
 * download state numbers to offline option states, build a single-video options result, and form
 * cache entry keys from the content key prefix.
 */
package com.bitmovin.player.core.offline2;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;
import com.bitmovin.player.core.f1.OfflineContentUtils;
import com.bitmovin.player.core.k1.OfflineOptions;
import com.bitmovin.player.core.k1.OfflineOptionsResult;
import com.bitmovin.player.core.k1.TrackSelectionState;
import com.bitmovin.player.core.k1.VideoTrackOption;
import com.bitmovin.player.offline.OfflineContent;

import app.util.CollectionsKt;

import hn.EmptyList;

import java.util.UUID;

import md.Download;
import md.StreamKey;

/**
 * Utility methods for the offline module.
 */
public final class OfflineUtils {

    /**
     * Creates a handler for the provided thread.
     *
     * @param handlerThread A handler thread.
     * @return A handler instance, based on the thread's looper.
     */
    @NonNull
    public static Handler createHandler(@NonNull HandlerThread handlerThread) {
        return new Handler(handlerThread.getLooper());
    }

    /**
     * Transforms a download state into an offline state.
     *
     * @param state The download manager state.
     * @return The matching offline state.
     */
    @NonNull
    public static OfflineOptionEntryState toOfflineState(int state) {
        // Queued and restarting both map to Suspended, and any number not listed maps to
        // NotDownloaded.
        switch (state) {
            case Download.STATE_QUEUED:
            case Download.STATE_RESTARTING:
                return OfflineOptionEntryState.Suspended;
            case Download.STATE_DOWNLOADING:
                return OfflineOptionEntryState.Downloading;
            case Download.STATE_COMPLETED:
                return OfflineOptionEntryState.Downloaded;
            case Download.STATE_FAILED:
                return OfflineOptionEntryState.Failed;
            case Download.STATE_REMOVING:
                return OfflineOptionEntryState.Deleting;
            default:
                return OfflineOptionEntryState.NotDownloaded;
        }
    }

    @NonNull
    public static OfflineOptionEntryAction getVideoAction(@NonNull OfflineContentOptions offlineContentOptions) {
        // Reads only the first video option, so the options must hold at least one video entry, or
        // get(0) throws.
        VideoOfflineOptionEntry entry = offlineContentOptions.getVideoOptions().get(0);
        return entry.getAction();
    }

    @NonNull
    public static OfflineOptionEntryState resolveState(@NonNull OfflineOptionEntryState oldState, int downloadState) {
        OfflineOptionEntryState newState = toOfflineState(downloadState);
        // Failed is kept when the download is only queued again, so a retry does not show as
        // Suspended. Example: Failed plus queued stays Failed, while Failed plus downloading
        // becomes Downloading.
        if (oldState == OfflineOptionEntryState.Failed && downloadState == Download.STATE_QUEUED) {
            newState = oldState;
        }
        return newState;
    }

    @NonNull
    public static OfflineOptions createTrackStateResult(@NonNull OfflineOptionEntryState offlineOptionEntryState,
                                                        @Nullable TrackSelectionState trackSelectionState) {
        // One video option carrying only the given state; its id is a fresh random UUID on each
        // call, so ids differ between calls.
        VideoTrackOption videoTrackOption = new VideoTrackOption(
            UUID.randomUUID().toString(),
            -1,
            null,
            null,
            null,
            -1,
            -1,
            -1,
            new StreamKey(0, 0, 0),
            offlineOptionEntryState
        );

        return new OfflineOptionsResult(
            CollectionsKt.listOf(videoTrackOption),
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            trackSelectionState
        );
    }

    public static String buildKey(@NonNull String entry, @NonNull OfflineContent offlineContent) {
        // The key is the content key prefix immediately followed by the entry, with no separator.
        return OfflineContentUtils.getKeyPrefix(offlineContent) + entry;
    }

    public static String buildStreamKey(@NonNull StreamKey key) {
        // Example: StreamKey(1, 2, 3) gives "1:2:3".
        StringBuilder builder = new StringBuilder();
        builder.append(key.periodIndex);
        builder.append(":");
        builder.append(key.groupIndex);
        builder.append(":");
        builder.append(key.streamIndex);
        return builder.toString();
    }
}
