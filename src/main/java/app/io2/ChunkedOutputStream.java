/*
 * Keeps written bytes in a growing list of byte arrays, so growth never copies old data, and joins
 * them in toByteArray. count is the total written and offset the bytes held by buffers before
 * currentBuffer. count - offset is therefore the write position in currentBuffer.
 */
package app.io2;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ChunkedOutputStream extends OutputStream {

    public static final byte[] EMPTY = new byte[0];

    public final ArrayList buffers = new ArrayList();
    public byte[] currentBuffer;
    public int index;
    public int count;
    public int offset;

    public ChunkedOutputStream() {
        synchronized(this) {
            this.addBuffer(1024);
        }

    }

    /**
     * A new buffer is double the last one, or large enough to reach minimumSize total bytes. With
     * a full 1024-byte first buffer, addBuffer(1025) gives max(2048, 1025 - 0) = 2048 bytes and an
     * offset of 1024.
     */
    public final void addBuffer(int minimumSize) {
        int headerSize = offset;
        if(index < buffers.size() - 1) {
            offset += currentBuffer.length;
            currentBuffer = ((byte[])buffers.get(++index));
        } else {
            int size;
            if(currentBuffer == null) {
                size = minimumSize;
                headerSize = 0;
            } else {
                size = Math.max(currentBuffer.length << 1, minimumSize - headerSize);
                headerSize += currentBuffer.length;
            }

            offset = headerSize;
            ++index;

            byte[] b = new byte[size];
            currentBuffer = b;
            buffers.add(b);
        }
    }

    @Override
    @Deprecated
    public final String toString() {
        return new String(toByteArray(), Charset.defaultCharset());
    }

    @Override
    public final synchronized void write(int b) {
        int newcount = count - offset;
        if(newcount == currentBuffer.length) {
            this.addBuffer(count + 1);
            newcount = 0;
        }

        currentBuffer[newcount] = (byte)b;
        ++count;
    }

    @Override
    public final void write(byte[] buffer, int index, int length) {
        // The last two checks also reject index + length overflowing int.
        if(index >= 0 && index <= buffer.length && length >= 0 && index + length <= buffer.length && index + length >= 0) {
            if(length != 0) {
                synchronized(this) {
                    int end = index + length;
                    int newcount = count + length;
                    int position = count - offset;
                    while (length > 0) {
                        // Fills currentBuffer, then adds a buffer and continues at its start.
                        // Writing 100 bytes at count 1000 puts 24 in the 1024-byte buffer and 76
                        // in a new 2048-byte one, giving count 1100.
                        int c = Math.min(length, currentBuffer.length - position);
                        System.arraycopy(buffer, end - length, currentBuffer, position, c);
                        length -= c;
                        if(length > 0) {
                            this.addBuffer(newcount);
                            position = 0;
                        }
                    }

                    count = newcount;
                }
            }

        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void close() {

    }

    public final synchronized byte[] toByteArray() {
        int remaining = count;
        if(remaining == 0) {
            return EMPTY;
        }

        byte[] newbuf = new byte[remaining];
        int pos = 0;
        ArrayList buffers = this.buffers;
        int size = buffers.size();

        for(int i = 0; i < size; ++i) {
            byte[] buf = (byte[])buffers.get(i);
            // Each copy is capped by the bytes still needed, because the last buffer is usually
            // only partly filled.
            int c = Math.min(buf.length, remaining);
            System.arraycopy(buf, 0, newbuf, pos, c);
            pos += c;
            remaining -= c;
            if(remaining == 0) {
                break;
            }
        }

        return newbuf;
    }
}
