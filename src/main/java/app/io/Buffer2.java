package app.io;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Adapts a {@link zr.g} to the {@link app.io.BufferedSource} and {@link app.io.BufferedSink}
 * contracts, giving callers a single type that can both source and sink data.
 *
 * <p>Every method forwards directly to the wrapped {@link zr.g}.
 */
public final class Buffer2 implements BufferedSource, BufferedSink {
    /**
     * The buffer that all operations are delegated to. Never {@code null}.
     */
    public final zr.g buffer;

    /**
     * Creates a new, empty {@link Buffer2} backed by a fresh {@link zr.g}.
     */
    public Buffer2() {
        this(new zr.g());
    }

    /**
     * Wraps an existing {@link zr.g} in a {@link Buffer2}. Both references
     * will observe the same underlying data.
     *
     * @param buffer the buffer to wrap; must not be {@code null}
     */
    public Buffer2(zr.g buffer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buffer, "buffer");
        this.buffer = buffer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Buffer2)) {
            return false;
        }
        // Equality and hashCode come from the wrapped buffer, so two wrappers of the same zr.g are
        // equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.buffer, ((Buffer2) o).buffer);
    }

    @Override
    public final boolean exhausted() {
        return this.buffer.h();
    }

    @Override
    public final void flush() {
        // flush, close and emitCompleteSegments do nothing, since the bytes are already in memory.
        Objects.requireNonNull(this.buffer);
    }

    @Override
    public final Buffer2 getBuffer() {
        // The buffer is its own buffer, so writing through the result is the same as writing here.
        return this;
    }

    @Override
    public final int hashCode() {
        return this.buffer.hashCode();
    }

    @Override
    public final long readBuffer(Buffer2 sink, long byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "sink");
        return this.buffer.h0(sink.buffer, byteCount);
    }

    @Override
    public final byte[] readByteArray() {
        return this.buffer.f();
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }

    @Override
    public final void writeBuffer(Buffer2 source, long byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.buffer.K(source.buffer, byteCount);
    }

    @Override
    public final long writeAll(Source2 source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        return this.buffer.B(fk.s_2.o(source));
    }

    @Override
    public final void writeUtf8(String str, int beginIndex, int endIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "string");
        this.buffer.m1(str, beginIndex, endIndex);
    }

    @Override
    public final void close() {
        Objects.requireNonNull(this.buffer);
    }

    @Override
    public final void emitCompleteSegments() {
        Objects.requireNonNull(this.buffer);
    }

    @Override
    public final int read(ByteBuffer byteBuffer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(byteBuffer, "dst");
        return this.buffer.read(byteBuffer);
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(byteBuffer, "src");
        return this.buffer.write(byteBuffer);
    }

    @Override
    public final boolean isOpen() {
        Objects.requireNonNull(this.buffer);
        // An in-memory buffer is always open, even after close.
        return true;
    }

    public final void writeBytes(byte[] bytes, int offset, int byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "source");
        this.buffer.e1(bytes, offset, byteCount);
    }
}
