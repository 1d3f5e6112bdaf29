/*
 * Adapts a zr.i_2 to BufferedSource by forwarding each call to the delegate. readBuffer moves up
 * to byteCount bytes into the sink's wrapped zr.g, so data read here shows up in that Buffer2.
 */
package app.io;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferedSourceWrapper implements BufferedSource {
    public final zr.i_2 delegate;

    public BufferedSourceWrapper(zr.i_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isOpen() {
        return this.delegate.isOpen();
    }

    @Override
    public final boolean exhausted() {
        // Maps to the delegate's h(), the same call Buffer2.exhausted makes on its zr.g.
        return this.delegate.h();
    }

    @Override
    public final byte[] readByteArray() {
        // Maps to f(), matching Buffer2.readByteArray.
        return this.delegate.f();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final long readBuffer(Buffer2 sink, long byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.h0(sink.buffer, byteCount);
    }

    @Override
    public final int read(ByteBuffer byteBuffer) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(byteBuffer, "dst");
        return this.delegate.read(byteBuffer);
    }
}
