/*
 * Holds the start time, cycle count and summed duration that LocationChainHandler.runCycle writes
 * directly, plus the clock it reads.
 */
package app.location;

import logging.LogWrapper;
import util.Clock;

/**
 * Holds timing metrics of the location chain cycles.
 */
public final class CycleTimer {

    public static final LogWrapper LOG = new LogWrapper(CycleTimer.class.getName());

    public long cycleStart;
    public long cycleCount = 0;
    public long totalTime = 0;
    public final Clock clock;

    public CycleTimer(Clock clock) {
        this.clock = clock;
    }
}
