/*
 * Repeating job that sends delayed place events once their scheduled time arrives, provided the
 * device is still at the event's beacon. Run first pulls every due event out of the store, then
 * filters by beacon presence and hands each remaining event with its place to the manager's
 * location services. Due events not at their beacon are dropped, since they were already removed.
 * getNextRun reports the earliest scheduled time still stored.
 */
package app.gimbal.delayedplace;

import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.place.DelayPlaceEvent;

import app.logging.Logger;
import jobs.BaseJob;
import util.weak.Clock;
import util.weak.JobScheduler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class DelayedPlaceEventDispatchJob extends BaseJob {

    public static final Logger LOG = new Logger(DelayedPlaceEventDispatchJob.class.getName());

    public DelayPlaceEventStore store;
    public DelayPlaceEventManager manager;

    public DelayedPlaceEventDispatchJob(JobScheduler scheduler, Clock clock, DelayPlaceEventStore store, DelayPlaceEventManager manager) {
        super(scheduler, clock, "DELAYED_PLACE_EVENT_JOB", 5 * 1000);
        this.store = store;
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<DelayPlaceEvent> toSend = new ArrayList<>();

        // 1. Iterate DelayPlaceEvents, find ones ready to be sent, remove them from the store
        Iterator<DelayPlaceEvent> iterator = store.iterate();
        while (iterator.hasNext()) {
            DelayPlaceEvent event = iterator.next();
            // Due means a scheduled time at or before clock.now(); an event at 1000 with now at
            // 1000 is sent.
            if (event.getScheduledTime() <= clock.now()) {
                toSend.add(event);
                store.remove(event.getId());
            }
        }

        // 2. Send the events whose beacon is still in range
        if (toSend.size() > 0) {
            DelayPlaceEventManager manager = this.manager;
            Objects.requireNonNull(manager);
            ArrayList<DelayPlaceEvent> atBeacon = new ArrayList<>();
            for (DelayPlaceEvent event : toSend) {
                if (event.getPlaceEvent().getInternalPlace().isCurrentlyAtBeacon(event.getTransmitterIdentifier())) {
                    atBeacon.add(event);
                }
            }
            if (!atBeacon.isEmpty()) {
                com.ralrelix.internal.location.services.a_2 locationServices = manager.locationServices;
                Objects.requireNonNull(locationServices);
                for (DelayPlaceEvent event : atBeacon) {
                    InternalPlaceEvent placeEvent = event.getPlaceEvent();
                    // Presence is checked again just before each hand-off, so an event that leaves
                    // range after filtering is not sent.
                    if (placeEvent.getInternalPlace().isCurrentlyAtBeacon(event.getTransmitterIdentifier())) {
                        locationServices.b.w(placeEvent, placeEvent.getInternalPlace());
                    }
                }
            }
        }
    }

    @Override
    public long getDelay() {
        return 0;
    }

    @Override
    public long getNextRun() {
        // Starts at Long.MAX_VALUE >> 1, which is 4611686018427387903; with an empty store that
        // value is returned.
        long nextRun = Long.MAX_VALUE >> 1;

        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            Iterator<DelayPlaceEvent> iterator = store.iterate();
            while (iterator.hasNext()) {
                // With events scheduled at 3000 and 2000, the result is 2000.
                nextRun = Math.min(nextRun, iterator.next().getScheduledTime());
            }
        } catch (IOException e) {
            // An IOException leaves nextRun at the minimum found so far, without rethrowing.
            Objects.requireNonNull(LOG);
        }
        return nextRun;
    }

}
