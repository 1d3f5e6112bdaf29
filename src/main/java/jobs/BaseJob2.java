package jobs;

import util.weak.Clock;
import util.weak.JobScheduler;

// Base class for jobs that have no delay and no next run
public abstract class BaseJob2 extends Allowance {
    // There is no delay
    @Override
    public final long getDelay() {
        return 0;
    }


    @Override
    public final long getNextRun() {
        // This is 2^62 - 1, so adding a delay up to that size still fits in a long.
        return 4611686018427387903L;
    }

    public BaseJob2(JobScheduler diJobScheduler, Clock diClock, String tag) {
        super(diJobScheduler, diClock, tag);
    }
}
