/*
 * Periodic job that makes the client state report itself. It holds the ClientState monitor for the
 * whole report call, so the report does not overlap other code that synchronizes on the same
 * object.
 */
package app.state;

import app.jobs.BaseJob;
import app.logging.Logger;
import app.scheduling.Clock;
import app.scheduling.JobScheduler;

public final class ClientStateMonitorJob extends BaseJob
{
    public static final Logger LOG = new Logger(ClientStateMonitorJob.class.getName());
    public ClientState clientState;

    public ClientStateMonitorJob(JobScheduler jobScheduler, Clock clock, ClientState clientState)
    {
        super(jobScheduler, clock, "ClientStateMonitorJob");
        this.clientState = clientState;
    }

    @Override
    public final void execute()
    {
        LOG.d("execute");
        synchronized (clientState)
        {
            clientState.report();
        }
    }

    @Override
    public final long getPeriodMillis()
    {
        // period is 7 hours
        return 7 * 60 * 60 * 1000L;
    }

    @Override
    public final long getFlexMillis()
    {
        // flex is 8 hours
        return 8 * 60 * 60 * 1000L;
    }
}
