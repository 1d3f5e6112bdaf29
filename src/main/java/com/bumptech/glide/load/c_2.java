/*
 * Runs a list of ImageHeaderParser instances in order and returns the first answer that is not the
 * "unknown" value, which is -1 for orientation and UNKNOWN for type. The input can be an
 * InputStream, a ByteBuffer, or a reader object that handles each parser. Between parsers the
 * stream is reset to its mark, or the buffer is restored, so every parser reads from the same
 * starting point. An empty list, or a null stream or buffer, gives the unknown value.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d4.ByteArrayPool;

import j4.PooledBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import v4.ByteBuffers;

public final class c_2 {

    // Reads an orientation with a single parser.
    public interface a_2 {
    }

    // Reads an image type with a single parser.
    public interface b_2 {
    }

    // Returns the first orientation any parser reports, or -1.
    public static int a(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ByteArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // reset needs mark support, so streams without it are wrapped in a pooled buffered stream
        // first.
        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, byteArrayPool);
        }
        // The readlimit of 5242880 bytes (5 MiB) is how far a parser may read while reset can
        // still return to the mark.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.b(inputStream, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // In finally, so the stream is back at the mark even after a match or an
                // exception. For example, with parsers [P1, P2], P1 gives -1 and the stream is
                // reset, then P2 gives 6 and the stream is reset again before 6 is returned.
                inputStream.reset();
            }
        }
        return -1;
    }

    // Returns the first known image type any parser reports.
    @NonNull
    public static ImageHeaderParser.ImageType c(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ByteArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, byteArrayPool);
        }
        // Same mark-and-reset scheme as the orientation method, using the same 5 MiB limit.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.c(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // This also resets after the matching parser, so the caller gets the stream back
                // at its marked position.
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType d(@NonNull List<ImageHeaderParser> list, @Nullable ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.a(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Restores the buffer via ByteBuffers.rewind after each parser, whether it
                // answered, returned UNKNOWN or threw.
                ByteBuffers.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * This method does no stream handling; the reader opens and resets the data for each parser. A
     * parser's IOException propagates and stops the loop.
     */
    public static int b(@NonNull List<ImageHeaderParser> list, a_2 orientationReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // orientationReader must be a b_2 instance, because this cast throws
            // ClassCastException for any other implementation of a_2.
            int orientation = ((com.bumptech.glide.load.b_2) orientationReader).a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> list, b_2 typeReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // typeReader must be an a_2 instance, because this cast throws ClassCastException for
            // any other implementation of b_2.
            ImageHeaderParser.ImageType type = ((com.bumptech.glide.load.a_2) typeReader).a(list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
