package util.weak;

import device.support.NamedThreadFactory;
import logging.Logger;
import app.json.JsonEncodeException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Runnable base whose run() calls execute and then onSuccess. If either throws an Exception or an
 * Error, onInterrupted is called, and an Error is rethrown. In every case the finally block takes
 * lock. It clears thread and runToken only if runToken is still the object read at the start, so a
 * token replaced during the run is left in place. It then wakes all waiters on lock and calls
 * onFinished outside the lock.
 */
public abstract class BackgroundTask implements Runnable {
    public static final Logger LOG = new Logger(BackgroundTask.class.getName());
    public NamedThreadFactory helper;
    public Thread thread;
    public AtomicBoolean runToken;
    public Object lock = new Object();

    public void onInterrupted() {
    }

    public abstract void execute() throws JsonEncodeException, UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public void onFinished() {
    }

    public void onSuccess() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Snapshot of the token for this run, compared by identity in the finally block.
        AtomicBoolean atomicBoolean = this.runToken;
        try {
            try {
                // Lets the compiler accept the InterruptedException handler; implementations may still throw it.
                if (false) {
                    throw (InterruptedException) null;
                }
                execute();
                onSuccess();
            } catch (InterruptedException e) {
                Objects.requireNonNull(LOG);
                onInterrupted();
            } catch (Exception e) {
                // An exception thrown by onSuccess also lands here, so onInterrupted runs even
                // though execute succeeded.
                Objects.requireNonNull(LOG);
                onInterrupted();
            } catch (Error e) {
                Objects.requireNonNull(LOG);
                onInterrupted();
                // The finally block still runs before the Error propagates, so cleanup and
                // onFinished happen on this path too.
                throw e;
            }
        } finally {
            synchronized (this.lock) {
                if (this.runToken == atomicBoolean) {
                    this.thread = null;
                    this.runToken = null;
                }
                // Waiters are woken even when the token was replaced, so each must re-check the
                // state it is waiting on.
                this.lock.notifyAll();
            }
            // Called without holding lock. On the Error path it runs before the Error leaves
            // run().
            onFinished();
        }
    }
}
