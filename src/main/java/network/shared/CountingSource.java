/*
 * Wraps a source so that each read adds its byte count to a running total and reports progress
 * through the owning ProgressResponseBody's listener.
 */
package network.shared;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class CountingSource extends ForwardingSource {
    public long bytesRead;

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long read = super.read(sink, byteCount);
        // -1 marks end of stream and is not added to the total, but the final total is still
        // reported below.
        if (read != -1L) {
            bytesRead += read;
        }
        // The total length comes from the wrapped body's contentLength, which OkHttp gives as -1
        // when the length is unknown.
        ProgressResponseBody progressBody = responseBody;
        progressBody.listener.onProgress(progressBody.downloadId, bytesRead,
                                         progressBody.responseBody.contentLength());
        return read;
    }

    public final ProgressResponseBody responseBody;

    public CountingSource(Source delegate, ProgressResponseBody progressBody) {
        super(delegate);
        this.responseBody = progressBody;
    }
}
