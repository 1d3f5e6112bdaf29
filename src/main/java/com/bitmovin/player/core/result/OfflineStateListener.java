/*
 * Told by DownloadManager when a requested resume or pause takes effect.
 */
package com.bitmovin.player.core.result;

public interface OfflineStateListener {
    void onResumable();

    void onSuspended();
}
