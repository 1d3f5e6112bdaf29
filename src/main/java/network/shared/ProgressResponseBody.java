/*
 * Acts as a response body that delegates length and content type to the wrapped body but routes
 * reads through a CountingSource, which notifies the listener after each read. CountingSource
 * reads back into this object for the id, the listener and the total length.
 */
package network.shared;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressResponseBody extends ResponseBody {

    public final String downloadId;
    public BufferedSource bufferedSource;
    public final ResponseBody responseBody;
    public final ProgressCallback listener;

    public ProgressResponseBody(String downloadId, ResponseBody responseBody,
                                ProgressCallback listener) {
        super();
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        this.downloadId = downloadId;
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public final long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public final BufferedSource source() {
        // The source is wrapped once in a CountingSource,
        // so every read reports the progress to the listener
        if (this.bufferedSource == null) {
            // The counting source is created lazily and cached, so repeated source() calls share
            // one counting stream and one running total.
            BufferedSource source = responseBody.source();
            bufferedSource = Okio.buffer(
                    new CountingSource(source, this));
        }
        BufferedSource countedSource = this.bufferedSource;
        Intrinsics.checkNotNull(countedSource);
        return countedSource;
    }
}
