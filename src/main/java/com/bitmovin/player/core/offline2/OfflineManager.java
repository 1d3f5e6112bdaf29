package com.bitmovin.player.core.offline2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import java.util.List;

import md.DownloadRequest;

/**
 * Per-content offline manager: it builds download requests and keys to remove, and reports its
 * lifecycle.
 */
public interface OfflineManager {

    /**
     * Returns the content options for the current manager.
     *
     * @return The manager options.
     */
    @NonNull
    OfflineContentOptions getOptions();

    /**
     * Returns the list of downloads that must get started in order to obtain the track data.
     *
     * @param offlineContentOptions The track states for this manager' content.
     * @return The list of download requests.
     */
    @NonNull
    List<DownloadRequest> getDownloadRequests(@NonNull OfflineContentOptions offlineContentOptions);

    /**
     * Returns the list of keys that must get removed for this manager.
     *
     * @param offlineContentOptions The track states for this manager' content.
     * @return The list of keys that must get removed for this manage.
     */
    @NonNull
    List<String> getKeysToRemove(@NonNull OfflineContentOptions offlineContentOptions);

    /**
     * Installs the listener for the offline manager events.
     *
     * @param listener The offline manager event listener.
     */
    void setListener(@Nullable OfflineManagerListener listener);

    /**
     * Tells whether the manager was initialized or not.
     *
     * @return True if and only if the manager is fully initialized.
     */
    boolean isInitialized();

    /**
     * Tells whether the manager produced any error.
     *
     * @return True if and only if the manager produced an error for the last action.
     */
    boolean isFailed();

    /**
     * Releases this manager.
     */
    void release();
}
