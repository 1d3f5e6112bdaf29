package app.io;

/**
 * sendBuffer suspends and finishes with the number of bytes sent.
 */
public interface FlowControl {
    boolean cancel();

    Throwable getFailure();

    boolean isActive();

    Object sendBuffer(Buffer2 buffer, long byteCount, ln.d_2<? super Long> continuation);
}
