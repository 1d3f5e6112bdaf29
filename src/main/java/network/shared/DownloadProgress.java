/*
 * An immutable snapshot of one download's progress: bytes read so far and the expected total, sent
 * as the payload of progress events.
 */
package network.shared;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgress {
    public final String downloadId;
    public final long bytesRead;
    public final long totalBytes;

    public DownloadProgress(String downloadId, long bytesRead, long totalBytes) {
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        this.downloadId = downloadId;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
    }

}
