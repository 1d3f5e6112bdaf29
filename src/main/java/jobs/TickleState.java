package jobs;

import logging.Logger;
import util.weak.Clock;

import java.util.Timer;

// Holds the timer state for short-delay tickles
public final class TickleState {
    public static final Logger log;
    /**
     * Absolute trigger time of pendingTask in milliseconds; 0 when none is pending.
     */
    public long scheduledTime;
    /**
     * Created on first use and reused for later tickles.
     */
    public Timer timer;
    public JobTickleTask pendingTask;
    public Clock clock;
    public Object lock;
    public TickleListener listener;

    static {
        log = new Logger(TickleState.class.getName());
    }


    // Marker for the object notified when a tickle fires
    public interface TickleListener {
    }

    public TickleState(Clock clock, Object lock, TickleListener listener) {
        this.clock = clock;
        this.lock = lock;
        this.listener = listener;
    }
}
