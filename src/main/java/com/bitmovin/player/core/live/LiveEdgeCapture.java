/*
 * Immutable pair recording a live edge position within the session and the timestamp at which it
 * was captured, with value equality over both fields. The shared FACTORY builds instances with
 * createFromWindow, which derives both numbers from a LiveWindowInformation.
 */
package com.bitmovin.player.core.live;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class LiveEdgeCapture {
    private final long defaultPositionInSession;
    private final long captureTimestamp;

    public static final LiveEdgeCapture.Factory FACTORY;

    public LiveEdgeCapture(final long defaultPositionInSession, final long captureTimestamp) {
        this.defaultPositionInSession = defaultPositionInSession;
        this.captureTimestamp = captureTimestamp;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof LiveEdgeCapture && this.defaultPositionInSession == ((LiveEdgeCapture)o).defaultPositionInSession && this.captureTimestamp == ((LiveEdgeCapture)o).captureTimestamp);
    }

    public final long getCaptureTimestamp() {
        return this.captureTimestamp;
    }

    public final long getDefaultPositionInSession() {
        return this.defaultPositionInSession;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.defaultPositionInSession) * 31 + Long.hashCode(this.captureTimestamp);
    }

    @Override
    public String toString() {
        final StringBuilder builder = android.support.v4.media.c_2.b("LiveEdgeCapture(defaultPositionInSession=");
        builder.append(this.defaultPositionInSession);
        builder.append(", captureTimestamp=");
        return androidx.coordinatorlayout.widget.a_2.b(builder, this.captureTimestamp, ')');
    }

    static {
        // One shared factory instance; the constructor it reaches ignores the null marker.
        FACTORY = new LiveEdgeCapture.Factory((DefaultConstructorMarker)null);
    }

    public static final class Factory
    {
        private Factory() {
        }

        public Factory(final DefaultConstructorMarker marker) {
            this();
        }

        public final LiveEdgeCapture createFromWindow(final LiveWindowInformation liveWindowInformation) {
            Intrinsics.checkNotNullParameter((Object)liveWindowInformation, "windowInformation");
            // Converts the suggested edge from window-relative to session-relative by adding the
            // window's start offset. A suggested edge of 20000 in a window starting at 100000,
            // with session start 40000, gives 20000 + 60000 = 80000.
            final long defaultPositionInSession = liveWindowInformation.getSuggestedLiveEdgeInWindow() + WindowInformationKt.getWindowStartOffset(liveWindowInformation);
            // The capture timestamp is the window's end on the local clock, localSessionStartTime
            // plus duration, for example 5000 + 60000 = 65000.
            return new LiveEdgeCapture(defaultPositionInSession, liveWindowInformation.getLocalSessionStartTime() + liveWindowInformation.getDuration());
        }
    }
}
