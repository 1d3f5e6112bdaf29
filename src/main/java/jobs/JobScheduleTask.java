package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.RequiresApi;
import androidx.core.content.PermissionChecker;

import com.ralrelix.android.jobs.JobManagerService;

import logging.Logger;
import logging.LogWrapper;
import notifications.NotificationPoster;
import util.weak.Clock;

import java.util.Timer;

/**
 * JobScheduler.getPendingJob needs API 24.
 */
@RequiresApi(24)
public final class JobScheduleTask implements JobController, TickleState.TickleListener {
    /**
     * Absolute time of the last successfully scheduled run; 0 until the first success.
     */
    public long lastScheduledTime = 0;
    public static final Logger logger;
    public static final LogWrapper verboseLog;
    /**
     * Shared with TickleState; it guards scheduledTime and pendingTask.
     */
    public final Object lock;
    public TickleState tickler;
    public NotificationPoster callback;
    public final Clock clock;
    public final Context context;

    static {
        logger = new Logger(JobScheduleTask.class.getName());
        verboseLog = new LogWrapper(JobScheduleTask.class.getName());
    }

    public JobScheduleTask(Context context, Object lock, Clock clock) {
        this.context = context;
        this.lock = lock;
        this.clock = clock;
        // PermissionChecker a class that allows you to see if you have a certain permission or not.
        if (!(PermissionChecker.checkSelfPermission(context, "android.permission.RECEIVE_BOOT_COMPLETED") == 0)) {
            // Without this permission buildJobInfo leaves the job unpersisted.
            verboseLog.logger.warn("RECEIVE_BOOT_COMPLETED permission not granted.  Location functionality may be impacted after next boot.", new Object[0]);
        }
    }

    public static JobInfo buildJobInfo(Context context, long milleseconds) {
        // Periodic job, persisted across reboots when the boot permission is granted
        JobInfo.Builder builder = new JobInfo.Builder(95305998, new ComponentName(context, JobManagerService.class));
        // The platform enforces a minimum periodic interval of 15 minutes, which is why schedule
        // never passes less than 900,000 ms.
        builder.setPeriodic(milleseconds);
        if (PermissionChecker.checkSelfPermission(context, "android.permission.RECEIVE_BOOT_COMPLETED") == 0) {
            builder.setPersisted(true);
        }
        return builder.build();
    }

    /* Schedules the periodic job at least 15 mins out; triggers sooner than that
    also get a one-shot timer tickle*/

    @Override
        public final void schedule(long trigger, String jobTag) {
            //  The jobscheduler that allows you to manage the scheduling of jobs  that will run for a certain time
            JobScheduler systemService = (JobScheduler) this.context.getSystemService("jobscheduler");
            // Read once so delay and cTime come from the same instant.
            long time = this.clock.getTimeMillis();
            // A trigger 2 minutes out gives 900,000 ms; a trigger 1 hour out gives 3,600,000 ms.
            long delay = Math.max(900000, trigger - time);
            long cTime = time + delay;
            // Read before scheduling so the check below sees the existing job.
            JobInfo pendingJob = systemService.getPendingJob(95305998);
            //If the trigger time is within the next 15 mins: tickle with a timer
            if (trigger < this.clock.getTimeMillis() + 900000) {
                if (this.tickler == null) {
                    // Created lazily on the first short trigger, with the same lock as this
                    // object.
                    this.tickler = new TickleState(this.clock, this.lock, this);
                }
                TickleState tickleState = this.tickler;
                synchronized (tickleState.lock) {
                    // if nothing is scheduled or the new trigger is more than 5 s earlier
                    if (tickleState.scheduledTime == 0 || tickleState.scheduledTime - trigger > 5000) {
                        // pending task is the thing waiting to run
                        if (tickleState.pendingTask != null) {
                            // Only one tickle stays pending; the earlier one is replaced.
                            tickleState.pendingTask.cancel();
                            tickleState.pendingTask = null;
                        }
                        // the new job being scheduled
                        tickleState.pendingTask = new JobTickleTask(tickleState);
                        tickleState.scheduledTime = trigger;
                        // if there is no timer yet
                        if (tickleState.timer == null) {
                            // A daemon timer thread does not keep the process alive.
                            tickleState.timer = new Timer("JobTickler", true);
                        }
                        // fire at the trigger time, at least 5 ms from now
                        tickleState.timer.schedule(tickleState.pendingTask, Math.max(5, tickleState.scheduledTime - tickleState.clock.getTimeMillis()));
                    }
                }
            }
            // Skip when a pending job is already scheduled no later than this one
            if (pendingJob == null || this.lastScheduledTime <= time || (this.lastScheduledTime >= time - 900000 && cTime < this.lastScheduledTime)) {
                // A return of 1 is JobScheduler.RESULT_SUCCESS.
                if (systemService.schedule(buildJobInfo(this.context, delay)) == 1) {
                    // This is only recorded on success, so a failed schedule is retried on the
                    // next call.
                    this.lastScheduledTime = cTime;
                }
            }
        }

    // The methods below are overriden from JobController
    @Override
    public final void cancel2() {
        //  The jobscheduler that allows you to manage the scheduling of jobs  that will run for a certain time
        ((JobScheduler) this.context.getSystemService("jobscheduler")).cancel(95305998);
    }

    /**
     * Nothing to do; jobs are set up in schedule.
     */
    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void setCallback(NotificationPoster callback) {
        // JobTickleTask posts through this field when a tickle fires.
        this.callback = callback;
    }
}
