/*
 * Abstract description of a source's timing window. It holds where the window and the session
 * start, the session start on the local clock, whether those start times were synthesized, the
 * window duration and an optional epoch offset. The helpers in WindowInformationKt treat the
 * values as milliseconds and convert them with TimeUnits.millisToDouble. Equality and hashing
 * cover the first five fields but not elapsedRealTimeEpochOffset, while toString prints all six.
 * Subclasses construct through the public marker constructor, since the six-argument one is
 * private.
 */
package com.bitmovin.player.core.live;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WindowInformation {
    private final long windowStartTime;
    private final long sessionStartTime;
    /**
     * Session start on the local clock. LiveEdgeCapture adds duration to it, and shiftWindow
     * rebases synthesized window starts from it.
     */
    private final long localSessionStartTime;
    /**
     * When true, shiftWindow moves windowStartTime along with a new session start.
     */
    private final boolean areStartTimesSynthesized;
    private final long duration;
    /**
     * Nullable, unlike the other timing fields.
     */
    private final Long elapsedRealTimeEpochOffset;

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Any WindowInformation subtype can match here, so at this level only the five base fields
        // decide equality.
        if (!(obj instanceof WindowInformation)) {
            return false;
        }
        final long windowStartTime = this.windowStartTime;
        final WindowInformation windowInformation = (WindowInformation)obj;
        return windowStartTime == windowInformation.windowStartTime && this.sessionStartTime == windowInformation.sessionStartTime && this.localSessionStartTime == windowInformation.localSessionStartTime && this.areStartTimesSynthesized == windowInformation.areStartTimesSynthesized && this.duration == windowInformation.duration;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order, so equal windows
        // get equal hashes.
        final int windowStartHash = Long.hashCode(this.windowStartTime) * 31;
        final int sessionStartHash = androidx.fragment.app.a_2.a(this.sessionStartTime, windowStartHash, 31);
        final int localSessionStartHash = androidx.fragment.app.a_2.a(this.localSessionStartTime, sessionStartHash, 31);
        final int synthesizedHash = androidx.constraintlayout.core.widgets.analyzer.b_2.a(this.areStartTimesSynthesized, localSessionStartHash, 31);
        return Long.hashCode(this.duration) + synthesizedHash;
    }

    @Override
    public String toString() {
        final StringBuilder builder = android.support.v4.media.c_2.b("WindowInformation(windowStartTime=");
        builder.append(this.windowStartTime);
        builder.append(", sessionStartTime=");
        builder.append(this.sessionStartTime);
        builder.append(", localSessionStartTime=");
        builder.append(this.localSessionStartTime);
        builder.append(", areStartTimesSynthesized=");
        builder.append(this.areStartTimesSynthesized);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", elapsedRealTimeEpochOffset=");
        builder.append(this.elapsedRealTimeEpochOffset);
        builder.append(')');
        return builder.toString();
    }

    private WindowInformation(final long windowStartTime, final long sessionStartTime, final long localSessionStartTime, final boolean areStartTimesSynthesized, final long duration, final Long elapsedRealTimeEpochOffset) {
        this.windowStartTime = windowStartTime;
        this.sessionStartTime = sessionStartTime;
        this.localSessionStartTime = localSessionStartTime;
        this.areStartTimesSynthesized = areStartTimesSynthesized;
        this.duration = duration;
        this.elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset;
    }

    /**
     * The marker only makes this signature distinct from the private one and is ignored.
     */
    public WindowInformation(final long windowStartTime, final long sessionStartTime, final long localSessionStartTime, final boolean areStartTimesSynthesized, final long duration, final Long elapsedRealTimeEpochOffset, final DefaultConstructorMarker marker) {
        this(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
    }

    public final boolean isAreStartTimesSynthesized() {
        return this.areStartTimesSynthesized;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final Long getElapsedRealTimeEpochOffset() {
        return this.elapsedRealTimeEpochOffset;
    }

    public final long getLocalSessionStartTime() {
        return this.localSessionStartTime;
    }

    public final long getSessionStartTime() {
        return this.sessionStartTime;
    }

    public final long getWindowStartTime() {
        return this.windowStartTime;
    }
}
