/*
 * Adapts a zr.h_2 to BufferedSink by forwarding each call to the delegate, with Kotlin non-null
 * checks on some arguments. getBuffer hands back the delegate's zr.g inside a new Buffer2 on every
 * call. The result therefore reads and writes the same zr.g object the delegate returned.
 */
package app.io;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferedSinkWrapper implements BufferedSink {
    public final zr.h_2 delegate;

    public BufferedSinkWrapper(zr.h_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isOpen() {
        return this.delegate.isOpen();
    }

    @Override
    public final void writeBuffer(Buffer2 source, long byteCount) {
        // Unlike writeAll, this has no explicit null check, so a null source fails with
        // NullPointerException on source.buffer.
        this.delegate.K(source.buffer, byteCount);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void emitCompleteSegments() {
        this.delegate.e();
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final Buffer2 getBuffer() {
        // The Buffer2 keeps this same zr.g reference instead of copying it, and a separate wrapper
        // is created on each call.
        zr.g buffer = this.delegate.getBuffer();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buffer, "<this>");
        return new Buffer2(buffer);
    }

    @Override
    public final long writeAll(Source2 source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // fk.s_2.o turns the Source2 into the argument type B takes, and the count B reports is
        // returned.
        return this.delegate.B(fk.s_2.o(source));
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(byteBuffer, "src");
        return this.delegate.write(byteBuffer);
    }

    @Override
    public final void writeUtf8(String str, int beginIndex, int endIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "string");
        // The begin and end indices reach the delegate unchanged.
        this.delegate.j(str, beginIndex, endIndex);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
