/*
 * Periodic sweep that deletes delayed place events whose scheduled time has passed, batching the
 * deletions in one editor that is committed at the end. It compares against the system clock with
 * a strict less-than, so an event due exactly now survives this sweep but is still sent by the
 * dispatch job.
 */
package app.gimbal.delayedplace;

import com.ralrelix.internal.place.DelayPlaceEvent;

import app.gimbal.LocationDatabase;
import app.logging.Logger;
import app.trace.PlaceEventTracer;
import jobs.BaseJob;
import util.weak.Clock;
import util.weak.JobScheduler;

import java.io.IOException;
import java.util.Objects;

public class DelayedPlaceEventCleanupJob extends BaseJob {

    public final DelayPlaceEventStore store;

    public DelayedPlaceEventCleanupJob(JobScheduler scheduler, Clock clock, DelayPlaceEventStore store) {
        super(scheduler, clock, "delayedPlaceEventCleanupJob");
        this.store = store;
    }

    @Override
    public void run() {
        DelayPlaceEventStore store = this.store;
        Objects.requireNonNull(store);
        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            // Deletions go through this editor and take effect only on commit.
            LocationDatabase.Editor editor = store.edit();
            try {
                // Remove every event whose scheduled time has already passed
                for (String key : store.keys()) {
                    DelayPlaceEvent event = (DelayPlaceEvent) store.get(key);
                    if (event.getScheduledTime() < System.currentTimeMillis()) {
                        store.delete(editor, key);
                        if (DelayPlaceEventStore.LOG.delegate.isEnabled()) {
                            PlaceEventTracer.trace(event, 0);
                        }
                    }
                }
            } finally {
                // Committing in finally keeps the deletions made before a failure.
                editor.commit();
            }
        } catch (IOException e) {
            // The failure is not rethrown and no message is written, so run returns normally.
            Logger log = DelayPlaceEventStore.LOG;
            e.getMessage();
            Objects.requireNonNull(log);
        }
    }

}
