package com.bitmovin.player.core.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type for internal events; the timestamp is set at construction and can be overwritten
 * later.
 */
public abstract class PrivateEvent {
    /**
     * Wall-clock milliseconds, so it follows system clock changes and is not monotonic.
     */
    private long timestamp = System.currentTimeMillis();

    private PrivateEvent() {}

    // Subclasses pass a null marker; the class cannot be extended otherwise.
    public PrivateEvent(DefaultConstructorMarker marker) {
        this();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
