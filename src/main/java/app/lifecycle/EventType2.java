package app.lifecycle;

/**
 * Lifecycle event kinds, in the order a screen passes through them.
 */
public enum EventType2 {
    ON_CREATE,

    ON_START,

    ON_RESUME,
}
