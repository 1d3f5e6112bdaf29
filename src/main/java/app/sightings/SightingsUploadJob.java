/*
 * Repeating job that uploads queued sightings. Under the SightingManager's lock it drains the
 * queue once it holds at least the upload threshold, and posts clones with the receiver UUID.
 * Completion is left to SightingsUploadCallback, which gets the ResultWaiter; below the threshold
 * the waiter is completed at once. execute then blocks until the waiter is done and rethrows any
 * error it holds. The next run time comes from the queue's due and expiry times, the last run and
 * a configured interval.
 */
package app.sightings;

import com.ralrelix.proximity.core.service.protocol.PostSightingsRequest;
import com.ralrelix.proximity.core.sighting.Sighting;

import java.util.ArrayList;
import java.util.List;

import app.concurrent.ResultWaiter;
import app.gimbal.ServiceConfig;
import app.jobs.AbstractJob;
import app.logging.Logger;
import app.proximity.SightingManager;
import app.requests.SightingsPoster;
import app.scheduling.Clock;
import app.scheduling.JobScheduler;

public final class SightingsUploadJob extends AbstractJob
{
    public static final Logger LOG = new Logger(SightingsUploadJob.class.getName());

    /**
     * Typed as SightingSource, but both uses in this class cast it to SightingManager, so any
     * other implementation fails with ClassCastException.
     */
    public SightingSource sightingManager;
    public ServiceConfig config;

    public SightingsUploadJob(JobScheduler scheduler, Clock clock, SightingSource sightingManager, ServiceConfig config)
    {
        super(scheduler, clock, "SightingsUploadJob");
        this.sightingManager = sightingManager;
        this.config = config;
    }

    @Override
    public final void execute()
    {
        try
        {
            LOG.i("execute");
            // execute waits on this after leaving the lock, so the send path relies on the
            // callback to complete it, with either a result or an error.
            ResultWaiter<Void> rw = new ResultWaiter<Void>();
            SightingManager manager = (SightingManager) sightingManager;
            synchronized (manager)
            {
                // Example: with a threshold of 5 and 3 queued, nothing is drained or sent and the
                // job finishes at once; with 5 or more, the drained list goes out in one request.
                if (manager.queue.size() >= manager.uploadThreshold)
                {
                    List<Sighting> sightings = manager.queue.drain();
                    PostSightingsRequest request = new PostSightingsRequest();
                    // the request carries copies, so the queued sightings stay unchanged
                    ArrayList<Sighting> copies = new ArrayList<>();
                    for (Sighting sighting : sightings)
                    {
                        copies.add((Sighting) sighting.clone());
                    }
                    for (Sighting sighting : copies)
                    {
                        // packet format 4 sends its version and masked data along with the payload
                        if (4 == sighting.getPacketFormat().byteValue())
                        {
                            // Concatenation order is packet version, then the original payload,
                            // then the masked data, all on the clone only.
                            sighting.setPayload(sighting.getGen4PacketVersion() + sighting.getPayload()
                                    + sighting.getGen4MaskedData());
                        }
                    }
                    request.setSightings(copies);
                    request.setReceiverUuid(manager.session.getRegistrationProperties().getReceiverUUID());
                    SightingsUploadCallback callback = new SightingsUploadCallback(manager, rw);
                    // send takes the callback rather than a return value, so the outcome reaches
                    // execute only through the waiter.
                    new SightingsPoster(manager.api.transport).send(request, callback, manager.api.baseUrl, manager.api.credentials);
                }
                else
                {
                    rw.setResult(null);
                }
            }
            // The wait happens outside the manager lock, so that lock is not held while the
            // request is pending.
            synchronized (rw)
            {
                // Loops on done so that a spurious wakeup does not end the wait early.
                while (!rw.done)
                {
                    rw.wait();
                }
                Exception error = rw.error;
                if (error != null)
                {
                    throw error;
                }
            }
        }
        catch (Throwable t)
        {
            // Both the waiter's checked error and an InterruptedException from wait leave execute
            // unchanged, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final long getPeriodMillis()
    {
        return 60 * 1000;
    }

    @Override
    public final boolean isRepeating()
    {
        return true;
    }

    @Override
    public final long getNextRunMillis()
    {
        SightingManager manager = (SightingManager) sightingManager;
        // Example: uploadDueTime 1000, expiryTime 4000 and last run 2000 give max(min(1000, 4000),
        // 2000) = 2000; with the 300000 ms fallback, the next run is at 302000.
        long minimumTime = Math.max(Math.min(manager.queue.uploadDueTime, manager.queue.expiryTime), getLastRunMillis());
        config.ensureLoaded();
        // 300000 ms is the fallback passed to getLong. ensureLoaded runs first because properties
        // is read directly.
        long uploadIntervalMillis = config.getLong(config.properties.getSightingsUploadIntervalInMillis(), 300000L);

        return uploadIntervalMillis + minimumTime;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased, so the cast does not check anything and the original Throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
