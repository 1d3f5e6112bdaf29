/*
 * Closeable that can be cancelled with a cause and that suspends while it writes bytes from a
 * Buffer2.
 */
package app.io;

import kotlin.Unit;

import java.io.Closeable;

public interface Abortable extends Closeable {
    boolean cancelWithCause(Throwable cause);

    Object writeSuspend(Buffer2 buffer, long byteCount, kotlin.coroutines.Continuation<? super Unit> continuation);
}
