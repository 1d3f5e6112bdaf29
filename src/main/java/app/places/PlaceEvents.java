/*
 * Builds place events from an InternalPlace and converts them to the organization-level form.
 * Arrival events carry the entry time, the place UUID and id, and the place itself. Departure
 * events add the exit time and the fence type, id and coordinates. toOrganizationEvent maps an
 * arrival to type "AT" stamped with the arrival time. Every other event type maps to "LEFT"
 * stamped with the departure time.
 */
package app.places;

import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.places.InternalPlace;
import com.qsl.faar.protocol.OrganizationPlaceEvent;

public final class PlaceEvents {
    public static InternalPlaceEvent createArrivalEvent(InternalPlace internalPlace) {
        InternalPlaceEvent event = new InternalPlaceEvent();

        event.setArrivalTimeMillis(internalPlace.getEntryTimeMillis());
        event.setEventType(InternalPlaceEvent.InternalPlaceEventType.ARRIVE_EVENT);
        event.setPlaceUuid(internalPlace.getUuid());
        event.setPlaceId(internalPlace.getId());
        event.setInternalPlace(internalPlace);
        return event;
    }

    public static InternalPlaceEvent createDepartureEvent(InternalPlace internalPlace,
                                                          InternalPlaceEvent.InternalPlaceEventFenceType fenceType,
                                                          String fenceId,
                                                          double fenceLatitude,
                                                          double fenceLongitude) {
        InternalPlaceEvent event = new InternalPlaceEvent();

        // The arrival time is copied as well, so the departure event holds the whole stay from
        // entry to exit.
        event.setArrivalTimeMillis(internalPlace.getEntryTimeMillis());
        event.setDepartureTimeMillis(internalPlace.getExitTimeMillis());
        event.setEventType(InternalPlaceEvent.InternalPlaceEventType.DEPART_EVENT);
        event.setPlaceUuid(internalPlace.getUuid());
        event.setPlaceId(internalPlace.getId());

        event.setFenceType(fenceType);
        event.setFenceId(fenceId);
        event.setLatitude(fenceLatitude);
        event.setLongitude(fenceLongitude);

        event.setInternalPlace(internalPlace);
        return event;
    }

    public static OrganizationPlaceEvent toOrganizationEvent(InternalPlaceEvent from, Long orgId) {
        OrganizationPlaceEvent response = new OrganizationPlaceEvent();

        // The place id and coordinates are copied as they are. createArrivalEvent sets no latitude
        // or longitude on its events.
        response.setOrganizationId(orgId);
        response.setPlaceId(from.getPlaceId());
        response.setLatitude(from.getLatitude());
        response.setLongitude(from.getLongitude());

        Long time;
        // For example, a departure event with arrival 1000 and departure 5000 yields type LEFT and
        // time 5000. Any type other than ARRIVE_EVENT takes the second branch.
        if (from.getEventType().equals(InternalPlaceEvent.InternalPlaceEventType.ARRIVE_EVENT)) {
            response.setType("AT");
            time = from.getArrivalTimeMillis();
        } else {
            response.setType("LEFT");
            time = from.getDepartureTimeMillis();
        }

        response.setTime(time);

        return response;
    }
}
