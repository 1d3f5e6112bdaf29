package network.shared;

import kotlin.jvm.internal.Intrinsics;

import zr.g;
import zr.i0_2;
import zr.o_2;

public final class CountingSource extends o_2 {
    public long bytesRead;

    @Override
    public final long h0(g sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long read = super.h0(sink, byteCount);
        // A result of -1 means end of stream and is not added to the total.
        if (read != -1L) {
            bytesRead += read;
        }
        // The listener fires on every read, including the final one returning -1. It always gets
        // the current total.
        ProgressResponseBody progressBody = responseBody;
        progressBody.listener.onProgress(progressBody.downloadId, bytesRead,
                                         progressBody.responseBody.contentLength());
        return read;
    }

    public final ProgressResponseBody responseBody;

    public CountingSource(i0_2 delegate, ProgressResponseBody progressBody) {
        super(delegate);
        this.responseBody = progressBody;
    }
}
