package app.io;

import gn.e0_2;

import java.io.Closeable;

/**
 * Closeable that can also be cancelled with a cause or written to through a suspending call.
 */
public interface Abortable extends Closeable {
    boolean cancelWithCause(Throwable cause);

    Object writeSuspend(Buffer2 buffer, long byteCount, ln.d_2<? super e0_2> continuation);
}
