/*
 * Chooses the places to geofence around a location fix and builds individual geofence requests.
 * The constructor goes through every stored place. It gives each polygon-only place a circle that
 * encloses the polygon, measures the distance from the fix to each circle's edge, and keeps the
 * nearest places, up to the cap, in placesByUuid. The GeofenceManager tasks then read location,
 * mode, includePlaces and placesByUuid, call createGeofence once per fence, and store their
 * results back in request and missingUuids. One instance therefore carries state from the removal
 * task to the addition task.
 */
package location;

import androidx.annotation.NonNull;

import app.beacon3.FeatureConfigHolder;
import app.geofence.LocationFix;
import com.ralrelix.internal.protocol.UserLocationGeofenceMode;
import com.qsl.faar.protocol.GeoCircle;
import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;
import com.qsl.faar.protocol.Location;
import com.qsl.faar.protocol.OrganizationPlace;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import logging.Logger;
import location2.h0_2;
import places.PlaceRepository;
import ze.o_2;

public final class FenceBuilder {
    public static final Logger logger = new Logger(FenceBuilder.class.getName());
    /**
     * Stored UUIDs that are absent from placesByUuid. The removal task fills this list and reads
     * it again in its completion callback.
     */
    public ArrayList missingUuids;
    public LocationFix location;
    /**
     * Created on first use and then reused for every place the constructor handles.
     */
    public DistanceCalculator geometry;
    /**
     * The last geofence request built by the add task. It stays null until that task builds one.
     */
    public qf.f_2 request;
    /**
     * The nearest places, keyed by UUID, with at most maxGeofences entries.
     */
    public HashMap placesByUuid;
    public UserLocationGeofenceMode mode;
    public boolean includePlaces;
    public FenceUuidStore store;

    /**
     * Pairs a place with its distance in metres so that a TreeSet orders places nearest first.
     */
    public final class PlaceDistance implements Comparable {
        public final OrganizationPlace place;
        public final int distance;

        public PlaceDistance(@NonNull OrganizationPlace organizationPlace, int i) {
            this.place = organizationPlace;
            this.distance = i;
        }

        @Override
        public final int compareTo(@NonNull Object obj) {
            // Equal distances are ordered by place UUID, so the TreeSet keeps every place at a
            // given distance.
            PlaceDistance other = (PlaceDistance) obj;
            if (this.distance != other.distance) {
                return this.distance - other.distance;
            }
            // Two entries with the same distance and the same UUID count as one element.
            return this.place.getUuid().compareTo(other.place.getUuid());
        }
    }

    public FenceBuilder(FenceUuidStore requestedFences, LocationFix location, UserLocationGeofenceMode mode, boolean includePlaces) {
        this.store = requestedFences;
        this.location = location;

        // reservedGeofencesCount = Regions_Reserved_For_App
        int reservedGeofencesCount = FeatureConfigHolder.get().regionConfig.reservedCount();
        LocationFix origin = this.location;
        // maxGeofences = 98 - reservedGeofencesCount
        int maxGeofences = 98 - reservedGeofencesCount;

        TreeSet<PlaceDistance> distanceToPlaceSorted = new TreeSet<>();
        for (OrganizationPlace place : PlaceRepository.getInstance().database.getAllPlaces()) {

            // Only a place with a polygon and no circle gets a derived circle. The circle is
            // written back onto the place, so both the distance step below and later fence
            // creation use it.
            if (place.getGeoFenceCircle() == null && place.getGeoFencePolygon() != null) {
                if (geometry == null) {
                    geometry = new DistanceCalculator();
                }
                DistanceCalculator calculator = geometry;
                GeoFencePolygon geoFencePolygon = place.getGeoFencePolygon();
                // Polygon corners as metre offsets from the first corner.
                List<Location> locations = geoFencePolygon.getLocations();
                DistanceCalculator.Point[] points = new DistanceCalculator.Point[locations.size()];
                int index = 0;
                Location previous = null;
                for (Location current : locations) {
                    if (index == 0) {
                        points[index] = new DistanceCalculator.Point(0.0, 0.0);
                    } else {
                        DistanceCalculator.Point last = points[index - 1];
                        DistanceCalculator.Point step = calculator.toLocalPoint(previous, current);
                        points[index] = new DistanceCalculator.Point(last.x + step.x, last.y + step.y);
                    }
                    index++;
                    previous = current;
                }
                List pointList = Arrays.asList(points);
                ArrayList shuffled = new ArrayList<>(pointList);
                // The corners reach smallestEnclosingCircle in random order, pushed onto the front
                // of a deque, with an empty deque as the second argument.
                Collections.shuffle(shuffled);
                ArrayDeque pending = new ArrayDeque<>();
                for (Object point : shuffled) {
                    pending.addFirst(point);
                }
                DistanceCalculator.Circle2 enclosing = calculator.smallestEnclosingCircle(pending, new ArrayDeque<>());
                GeoFenceCircle circle;
                // If there is no enclosing circle, the place keeps a null circle and no fence is
                // built for it later.
                if (enclosing == null) {
                    circle = null;
                } else {
                    Location firstCorner = geoFencePolygon.getLocationAtIndex(0);
                    double latitude = Math.toRadians(firstCorner.getLatitude());
                    double longitude = Math.toRadians(firstCorner.getLongitude());
                    // 6.378137E06 is the equatorial Earth radius in metres
                    double latitudeDelta = enclosing.y / 6.378137E06;
                    double longitudeDelta = enclosing.x / 6.378137E06;
                    // The longitude offset is scaled by the cosine at the circle's mid-latitude.
                    // When that cosine is exactly 0, at a pole, the offset is left unscaled.
                    double cos = Math.cos(latitudeDelta / 2.0 + latitude);
                    if (cos != 0.0) {
                        longitudeDelta /= cos;
                    }
                    Location center = new Location();
                    center.setLatitude(Math.toDegrees(latitude + latitudeDelta));
                    center.setLongitude(Math.toDegrees(longitude + longitudeDelta));
                    circle = new GeoFenceCircle();
                    circle.setLocation(center);
                    // The radius grows by 0.2% and is rounded up. For example, 100.0 m becomes
                    // 100.2 and then 101.
                    circle.setRadius(Double.valueOf(Math.ceil(enclosing.radius * 1.002)).intValue());
                    circle.setUuid(geoFencePolygon.getUuid());
                }
                place.setGeoFenceCircle(circle);
            }

            if (geometry == null) {
                geometry = new DistanceCalculator();
            }
            DistanceCalculator calculator = geometry;
            GeoCircle geoFenceCircle = place.getGeoFenceCircle();
            // Distance from the current position to the edge of the place's circle.
            Integer distance;
            if (geoFenceCircle == null) {
                distance = null;
            } else {
                Location here = new Location();
                here.setLatitude(origin.latitude);
                here.setLongitude(origin.longitude);
                DistanceCalculator.Point offset = calculator.toLocalPoint(here, geoFenceCircle.getLocation());
                // Example: a centre 300 m east and 400 m north gives 500 m, so a 200 m radius
                // gives a distance of 300. Inside the circle the absolute value still applies: a
                // point 100 m from the centre of a 200 m circle also gives 100.
                double pow = Math.pow(0.0 - offset.x, 2.0);
                distance = Math.abs(Double.valueOf(Math.sqrt(Math.pow(0.0 - offset.y, 2.0) + pow)).intValue()
                        - geoFenceCircle.getRadius().intValue());
            }
            distanceToPlaceSorted.add(new PlaceDistance(place, distance));
        }
        int placesCount = 0;
        HashMap placesByUuid = new HashMap();
        Iterator placeIterator = distanceToPlaceSorted.iterator();
        while (placeIterator.hasNext()) {
            PlaceDistance distance = (PlaceDistance) placeIterator.next();
            // Iteration runs nearest first, so the loop keeps the maxGeofences closest places.
            // With a reserved count of 8 that is 90 places.
            if (placesCount == maxGeofences) break; // cap
            placesCount++;
            OrganizationPlace place = distance.place;
            placesByUuid.put(place.getUuid(), place);
        }
        this.placesByUuid = placesByUuid;

        this.mode = mode;
        this.includePlaces = includePlaces;
    }

    /**
     * Builds one circular geofence with the given request ID. Its transitions depend on
     * includeLoitering, as mapped below.
     */
    public final qf.b_2 createGeofence(Location location, int radius, String requestId, boolean includeLoitering) {
        // min radius
        int clampedRadius = Math.max(radius, 50);
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // The fence uses the clamped radius: a request for 20 m yields 50 m, while 2250 m is kept
        // as is.
        float radiusMeters = clampedRadius;
        // Latitude must be in [-90, 90], longitude in [-180, 180], the radius must be positive and
        // requestId must be non-null. Each of these is checked through o_2.
        o_2.b(!(latitude < -90.0) && latitude <= 90.0, "Invalid latitude: " + latitude);
        o_2.b(!(longitude < -180.0) && longitude <= 180.0, "Invalid longitude: " + longitude);
        o_2.b(radiusMeters > 0.0F, "Invalid radius: " + radiusMeters);
        o_2.j(requestId, "Request ID can't be set to null");
        // 3 = enter and exit transitions, 2 = exit only
        int transitions = includeLoitering ? 3 : 2;
        if (transitions == 0) {
            throw new IllegalArgumentException("Transitions types not set.");
        }
        if ((transitions & 4) != 0) {
            throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELL.");
        }
        if (-1L == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Expiration not set.");
        }
        // The request ID, transitions, position and clamped radius go into the h0_2 geofence.
        return new h0_2(requestId, transitions, (short) 1, latitude, longitude, radiusMeters, -1L, 0, -1);
    }
}
