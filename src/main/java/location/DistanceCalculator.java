/*
 * Geometry helpers that turn latitude and longitude into local planar coordinates in meters and
 * find the smallest circle enclosing a set of such points. The circle search is a recursive
 * Welzl-style algorithm over two deques: it takes points off the front, builds candidate circles
 * from up to three boundary points, and puts both deques back in their original order before each
 * return.
 */
package location;

import androidx.annotation.Nullable;

import com.qsl.faar.protocol.Location;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import logging.Logger;

public final class DistanceCalculator {
    public static final Logger logger = new Logger(DistanceCalculator.class.getName());

    public static class Point {
        public final double x;
        public final double y;

        public Point(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public final double distanceTo(Point other) {
            return Math.sqrt(Math.pow(other.x - this.x, 2) + Math.pow(other.y - this.y, 2));
        }
    }

    /**
     * x and y are the center, so distanceTo measures from the center.
     */
    public static final class Circle2 extends Point {
        public final double radius;

        public Circle2(double x, double y, double radius) {
            super(x, y);
            this.radius = radius;
        }
    }

    // Projects location onto a flat plane around origin, in meters (equatorial earth radius)
    public final Point toLocalPoint(Location origin, Location location) {
        double longitudeDiff = Math.toRadians(location.getLongitude() - origin.getLongitude());
        double latitudeDiff = Math.toRadians(location.getLatitude() - origin.getLatitude());
        double latitudeMean = Math.toRadians((origin.getLatitude() + location.getLatitude()) / 2.0);

        // Equirectangular approximation. Example: 0.001 degrees north at the same longitude gives
        // 0.0000174533 rad × 6378137 ≈ 111.3 m for y and 0 for x.
        return new Point(longitudeDiff * Math.cos(latitudeMean) * 6378137.0, latitudeDiff * 6378137.0);
    }

    /**
     * Returns the smallest circle around pointsList that has the boundary points on its edge, or
     * null when the boundary alone cannot define a circle.
     */
    public final Circle2 smallestEnclosingCircle(Deque<Point> pointsList, Deque<Point> boundaryPointsList) {
        // With no points left, or three boundary points fixed, the boundary alone decides the
        // circle; an empty or one-point boundary gives null.
        if (pointsList.isEmpty() || boundaryPointsList.size() == 3) {
            List<Point> boundaryPointsArray = new ArrayList<>(boundaryPointsList);
            return constructFancyCircle(boundaryPointsArray);
        } else {
            Point point = pointsList.removeFirst();
            Circle2 circle = this.smallestEnclosingCircle(pointsList, boundaryPointsList);
            // A null circle or a point outside it means the point must lie on the edge, so the
            // search repeats with the point pinned to the boundary; <= keeps points exactly on the
            // edge inside.
            if (circle == null || !(circle.distanceTo(point) <= circle.radius)) {
                boundaryPointsList.addFirst(point);
                circle = this.smallestEnclosingCircle(pointsList, boundaryPointsList);
                // Unpinning leaves the caller's boundary deque as it was.
                boundaryPointsList.removeFirst();
            }

            // Putting the point back restores pointsList for the caller's next recursive call.
            pointsList.addFirst(point);
            return circle;
        }
    }

    /**
     * Two points give the circle that has their segment as its diameter, and three give the
     * circumcircle; any other count, or three collinear points, gives null.
     */
    @Nullable
    private Circle2 constructFancyCircle(List<Point> boundaryPoints) {
        Circle2 circle = null;
        if (boundaryPoints.size() == 2) {
            Point a = boundaryPoints.get(0);
            Point b = boundaryPoints.get(1);
            circle = new Circle2((a.x + b.x) / 2.0, (a.y + b.y) / 2.0, a.distanceTo(b) / 2.0);
        } else if (boundaryPoints.size() == 3) {
            Point a = boundaryPoints.get(0);
            Point b = boundaryPoints.get(1);
            Point c = boundaryPoints.get(2);
            // d is proportional to the triangle's signed area and is zero for collinear points.
            // Example: a=(0,0), b=(2,0), c=(0,2) gives d=8, center (8/8, 8/8) = (1,1) and radius
            // √2.
            double d = 2.0 * (a.x * (b.y - c.y) + b.x * (c.y - a.y) + c.x * (a.y - b.y));
            if (d != 0.0) {
                double centerX = (a.x * a.x + a.y * a.y) * (b.y - c.y) + (b.x * b.x + b.y * b.y) * (c.y - a.y) + (c.x * c.x + c.y * c.y) * (a.y - b.y);
                centerX /= d;
                double centerY = (a.x * a.x + a.y * a.y) * (c.x - b.x) + (b.x * b.x + b.y * b.y) * (a.x - c.x) + (c.x * c.x + c.y * c.y) * (b.x - a.x);
                centerY /= d;
                double radius = Math.sqrt(Math.pow(centerX - a.x, 2) + Math.pow(centerY - a.y, 2));
                circle = new Circle2(centerX, centerY, radius);
            }
        }

        return circle;
    }
}
