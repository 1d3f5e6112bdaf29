package app.geofence;

/**
 * Adds no methods to Runnable and only gives such runnables a distinct type.
 */
public interface ListenerHandle extends Runnable {
}
