/*
 * Only results whose place is an OrganizationPlace are handled; others are ignored. Each one
 * becomes an OrganizationPlaceEvent named after the result's event type and a PlaceEventMessage
 * carrying the place, fence and coordinates; the event is validated, stored in the event cache,
 * and the message is passed to every listener of the PlaceEventManager. The constructor argument
 * must be a PlaceEventManager whose event store is an EventCache, as both are cast.
 */
package app.location;

import com.qsl.faar.protocol.OrganizationPlace;
import com.qsl.faar.protocol.OrganizationPlaceEvent;
import com.qsl.faar.protocol.Place;
import com.qsl.faar.protocol.PlaceEventType;

import cache.EventCache;
import cache.InvalidEventException;
import geofence.ResultItem;
import logging.Logger;
import places.PlaceEventListener;
import places.PlaceEventManager;
import places.PlaceEventMessage;
import places.PlacesController;

import java.util.Iterator;
import java.util.Objects;

/**
 * Turns location results at organization places into place events, stores them
 * and passes them to the place event listeners.
 */
public final class PlaceEventDispatcher {

    public static final Logger LOG = new Logger(PlaceEventDispatcher.class.getName());

    public final PlacesController listenerRegistry;

    public PlaceEventDispatcher(PlacesController listener) {
        this.listenerRegistry = listener;
    }

    public final void dispatchEvent(ResultItem result) {
        Logger log = LOG;
        String.format("Location Event : %s", result.toString());
        Objects.requireNonNull(log);

        Place resultPlace = result.place;
        if (resultPlace instanceof OrganizationPlace) {

            OrganizationPlace place = (OrganizationPlace) resultPlace;
            Long organizationId = place.getOrganizationId();
            PlaceEventType eventType = result.eventType;

            Long time = result.time;
            double placeLat = result.latitude;
            double placeLng = result.longitude;

            PlaceEventManager manager = (PlaceEventManager) this.listenerRegistry;
            Objects.requireNonNull(manager);
            OrganizationPlaceEvent event = createOrganizationPlaceEvent(organizationId, place.getId(), time, eventType.name());
            PlaceEventMessage message = createPlaceEventMessage(place, event, placeLat, placeLng);

            EventCache eventStore = (EventCache) manager.services.eventStore;
            // Validation precedes storage and notification, so an event lacking place id, type or
            // time throws before anything is cached or any listener runs.
            if (event.getPlaceId() == null || event.getType() == null || event.getTime() == null) {
                throw new InvalidEventException();
            }
            // The cache key joins organization id and place id with no separator: organization 12
            // and place 345 give "12345".
            eventStore.put(String.format("%s%s", event.getOrganizationId().toString(), event.getPlaceId().toString()), event);

            Iterator<PlaceEventListener> iterator = manager.listeners.iterator();
            while (iterator.hasNext()) {
                PlaceEventListener eventListener = iterator.next();
                // A listener that throws is caught so the remaining listeners still receive the
                // message.
                try {
                    eventListener.onPlaceEvent(message);
                } catch (Exception e) {
                    Objects.requireNonNull(PlaceEventManager.LOG);
                }
            }
        }
    }

    private OrganizationPlaceEvent createOrganizationPlaceEvent(Long organizationId, Long placeId, Long timestamp,
                                                                String eventName) {
        OrganizationPlaceEvent event = new OrganizationPlaceEvent();
        event.setOrganizationId(organizationId);
        event.setPlaceId(placeId);
        event.setTime(timestamp);
        event.setType(eventName);
        return event;
    }

    private PlaceEventMessage createPlaceEventMessage(OrganizationPlace place, OrganizationPlaceEvent event, double lat, double lng) {
        PlaceEventMessage message = new PlaceEventMessage();

        event.getOrganizationId();
        message.placeId = event.getPlaceId();
        message.time = event.getTime();

        // AT maps to type 1 and LEFT to 2; any other name leaves type unassigned, so such an event
        // reaches listeners with the message's default type.
        if ("AT".equals(event.getType())) {
            message.type = 1;
        } else if ("LEFT".equals(event.getType())) {
            message.type = 2;
        }

        message.placeUuid = place.getUuid();
        message.latitude = lat;
        message.longitude = lng;

        // The circle fence takes precedence; the polygon is read only when there is no circle.
        if (place.getGeoFenceCircle() != null) {
            message.fenceUuid = place.getGeoFenceCircle().getUuid();
        } else {
            message.fenceUuid = place.getGeoFencePolygon().getUuid();
        }

        return message;
    }
}
