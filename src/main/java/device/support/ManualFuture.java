/*
 * Parks get callers on this object's monitor until cancel sets the shared flag; every get ends in
 * an exception, and no value is ever produced.
 */
package device.support;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future that never completes on its own; it only ends by a call to cancel,
 * which wakes any waiting get calls.
 * @param <T>
 */

public final class ManualFuture<T> implements Future<T> {
    public boolean cancelled;
    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // Sets the flag on every call and returns true even if already cancelled.
        cancelled = true;
        notifyAll();
        return true;
    }

    @Override
    public synchronized T get() throws InterruptedException {
        // The loop guards against spurious wakeups and exits only once cancelled, so the
        // CancellationException below is always thrown.
        while (!cancelled) {
            wait();
        }

        if (cancelled) {
            throw new CancellationException();
        } else {
            return null;
        }
    }

    @Override
    public synchronized T get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, TimeoutException {
        // The deadline is absolute wall-clock time; for example, a 2-second timeout becomes 2000
        // ms after now.
        long timeoutMs = TimeUnit.MILLISECONDS.convert(timeout, unit);
        long endTimeMs = System.currentTimeMillis() + timeoutMs;
        while (!cancelled && System.currentTimeMillis() < endTimeMs) {
            // Waits at least 1 ms, since wait(0) would block with no time limit.
            wait(Math.max(1, endTimeMs - System.currentTimeMillis()));
        }

        if (cancelled){
            throw new CancellationException();
        }
        throw new TimeoutException();
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        // Reports false even after cancel.
        return false;
    }
}
