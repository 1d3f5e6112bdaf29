/*
 * Source2 over a fixed byte array that hands out its bytes in order, tracking the next unread
 * index in pos.
 */
package app.io;

public final class ByteArraySource implements Source2 {
    public final byte[] data;
    /**
     * Index of the next byte to read. It starts at 0 and only grows, up to data.length.
     */
    public int pos;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public final long readBuffer(Buffer2 sink, long byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "sink");
        int position = this.pos;
        byte[] bytes = this.data;
        // Returns -1 once every byte has been read, and straight away for an empty array.
        if (position >= bytes.length) {
            return -1;
        }
        // Example: with 10 bytes, pos 8 and byteCount 5, min is 2, so two bytes are copied and pos
        // becomes 10.
        long min = Math.min(byteCount, bytes.length - position);
        sink.writeBytes(this.data, this.pos, (int) min);
        this.pos += (int) min;
        return min;
    }

    @Override
    public final void close() {
    }
}
