/*
 * Writes bytes to a local file whose path is the string form of the spec's first field. open
 * creates or truncates the file, write appends to it and close releases it. Every method rethrows
 * any failure, checked or not, as the original throwable.
 */
package com.bitmovin.player.core.thumbnail5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import le.l_2;
import le.q_2;

public class FileDataSink implements l_2 {
    private OutputStream stream;

    @Override
    public void close() {
        try {
            // close does nothing if open never succeeded.
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void open(q_2 dataSpec) {
        try {
            File file = new File(dataSpec.a.toString());
            // FileOutputStream truncates any existing file at this path.
            this.stream = new FileOutputStream(file);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            // open must come first, since stream is null until then.
            this.stream.write(buffer, offset, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions that the interface methods do not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate untouched, and the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
