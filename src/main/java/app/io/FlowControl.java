/*
 * Queries for cancellation, failure and activity, plus a suspending send of bytes from a Buffer2
 * that yields a Long.
 */
package app.io;

public interface FlowControl {
    boolean cancel();

    Throwable getFailure();

    boolean isActive();

    Object sendBuffer(Buffer2 buffer, long byteCount, kotlin.coroutines.Continuation<? super Long> continuation);
}
