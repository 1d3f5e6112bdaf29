/*
 * Live variant of WindowInformation that adds two positions inside the window: the suggested live
 * edge and the start position. Equality and hashing extend the base class's five compared fields
 * with these two, and toString prints every base field plus both. LiveEdgeCapture.createFromWindow
 * reads the suggested edge, and WindowInformationKt.copyWindow carries both positions over when it
 * copies a live window.
 */
package com.bitmovin.player.core.live;

public final class LiveWindowInformation extends WindowInformation {
    /**
     * Offset within the window; LiveEdgeCapture adds the window start offset to it to get a
     * session position.
     */
    private final long suggestedLiveEdgeInWindow;
    private final long startPositionInWindow;

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveWindowInformation)) {
            return false;
        }
        // The base comparison leaves out elapsedRealTimeEpochOffset, so two live windows that
        // differ only there compare equal.
        if (!super.equals(obj)) {
            return false;
        }
        final long suggestedLiveEdgeInWindow = this.suggestedLiveEdgeInWindow;
        final LiveWindowInformation liveWindowInformation = (LiveWindowInformation)obj;
        return suggestedLiveEdgeInWindow == liveWindowInformation.suggestedLiveEdgeInWindow && this.startPositionInWindow == liveWindowInformation.startPositionInWindow;
    }

    public final long getStartPositionInWindow() {
        return this.startPositionInWindow;
    }

    public final long getSuggestedLiveEdgeInWindow() {
        return this.suggestedLiveEdgeInWindow;
    }

    @Override
    public int hashCode() {
        // Folds the suggested edge and then the start position into the base hash, matching the
        // fields equals compares, so equal windows get equal hashes.
        final int baseHash = super.hashCode() * 31;
        final int liveEdgeHash = androidx.fragment.app.a_2.a(this.suggestedLiveEdgeInWindow, baseHash, 31);
        return Long.hashCode(this.startPositionInWindow) + liveEdgeHash;
    }

    @Override
    public String toString() {
        final StringBuilder builder = android.support.v4.media.c_2.b("LiveWindowInformation(windowStartTime=");
        builder.append(this.getWindowStartTime());
        builder.append(", sessionStartTime=");
        builder.append(this.getSessionStartTime());
        builder.append(", localSessionStartTime=");
        builder.append(this.getLocalSessionStartTime());
        builder.append(", areStartTimesSynthesized=");
        builder.append(this.isAreStartTimesSynthesized());
        builder.append(", duration=");
        builder.append(this.getDuration());
        builder.append(", suggestedLiveEdgeInWindow=");
        builder.append(this.suggestedLiveEdgeInWindow);
        builder.append(", startPositionInWindow=");
        builder.append(this.startPositionInWindow);
        builder.append(", elapsedRealTimeEpochOffset=");
        builder.append(this.getElapsedRealTimeEpochOffset());
        builder.append(')');
        return builder.toString();
    }

    public LiveWindowInformation(final long windowStartTime, final long sessionStartTime, final long localSessionStartTime, final boolean areStartTimesSynthesized, final long duration, final Long elapsedRealTimeEpochOffset, final long suggestedLiveEdgeInWindow, final long startPositionInWindow) {
        // Passes a null marker, which the base constructor ignores.
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset, null);
        this.suggestedLiveEdgeInWindow = suggestedLiveEdgeInWindow;
        this.startPositionInWindow = startPositionInWindow;
    }
}
