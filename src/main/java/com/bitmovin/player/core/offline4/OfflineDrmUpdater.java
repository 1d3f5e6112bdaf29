/*
 * Starts DRM license updates for offline content after download events and turns task failures
 * into error-code callbacks. initialize must run first: ioHandler, userAgent and errorCallback
 * stay null until then, and each use of them ends in throw null while unset. onDownloadCompleted
 * and onDownloadUpdated build a DrmUpdateTask from the download's stream keys, attach the one
 * shared listener and post the task to ioHandler. setDisabled(true) makes both of them do nothing.
 */
package com.bitmovin.player.core.offline4;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.offline.OfflineContent;

import gn.Pair;
import gn.Unit;

import java.io.IOException;
import java.util.List;

import md.Download;
import md.StreamKey;

import ne.Log;

import pc.DrmSession;

import un.Function3;

import vn.Intrinsics;

public final class OfflineDrmUpdater {

    /**
     * Receives the content id, an error code and its string arguments; set only by initialize.
     */
    private Function3<? super String, ? super ErrorCode, ? super String[], Unit> errorCallback;
    private Handler ioHandler;
    private String userAgent;
    /**
     * One listener shared by every task this updater posts.
     */
    private final DrmUpdateTask.DrmUpdateListener downloadCallback = new DrmUpdateTask.DrmUpdateListener() {
        @Override
        public void onError(String contentIdentifier, Exception exception) {
            Pair pair;
            Intrinsics.f(contentIdentifier, "contentId");
            Intrinsics.f(exception, "exception");
            // The instanceof checks run in order and the first match wins; a null message becomes
            // "", so the first two cases always pass exactly one argument.
            if (exception instanceof DrmSession.DrmSessionException) {
                String message = exception.getMessage();
                pair = new Pair(SourceErrorCode.DrmGeneral, new String[]{message != null ? message : ""});
            } else if (exception instanceof IOException) {
                String message = exception.getMessage();
                pair = new Pair(OfflineErrorCode.FileAccessDenied, new String[]{message != null ? message : ""});
            } else if (exception instanceof UnsupportedDrmException) {
                // UnsupportedDrmException and any other exception report their code with no
                // arguments.
                pair = new Pair(SourceErrorCode.DrmUnsupported, new String[0]);
            } else {
                pair = new Pair(PlayerErrorCode.General, new String[0]);
            }
            Function3 callback = OfflineDrmUpdater.this.errorCallback;
            // Before initialize this branch never returns normally, so errors from a task cannot
            // be delivered.
            if (callback == null) {
                Intrinsics.m("errorCallback");
                throw null;
            }
            callback.invoke(contentIdentifier, pair.h, (String[]) pair.i);
        }

        @Override
        public void onFinished(String contentIdentifier, boolean z) {
            Intrinsics.f(contentIdentifier, "contentId");
            Log.b("Bitmovin", "Finished DRM update for ".concat(contentIdentifier));
        }
    };
    /**
     * Starts as false, so updates run until setDisabled(true) is called.
     */
    private boolean disabled;

    private final void updateDrmLicense(OfflineContent offlineContent, List<? extends StreamKey> list) {
        // When the build SDK level is below 18, nothing is posted and no error is reported.
        if (EnvironmentUtil.getBuildSdkInt() >= 18) {
            String agent = this.userAgent;
            if (agent == null) {
                Intrinsics.m("userAgent");
                throw null;
            }
            // Each call creates and posts a new task; repeated events for the same content post
            // separate tasks.
            DrmUpdateTask create = DrmUpdateTaskFactory.create(offlineContent, agent, list);
            create.setListener(this.downloadCallback);
            Handler handler = this.ioHandler;
            if (handler == null) {
                Intrinsics.m("ioHandler");
                throw null;
            }
            handler.post(create);
        }
    }

    public final void initialize(Handler ioHandler2, String userAgent2, Function3<? super String, ? super ErrorCode, ? super String[], Unit> errorCallback2) {
        Intrinsics.f(ioHandler2, "ioHandler");
        Intrinsics.f(userAgent2, "userAgent");
        Intrinsics.f(errorCallback2, "errorCallback");
        this.ioHandler = ioHandler2;
        this.userAgent = userAgent2;
        this.errorCallback = errorCallback2;
    }

    public final void onDownloadCompleted(OfflineContent offlineContent, Download download) {
        Intrinsics.f(offlineContent, "offlineContent");
        Intrinsics.f(download, "download");
        // Runs only when download.b equals 3; any other value is skipped without notice.
        if (!this.disabled && download.b == 3) {
            List<StreamKey> list = download.a.k;
            Intrinsics.e(list, "download.request.streamKeys");
            updateDrmLicense(offlineContent, list);
        }
    }

    public final void onDownloadUpdated(OfflineContent offlineContent, Download download) {
        Intrinsics.f(offlineContent, "offlineContent");
        Intrinsics.f(download, "download");
        // Unlike onDownloadCompleted, this does not check download.b, so every update event posts
        // a task.
        if (!this.disabled) {
            List<StreamKey> list = download.a.k;
            Intrinsics.e(list, "download.request.streamKeys");
            updateDrmLicense(offlineContent, list);
        }
    }

    /**
     * Read at call time, so tasks already posted are not cancelled.
     */
    public final void setDisabled(boolean disabled2) {
        this.disabled = disabled2;
    }
}
