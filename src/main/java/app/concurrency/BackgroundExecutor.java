/*
 * Tasks given to this executor run one at a time, in submission order, on one background thread.
 */
package app.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holder for a shared single-threaded executor.
 */

public final class BackgroundExecutor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    public static ExecutorService executor = Executors.newSingleThreadExecutor();
}
