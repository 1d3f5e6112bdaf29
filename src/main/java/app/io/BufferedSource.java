/*
 * Source2 that is also a ReadableByteChannel and can report exhaustion and drain its bytes into an
 * array.
 */
package app.io;

import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source2, ReadableByteChannel {
    boolean exhausted();

    byte[] readByteArray();
}
