/*
 * Supplies UTC timestamps from a TimeSource's synchronized clock to PlayerDashMediaSource, and
 * reports that UTC should not be injected.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.timesync.TimeSource;

public final class ClockSyncUtcProvider implements PlayerDashMediaSource.UtcTimestampProvider {
    private final TimeSource clockSynchronizationService;

    public ClockSyncUtcProvider(TimeSource clockSynchronizationService) {
        this.clockSynchronizationService = clockSynchronizationService;
    }

    @Override
    public boolean shouldInjectUtc() {
        // Returning false makes PlayerDashMediaSource add its marker timing element to loaded
        // manifests and answer that marker from this provider.
        return false;
    }

    @Override
    public long getUtcTimestampMs() {
        return this.clockSynchronizationService.getSynchronizedTimeMs();
    }
}
