package app.geofence;

/**
 * A fix listener that also exposes the last fix and lets one listener be set.
 */
public interface LocationSource extends LocationFixListener {
    LocationFix getLastFix();

    void setListener(LocationFixListener listener);
}
