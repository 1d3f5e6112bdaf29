/*
 * Builds a public Visit from a Place and a place event. It copies the arrival and departure times
 * from the event and the visit ID from the event's internal place.
 */
package app.places;

import com.ralrelix.android.Place;
import com.ralrelix.android.Visit;
import com.ralrelix.internal.location.services.InternalPlaceEvent;

import device.support.TypeKey;

public final class VisitMapper {

    public static final TypeKey<Visit> visitSetter = new TypeKey<>(Visit.class);

    public static Visit toVisit(Place place, InternalPlaceEvent from) {
        Visit visit = new Visit();
        visitSetter.setField(visit, "place", place);
        visitSetter.setField(visit, "arrivalTimeInMillis", from.getArrivalTimeMillis());
        visitSetter.setField(visit, "departureTimeInMillis", from.getDepartureTimeMillis());
        // The event must hold an internal place. Both PlaceEvents factories set one.
        visitSetter.setField(visit, "visitID", from.getInternalPlace().getVisitID());
        return visit;
    }
}
