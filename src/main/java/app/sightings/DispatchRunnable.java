/*
 * Runs one of two deferred tasks picked by kind, casting target and argument to match. Kind 0
 * treats target as a SightingManager and argument as a Sighting. The sighting is checked against
 * the store's per-payload map, and if kept it is queued and an upload is scheduled. Any other kind
 * treats target as a MeasurementServiceClient and argument as a ScreenInfo or null. It pushes the
 * current screen to the service proxy and marks it sent; a missing proxy or a RemoteException is
 * only logged.
 */
package app.sightings;

import android.os.RemoteException;

import com.ralrelix.proximity.core.sighting.Sighting;

import java.util.Date;

import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceClient;
import app.measurement.ScreenInfo;
import app.proximity.SightingManager;

public final class DispatchRunnable implements Runnable
{
    /**
     * Its expected class depends on kind; a mismatch fails with ClassCastException when run casts
     * it.
     */
    public final Object target;
    public final Object argument;
    public final int kind;  // 0: store a sighting, otherwise: send the current screen

    public DispatchRunnable(Object target, Object argument, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                SightingManager sightingManager = (SightingManager) target;
                Sighting sighting = (Sighting) argument;
                SightingStore store = sightingManager.store;
                String payload = sighting.getPayload();
                // The map holds one sighting per payload, replaced each time a newer one for that
                // payload is accepted.
                Sighting previous = (Sighting) store.sightingsByPayload.get(payload);
                Sighting clipped;
                if (previous != null)
                {
                    // a sighting with a known payload is only kept when it is more than 10 seconds newer,
                    // or when the kept one has no date
                    Date previousDate = previous.giveDate();
                    // Example: a kept sighting at 50000 ms gives earliest 60000; a new one at
                    // 60000 is rejected because after() is strict, one at 60001 is kept.
                    Date earliest = previousDate == null ? null : new Date(previousDate.getTime() + 10000L);
                    Date date = sighting.giveDate();
                    // A new sighting with no date is always dropped here, even if the kept one has
                    // no date either.
                    if (date == null || (earliest != null && !date.after(earliest)))
                    {
                        clipped = null;
                    }
                    else
                    {
                        store.sightingsByPayload.put(sighting.getPayload(), sighting);
                        clipped = sighting;
                    }
                }
                else
                {
                    // The first sighting seen for a payload is kept whatever its date, including a
                    // null one.
                    store.sightingsByPayload.put(payload, sighting);
                    clipped = sighting;
                }
                if (clipped != null)
                {
                    // Only accepted sightings reach the upload queue and trigger scheduleUpload;
                    // rejected ones are only logged.
                    sightingManager.queue.add(sighting);
                    SightingManager.LOG.d("Sightings in queue: %d", sightingManager.queue.size());
                    sightingManager.scheduler.scheduleUpload();
                    SightingManager.LOG.d("%s %s", sighting.getPayload(), sighting.giveDate());
                }
                else
                {
                    SightingManager.LOG.d("Sighting not added: %s %s", sighting.getPayload(), sighting.giveDate());
                }
                break;
            }
            default:
            {
                MeasurementServiceClient service = (MeasurementServiceClient) target;
                MeasurementService serviceProxy = service.service;
                // Without a proxy the screen is neither sent nor retried, and markSent is not
                // called.
                if (serviceProxy == null)
                {
                    service.owner.getLogs().error.log("Failed to send current screen to service");
                }
                else
                {
                    try
                    {
                        ScreenInfo screen = (ScreenInfo) argument;
                        if (screen == null)
                        {
                            // A null argument is still sent, as screen id 0 with null name and
                            // class.
                            serviceProxy.setCurrentScreen(0L, null, null, service.owner.context.getPackageName());
                        }
                        else
                        {
                            serviceProxy.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, service.owner.context.getPackageName());
                        }
                        ((MeasurementServiceClient) target).markSent();
                    }
                    catch (RemoteException e)
                    {
                        ((MeasurementServiceClient) target).owner.getLogs().error.logWithValue("Failed to send current screen to the service", e);
                    }
                }
                break;
            }
        }
    }
}
