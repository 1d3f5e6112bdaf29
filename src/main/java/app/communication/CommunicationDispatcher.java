/*
 * Waits on every future handed out by newFuture, then splits the job's communications in two: each
 * one with a non-zero delay is saved to the caller's schedule store as a ScheduledCommunication
 * and the scheduler is refreshed, while the rest are filtered through the caller's canDeliver,
 * recorded, and delivered together with the place event. newFuture must be called for each pending
 * result before dispatch, since dispatch only waits on futures already in the list. Storage
 * failures are logged per communication and do not stop the loop.
 */
package app.communication;

import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.communication.services.ScheduledCommunication;
import com.ralrelix.internal.location.services.InternalPlaceEvent;

import logging.LogWrapper;
import logging.Logger;
import device.support.ManualFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Collects the futures of one communication job, then schedules the delayed communications
 * and hands the remaining ones to the loader for delivery.
 */
public final class CommunicationDispatcher {
    /**
     * Holds the constructor's caller argument: the loader whose schedule store, scheduler and
     * delivery methods dispatch uses.
     */
    public SearchAndFiltersLoader chain;
    /**
     * Holds the constructor's chain argument, the communications that dispatch sorts.
     */
    public List<InternalCommunication> communications;
    public InternalPlaceEvent placeEvent;
    /**
     * Raw list of ManualFuture objects filled by newFuture; dispatch waits on them in insertion
     * order.
     */
    public ArrayList futures = new ArrayList();

    public CommunicationDispatcher(SearchAndFiltersLoader caller, List<InternalCommunication> chain, InternalPlaceEvent placeEvent) {
        this.chain = caller;
        this.communications = chain;
        this.placeEvent = placeEvent;
    }

    public final ManualFuture<Collection<InternalCommunication>> newFuture() {
        ManualFuture<Collection<InternalCommunication>> future = new ManualFuture<>();
        futures.add(future);
        return future;
    }

    public final void dispatch() {
        // Each get is given a 15,000 ms limit and its value is ignored, so the futures only decide
        // when sorting can start.
        Iterator iterator = futures.iterator();
        while (iterator.hasNext()) {
            ((ManualFuture) iterator.next()).get(15000L, TimeUnit.MILLISECONDS);
        }

        SearchAndFiltersLoader caller = this.chain;
        List<InternalCommunication> chain = this.communications;
        InternalPlaceEvent placeEvent = this.placeEvent;

        Objects.requireNonNull(caller);

        ArrayList<InternalCommunication> communications = new ArrayList<>();
        for (InternalCommunication communication : chain) {
            // only communications with a delay get scheduled
            boolean shouldSchedule = false;
            if (communication != null) {
                Logger log = SearchAndFiltersLoader.LOG;
                communication.getDelayInSeconds();
                Objects.requireNonNull(log);
                // Any non-zero delay, negative included, selects scheduling; a null communication
                // is never scheduled and falls through to the delivery candidates.
                shouldSchedule = communication.getDelayInSeconds() != 0L;
            }

            if (shouldSchedule) {

                // The schedule id is the place UUID, an underscore and a random UUID when a place
                // event exists, else just a random UUID, so repeated dispatches for one place
                // still get distinct ids.
                StringBuilder identifier = new StringBuilder();
                if (placeEvent != null) {
                    identifier.append(placeEvent.getPlaceUuid()).append("_").append(UUID.randomUUID().toString());
                } else {
                    identifier.append(UUID.randomUUID().toString());
                }
                ScheduledCommunication scheduled = new ScheduledCommunication(identifier.toString());
                scheduled.setCommunicationId(communication.getIdentifier());
                scheduled.setPlaceEvent(placeEvent);

                //first the communication delay
                long delay = communication.getDelayInSeconds();
                long currentTimeMillis;

                //secondly, calculate from which time.
                if (placeEvent != null) {
                    // Arrival events count the delay from the arrival time and departure events
                    // from the departure time; any other event type, or no event at all, counts
                    // from now.
                    if (placeEvent.getEventType() == InternalPlaceEvent.InternalPlaceEventType.ARRIVE_EVENT) {
                        currentTimeMillis = placeEvent.getArrivalTimeMillis();
                    } else if (placeEvent.getEventType() == InternalPlaceEvent.InternalPlaceEventType.DEPART_EVENT) {
                        currentTimeMillis = placeEvent.getDepartureTimeMillis();
                    } else {
                        Logger log = SearchAndFiltersLoader.LOG;
                        Objects.requireNonNull(log);
                        currentTimeMillis = System.currentTimeMillis();
                    }
                } else {
                    currentTimeMillis = System.currentTimeMillis();
                }

                //calculate scheduled time
                long scheduledTimeMs = delay * 1000 + currentTimeMillis;
                // Example: a 30 s delay on an arrival at 1,000,000 ms gives 30 * 1000 + 1,000,000
                // = 1,030,000 ms, computed in long arithmetic.
                scheduled.setScheduledTime(scheduledTimeMs);

                try {
                    // refresh runs only after save returns, so a failed save leaves the scheduler
                    // untouched and only logs the communication id.
                    caller.scheduleStore.save(scheduled);
                    caller.scheduler.refresh();
                } catch (IOException e) {
                    LogWrapper failureLog = SearchAndFiltersLoader.LOG_WRAPPER;
                    Object[] args = new Object[]{communication.getIdentifier()};
                    String message = "Unable to schedule communication {}";
                    failureLog.logger.warn(message, args);
                }
            } else {
                communications.add(communication);
            }
        }

        // When every communication was scheduled nothing is delivered; otherwise deliver is called
        // once, even if canDeliver rejected all candidates and the list is empty.
        if (!communications.isEmpty()) {
            ArrayList<InternalCommunication> deliverable = new ArrayList<>();
            for (InternalCommunication communication : communications) {
                if (caller.canDeliver(communication)) {
                    deliverable.add(communication);
                    try {
                        // Recording happens per accepted communication before the batch delivery;
                        // a recording failure is logged but the communication stays in the
                        // deliverable list.
                        caller.recordDelivery(communication);
                    } catch (IOException e) {
                        LogWrapper failureLog = SearchAndFiltersLoader.LOG_WRAPPER;
                        Object[] args = new Object[]{communication.getIdentifier()};
                        String message = "Unable to limit communication {}";
                        failureLog.logger.warn(message, args);
                    }
                }
            }
            caller.deliver(deliverable, placeEvent);
        }
    }
}
