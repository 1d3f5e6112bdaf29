package jobs;

import util.weak.Clock;
import util.weak.JobScheduler;

// Base class for jobs that repeat at a fixed interval
public abstract class BaseJob extends Allowance {
    public long interval;

    public BaseJob(JobScheduler jobScheduler, Clock clock, String tag) {
        // Default interval is 90,000,000 ms, which is 25 hours.
        this(jobScheduler, clock, tag, 90000000L);
    }

    public BaseJob(JobScheduler jobScheduler, Clock clock, String tag, long interval) {
        super(jobScheduler, clock, tag);
        // store the interval
        this.interval = interval;
    }

    // The smaller of the maximum delay and a 25th of the interval
    @Override
    public long getDelay() {
        // With the default interval this is 90,000,000 / 25 = 3,600,000 ms (one hour), unless the
        // maximum delay is smaller.
        return Math.min(getMaxDelay(), getInterval() / 25L);
    }

    // time of the next run of the job: the stored start time plus the backoff
    @Override
    public long getNextRun() {
        // Gets the stored start time
        long nextRun = getStartTime();
        // If its the first time, it will be 0
        if (nextRun == 0) {
            // A start time of 0 means it is unset; the first call pins it to now, so later calls
            // return the same next run.
            long now = clock.getTimeMillis();
            // current time
            nextRun = getBackoff() + now - getBackoff();
            // store it
            setStartTime(nextRun);
        }
        return getBackoff() + nextRun;
    }

    // Interval plus a scaled twelfth of it, capped at the maximum delay
    public final long getBackoff() {
        // Gets the interval as a float
        float interval = getInterval();
        // Capped at the maximum delay
        return Math.min((long) (getInterval() / 12L * config.backoffFactor + interval), getMaxDelay());
    }

    public long getInterval() {
        return interval;
    }

}
