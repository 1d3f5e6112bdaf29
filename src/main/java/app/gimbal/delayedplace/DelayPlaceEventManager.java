/*
 * Holds the collaborators that delayed place events need, with no behaviour of its own; the
 * dispatch job reads its location services to send events.
 */
package app.gimbal.delayedplace;

import app.logging.Logger;
import app.notifications.NotificationPoster;

public class DelayPlaceEventManager {

    public static final Logger LOG = new Logger(DelayPlaceEventManager.class.getName());

    /**
     * The dispatch job requires this to be non-null whenever it has events to send.
     */
    public com.ralrelix.internal.location.services.a_2 locationServices;

    public DelayPlaceEventStore store;
    public NotificationPoster delayedEvents;

    public DelayPlaceEventManager(com.ralrelix.internal.location.services.a_2 locationServices,
                                  DelayPlaceEventStore store,
                                  NotificationPoster delayedEvents) {

        this.locationServices = locationServices;
        this.store = store;
        this.delayedEvents = delayedEvents;
    }

}
