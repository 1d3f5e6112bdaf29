/*
 * Load helpers for cast playback. loadMedia wraps the remote client's media queue in a queue
 * source built by the component factory and hands it to a download handler's load. emitLoadError
 * and emitLoadResult turn a failed load into a public Warning and a load result into a public Info
 * event. The public functions only forward to private ones, so the behaviour lives in the private
 * bodies.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PublicEventEmitter;
import com.bitmovin.player.core.factory.PlayerComponentFactory;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;

import ln.d_2;
import lq.n_2;
import vn.k_2;

public final class CastLoadEventsKt {
    /**
     * The component factory chooses the concrete queue tracker; the scope provider is passed
     * through unchanged for the tracker's own work.
     */
    private static final MediaQueueSource createQueueLoader(MediaQueue mediaQueue, PlayerComponentFactory factory, ScopeProvider scopeProvider) {
        return factory.createMediaQueueTracker(mediaQueue, scopeProvider);
    }

    /**
     * Always uses the RemotePlaybackFailed warning code. The multi-line text reports the cast
     * status, reason, type and detailed error code of the failure.
     */
    private static final void emitLoadErrorEvent(PublicEventEmitter emitter, MediaError error, Status status) {
        PlayerWarningCode code = PlayerWarningCode.RemotePlaybackFailed;
        emitter.emit(new PlayerEvent.Warning(code, n_2.i("\n        A media error occurred when loading the stream on the connected cast-compatible device:\n        Cast Status: " + status + "\n        Reason: " + error.getReason() + "\n        Type: " + error.getType() + "\n        Detailed error code: " + String.valueOf(error.getDetailedErrorCode()) + "\n\n        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.\n        ")));
    }

    /**
     * Reported as Info rather than Warning, with the status appended as-is whatever its code.
     */
    private static final void emitLoadInfo(PublicEventEmitter emitter, RemoteMediaClient.MediaChannelResult result) {
        StringBuilder sb = new StringBuilder();
        sb.append("Loading the stream on the connected cast-compatible device resulted in cast status ");
        sb.append(result.getStatus());
        sb.append(". See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details. ");
        emitter.emit(new PlayerEvent.Info(sb.toString()));
    }

    /**
     * The queue is read from the client at call time, and the Object returned is whatever the
     * download handler's load returns for this continuation.
     */
    private static final Object loadMediaAsync(final RemoteMediaClient remoteMediaClient, BaseDownloadHandler downloadHandler, PlayerComponentFactory factory, ScopeProvider scopeProvider, d_2<? super Boolean> continuation) {
        MediaQueue mediaQueue = remoteMediaClient.getMediaQueue();
        k_2.e(mediaQueue, "mediaQueue");
        return downloadHandler.load(createQueueLoader(mediaQueue, factory, scopeProvider), continuation);
    }

    public static final Object loadMedia(final RemoteMediaClient remoteMediaClient, BaseDownloadHandler downloadHandler, PlayerComponentFactory factory, ScopeProvider scopeProvider, d_2 continuation) {
        return loadMediaAsync(remoteMediaClient, downloadHandler, factory, scopeProvider, continuation);
    }

    public static final void emitLoadError(PublicEventEmitter emitter, MediaError error, Status status) {
        emitLoadErrorEvent(emitter, error, status);
    }

    public static final void emitLoadResult(PublicEventEmitter emitter, RemoteMediaClient.MediaChannelResult result) {
        emitLoadInfo(emitter, result);
    }
}
