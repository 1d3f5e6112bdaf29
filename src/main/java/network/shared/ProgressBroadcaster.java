/*
 * Publishes each progress update on the default EventBus as an AgendaEvent with code 120 and a
 * DownloadProgress payload.
 */
package network.shared;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBroadcaster implements ProgressCallback {

    @Override
    public final void onProgress(String downloadId, long bytesRead, long totalBytes) {
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        // Mask 44 sets bits 4, 8 and 32, so the duration becomes -1 and the screen name becomes
        // "", while the payload is kept.
        EventBus.getDefault().post(new AgendaEvent(120, "",
                                       0L, new DownloadProgress(downloadId,
                                                                bytesRead, totalBytes), null, 44));
    }
}
