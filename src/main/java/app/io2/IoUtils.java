/*
 * Copies characters between readers, writers and byte streams in a chosen charset, and closes
 * without exceptions. The byte-stream methods wrap the stream in an InputStreamReader or
 * OutputStreamWriter and call copyReaderToWriter. None of them closes the streams it is given.
 */
package app.io2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class IoUtils {

    public static final int MARKER;

    static {
        MARKER = 0;
        char separatorChar = File.separatorChar;
        // writes the platform line separator once; the result is not kept
        StringBuilderWriter lineSeparatorWriter = new StringBuilderWriter();
        PrintWriter writer = new PrintWriter(lineSeparatorWriter);
        writer.println();
        Objects.requireNonNull(lineSeparatorWriter.builder);
        writer.close();
    }

    /**
     * Copies in 4096-char chunks until read returns -1 and returns the count. Beyond
     * Integer.MAX_VALUE chars it returns -1, though all the data is still copied.
     */
    public static int copyReaderToWriter(Reader reader, Writer writer) throws IOException {
        char[] buffer = new char[4096];
        long count = 0L;
        int n = 0;

        while (-1 != (n = reader.read(buffer))) {
            writer.write(buffer, 0, n);
            count += n;
        }

        if (count > Integer.MAX_VALUE) {
            return -1;
        }

        return (int) count;
    }

    /**
     * Ignores null and swallows an IOException from close; other exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
        }
    }

    public static void copyStreamToWriter(InputStream stream, Writer writer, String encoding) throws IOException {
        // reading the field initializes CharsetSupport
        int marker = CharsetSupport.MARKER;
        // A null encoding means the platform default. An unknown name makes Charset.forName throw
        // before anything is read.
        copyReaderToWriter(new InputStreamReader(stream, encoding == null ? Charset.defaultCharset() : Charset.forName(encoding)), writer);
    }

    public static void copyReaderToStream(Reader input, OutputStream output, String encoding) throws IOException {
        // reading the field initializes CharsetSupport
        int marker = CharsetSupport.MARKER;
        OutputStreamWriter writer = new OutputStreamWriter(output, encoding == null ? Charset.defaultCharset() : Charset.forName(encoding));
        copyReaderToWriter(input, writer);
        // Flushing pushes out bytes the encoder still buffers; output stays open.
        writer.flush();
    }
}
