package com.bitmovin.player.core.offline2;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

/**
 * Receives manager events. Calls can come from download manager and worker threads.
 */
public interface OfflineManagerListener {

    void onStarted();

    void onResumed();

    void onPaused();

    /**
     * Invoked each time the download reached a new progress value.
     *
     * @param progress The current progress value, in percent.
     */
    void onProgress(float progress);

    /**
     * Invoked once the download is completed.
     */
    void onCompleted();

    void onError(OfflineErrorCode code, @Nullable String message, @Nullable Exception e);
}
