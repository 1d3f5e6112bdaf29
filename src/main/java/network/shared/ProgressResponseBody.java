package network.shared;

import gr.i0_2;
import gr.z_2;

import zr.c0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressResponseBody extends i0_2 {

    public final String downloadId;
    /**
     * Built on the first source() call and reused. A new wrapper would restart the byte count.
     */
    public c0_2 bufferedSource;
    public final i0_2 responseBody;
    public final ProgressCallback listener;

    public ProgressResponseBody(String downloadId, i0_2 responseBody,
                                ProgressCallback listener) {
        super();
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        this.downloadId = downloadId;
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public final long contentLength() {
        // Length and content type come unchanged from the wrapped body.
        return responseBody.contentLength();
    }

    @Override
    public final z_2 contentType() {
        return responseBody.contentType();
    }

    @Override
    public final zr.i_2 source() {
        // The source is wrapped once in a CountingSource,
        // so every read reports the progress to the listener
        if (this.bufferedSource == null) {
            zr.i_2 source = responseBody.source();
            bufferedSource = (c0_2) fk.s_2.b(
                    new CountingSource(source, this));
        }
        // Every later call returns the same wrapper, so the progress keeps counting from where it
        // was.
        c0_2 countedSource = this.bufferedSource;
        Intrinsics.checkNotNull(countedSource);
        return countedSource;
    }
}
