/*
 * Tests a location fix against a place's geofence, using the polygon when the place has one and
 * the circle otherwise. distanceToFence returns metres to the nearest polygon edge, or the
 * absolute gap between the centre distance and the radius for a circle, so it is zero on the
 * boundary and positive on both sides. containsPoint uses even-odd ray casting for polygons and a
 * radius check for circles. The same class also serves as the touch and key listener pair for
 * DispatchingWindowCallback; which constructor is used decides how first and second are cast.
 */
package app.window;

import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;
import com.qsl.faar.protocol.Location;
import com.qsl.faar.protocol.Place;

import geofence.CircleFenceMath;
import geofence.PolygonFenceMath;
import app.geofence.LocationFix;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GeoFenceMatcher {

    // Holds either the touch and key listener lists or the circle and polygon math, depending on the constructor
    public final Object first;

    public final Object second;

    public final float distanceToFence(Place place, LocationFix locationFix) {
        GeoFencePolygon geoFencePolygon = place.getGeoFencePolygon();
        int i = 0;
        if (geoFencePolygon != null) {
            // The polygon math object is only null-checked here; all the edge arithmetic is done
            // inline below.
            PolygonFenceMath polygonFenceMath = (PolygonFenceMath) this.second;
            GeoFencePolygon polygon = place.getGeoFencePolygon();
            Objects.requireNonNull(polygonFenceMath);
            // Starting from MAX_VALUE makes each edge's distance replace it through Math.min.
            float minDistance = Float.MAX_VALUE;
            int numberOfPoints = polygon.numberOfPoints();
            // With fewer than two points there is no edge, so the method falls through and returns
            // 0.
            if (numberOfPoints > 1) {
                // A closed ring repeats its first point at the end
                if (polygon.getLocationAtIndex(0)
                        .equals(polygon.getLocationAtIndex(numberOfPoints - 1))) {
                    // For example, five points whose last equals the first give four distinct
                    // vertices and edges 0-1, 1-2, 2-3 and 3-0.
                    numberOfPoints--;
                }
                if (numberOfPoints > 1) {
                    while (i < numberOfPoints) {
                        Location start = polygon.getLocationAtIndex(i);
                        i++;
                        // The modulo closes the ring: the last edge runs from vertex n-1 back to
                        // vertex 0.
                        Location end = polygon.getLocationAtIndex(i % numberOfPoints);
                        double deltaLat = end.getLatitude() - start.getLatitude();
                        double deltaLon = end.getLongitude() - start.getLongitude();
                        float distanceTo;
                        // A zero-length edge from repeated vertices would divide by zero in the
                        // projection, so the distance is measured to the vertex itself.
                        if (deltaLat == 0.0 && deltaLon == 0.0) {
                            double latitude = start.getLatitude();
                            double longitude = start.getLongitude();
                            android.location.Location location = new android.location.Location((String) null);
                            location.setLatitude(latitude);
                            location.setLongitude(longitude);
                            android.location.Location target = new android.location.Location(locationFix.provider);
                            target.setLatitude(locationFix.latitude);
                            target.setLongitude(locationFix.longitude);
                            distanceTo = location.distanceTo(target);
                        } else {
                            // Project the point onto the edge and clamp to its ends
                            double latPart = (locationFix.latitude - start.getLatitude()) * deltaLat;
                            // t is the projection's fraction along the edge in planar degree
                            // space. For example, start (0,0), end (0,2) and fix (1,1) give t =
                            // (1·2 + 1·0)/4 = 0.5, so the closest point is (0,1).
                            double t = ((locationFix.longitude - start.getLongitude()) * deltaLon + latPart) / (deltaLon * deltaLon + deltaLat * deltaLat);
                            // If t < 0, start is kept. If t > 1, end is kept. Otherwise the
                            // projected point is used. Latitude and longitude degrees count
                            // equally here, whatever the latitude.
                            if (!(t < 0.0)) {
                                if (!(t > 1.0)) {
                                    end = new Location();
                                    end.setLatitude(deltaLat * t + start.getLatitude());
                                    end.setLongitude(t * deltaLon + start.getLongitude());
                                }
                                start = end;
                            }
                            double latitude = start.getLatitude();
                            double longitude = start.getLongitude();
                            android.location.Location location = new android.location.Location((String) null);
                            location.setLatitude(latitude);
                            location.setLongitude(longitude);
                            android.location.Location target = new android.location.Location(locationFix.provider);
                            target.setLatitude(locationFix.latitude);
                            target.setLongitude(locationFix.longitude);
                            distanceTo = location.distanceTo(target);
                        }
                        minDistance = Math.min(minDistance, distanceTo);
                    }
                    return minDistance;
                }
            }
            // Reached when the ring has fewer than two distinct points.
            return 0.0f;
        }
        CircleFenceMath circleFenceMath = (CircleFenceMath) this.first;
        GeoFenceCircle geoFenceCircle = place.getGeoFenceCircle();
        float c = circleFenceMath.distanceToCenter(geoFenceCircle, locationFix);
        Integer radius = geoFenceCircle.getRadius();
        // A null radius counts as 0, because i is still 0 on this path. Centre distances of 120 or
        // 80 with radius 100 both give 20.
        return Math.abs(c - ((float) (radius != null ? radius.intValue() : i)));
    }

    public GeoFenceMatcher(CircleFenceMath circleFenceMath, PolygonFenceMath polygonFenceMath) {
        this.first = circleFenceMath;
        this.second = polygonFenceMath;
    }

    public GeoFenceMatcher(List<? extends TouchListener> list, List<? extends KeyListener> list2) {
        // unmodifiableList gives read-only views; the installer's own lists still back them.
        this.first = Collections.unmodifiableList(list);
        this.second = Collections.unmodifiableList(list2);
    }

    public final boolean containsPoint(Place place, LocationFix locationFix) {
        boolean z = false;
        GeoFencePolygon geoFencePolygon = place.getGeoFencePolygon();
        if (geoFencePolygon != null) {
            PolygonFenceMath polygonFenceMath = (PolygonFenceMath) this.second;
            GeoFencePolygon geoFencePolygon2 = place.getGeoFencePolygon();
            Objects.requireNonNull(polygonFenceMath);
            int numberOfPoints = geoFencePolygon2.numberOfPoints();
            double[] retreiveLatitudes = geoFencePolygon2.retreiveLatitudes();
            double[] retreiveLongitudes = geoFencePolygon2.retreiveLongitudes();
            double d = locationFix.latitude;
            double d2 = locationFix.longitude;
            // i trails i2 as the previous vertex and starts at the last one, so the first edge
            // checked is (last, 0).
            int i = numberOfPoints - 1;
            int i2 = 0;
            // Even-odd ray casting over the polygon's edges
            while (i2 < numberOfPoints) {
                int i3 = i2 + 1;
                // The edge must straddle the fix's longitude with a half-open test, so a vertex
                // exactly at that longitude is counted once, and at least one end must lie at or
                // below the fix's latitude.
                if ((retreiveLongitudes[i2] < d2 && retreiveLongitudes[i] >= d2 || retreiveLongitudes[i] < d2 && retreiveLongitudes[i2] >= d2)
                        && (retreiveLatitudes[i2] <= d || retreiveLatitudes[i] <= d)) {
                    double ratio = (d2 - retreiveLongitudes[i2]) / (retreiveLongitudes[i] - retreiveLongitudes[i2]);
                    // Each crossing below the fix flips z, and an odd count means inside. For a
                    // square with latitudes and longitudes 0 to 2 and a fix at (1,1), only the
                    // lat-0 edge crosses below it, so the result is true.
                    if ((retreiveLatitudes[i] - retreiveLatitudes[i2]) * ratio + retreiveLatitudes[i2] < d) {
                        z = !z;
                    }
                }
                i = i2;
                i2 = i3;
            }
            return z;
        }
        CircleFenceMath circleFenceMath = (CircleFenceMath) this.first;
        GeoFenceCircle geoFenceCircle = place.getGeoFenceCircle();
        Objects.requireNonNull(circleFenceMath);
        Integer radius = geoFenceCircle.getRadius();
        // A null radius makes the circle match only a fix at distance 0 from its centre.
        int intValue = radius != null ? radius.intValue() : 0;
        // The boundary counts as inside.
        if (circleFenceMath.distanceToCenter(geoFenceCircle, locationFix) <= intValue) {
            return true;
        }
        return z;
    }
}
