/*
 * Sink that is also a WritableByteChannel and exposes its Buffer2, along with bulk, UTF-8 and
 * segment-emit writes. Defaults holds static helpers that write a whole array or a whole string.
 */
package app.io;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    final class Defaults {
        /**
         * Only the bytes are used: it always writes the full array from index 0. The sink must be
         * a Buffer2, or the cast throws ClassCastException.
         */
        public static void writeBytes(BufferedSink bufferedSink, byte[] bytes, int offset, int byteCount, int mask, Object obj) {
            int length = bytes.length;
            ((Buffer2) bufferedSink).writeBytes(bytes, 0, length);
        }

        /**
         * Writes the entire string; the given indices, mask and obj are not used.
         */
        public static void writeUtf8(BufferedSink bufferedSink, String str, int beginIndex, int endIndex, int mask, Object obj) {
            bufferedSink.writeUtf8(str, 0, str.length());
        }
    }

    void emitCompleteSegments();

    Buffer2 getBuffer();

    long writeAll(Source2 source);

    void writeUtf8(String str, int beginIndex, int endIndex);
}
