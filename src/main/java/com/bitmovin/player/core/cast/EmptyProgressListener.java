/*
 * A RemoteMediaClient progress listener whose callback does nothing, so registering it changes no
 * state.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class EmptyProgressListener implements RemoteMediaClient.ProgressListener {
    @Override
    public void onProgressUpdated(long progressMs, long durationMs) {
        // Progress updates are ignored.
    }
}
