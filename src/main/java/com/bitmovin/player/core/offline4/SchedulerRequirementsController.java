/*
 * Keeps a single platform job in step with pending downloads. updateScheduling reads
 * DownloadServiceState and then submits, keeps or cancels the job. It runs once in the constructor
 * and again on every requirements-state change. scheduledRequirements remembers what was last
 * submitted, and requirements with zero flags mean nothing is scheduled.
 */
package com.bitmovin.player.core.offline4;

import android.content.Context;

import com.bitmovin.player.core.downloads.DownloadServiceState;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import java.util.Objects;

public final class SchedulerRequirementsController implements nd.b_2.b_3 {
    private final Context context;
    private final nd.d_2 requirementsScheduler;
    /**
     * Compared with the newly wanted requirements so that an identical job is not resubmitted;
     * reset to zero flags by each effective cancel.
     */
    private nd.a_2 scheduledRequirements;

    public SchedulerRequirementsController(Context context, nd.d_2 requirementsScheduler,
            nd.a_2 scheduledRequirements) {
        this.context = context;
        this.requirementsScheduler = requirementsScheduler;
        this.scheduledRequirements = scheduledRequirements;
        updateScheduling();
    }

    @Override
    public void onRequirementsStateChanged(nd.b_2 requirementsWatcher, int stateChanges) {
        updateScheduling();
    }

    /**
     * Updates the scheduled job according to the pending downloads and their requirements.
     *
     * @return false if a job is needed but cannot be scheduled. True otherwise.
     */
    public final boolean updateScheduling() {
        DownloadServiceState state = DownloadServiceState.INSTANCE;
        boolean downloadsPending = state.restartRequired();
        nd.d_2 scheduler = requirementsScheduler;
        // no scheduler
        if (scheduler == null) {
            // With no scheduler nothing can be submitted, so the result is false exactly when
            // downloads are pending.
            return !downloadsPending;
        }

        // no job needed
        if (!downloadsPending) {
            cancelScheduling();
            return true;
        }

        nd.a_2 newRequirements = state.getRequirements();
        // The requirement flags are masked by PlatformScheduler.d. If no flag is lost, the
        // original object is reused. Example: flags 0b101 masked to 0b001 produce a reduced
        // requirement object, which the next check compares with the original.
        int supportedFlags = PlatformScheduler.d & newRequirements.h;
        nd.a_2 supportedRequirements = supportedFlags == newRequirements.h
                ? newRequirements
                : new nd.a_2(supportedFlags);

        // requirements not supported by the scheduler
        if (!Objects.equals(supportedRequirements, newRequirements)) {
            cancelScheduling();
            return false;
        }
        if (Objects.equals(scheduledRequirements, newRequirements)) {
            return true; // job already submitted
        }

        // Assumes the scheduler is a PlatformScheduler; the cache is updated only after a
        // successful submit.
        boolean scheduleSuccessful = ((PlatformScheduler) requirementsScheduler).a(newRequirements,
                context.getPackageName());
        if (scheduleSuccessful) {
            scheduledRequirements = newRequirements;
            return true;
        } else {
            cancelScheduling();
            return false;
        }
    }

    private void cancelScheduling() {
        nd.a_2 noRequirements = new nd.a_2(0);

        // already unscheduled
        if (Objects.equals(scheduledRequirements, noRequirements)) {
            return;
        }

        nd.d_2 scheduler = requirementsScheduler;
        if (scheduler != null) {
            PlatformScheduler platformScheduler = (PlatformScheduler) scheduler;
            platformScheduler.c.cancel(platformScheduler.a);
        }

        scheduledRequirements = noRequirements;
    }
}
