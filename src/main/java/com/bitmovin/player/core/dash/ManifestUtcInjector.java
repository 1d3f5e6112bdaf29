/*
 * Produces a copy of a DashManifest whose UTC timing element is replaced, leaving the input
 * manifest unchanged.
 */
package com.bitmovin.player.core.dash;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.UtcTimingElement;

import java.util.ArrayList;

public final class ManifestUtcInjector {
    public static DashManifest withUtcTiming(DashManifest manifest, UtcTimingElement utcTiming) {
        // Periods are copied into a new list by index; a manifest with no periods yields an empty
        // list.
        ArrayList<Period> periods = new ArrayList<>();
        for (int i = 0; i < manifest.getPeriodCount(); i++) {
            periods.add(manifest.getPeriod(i));
        }
        // Every other field is carried over as it is; only utcTiming takes the given element,
        // discarding any the manifest had.
        return new DashManifest(manifest.availabilityStartTimeMs, manifest.durationMs, manifest.minBufferTimeMs, manifest.dynamic, manifest.minUpdatePeriodMs, manifest.timeShiftBufferDepthMs, manifest.suggestedPresentationDelayMs, manifest.publishTimeMs, manifest.programInformation, utcTiming, manifest.serviceDescription, manifest.location, periods);
    }
}
