package app.pickup;

import android.location.Location;

import androidx.core.util.Consumer;

/**
 * Consumes a stream of location updates. Allows chaining LocationMonitor to ArrivalDetector.
 */
public interface LocationConsumer extends Consumer<Location> {
}
