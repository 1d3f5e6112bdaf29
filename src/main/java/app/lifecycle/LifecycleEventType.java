/*
 * Three lifecycle stages, with ordinal order create, start, resume.
 */
package app.lifecycle;

public enum LifecycleEventType {
    ON_CREATE,

    ON_START,

    ON_RESUME,
}
