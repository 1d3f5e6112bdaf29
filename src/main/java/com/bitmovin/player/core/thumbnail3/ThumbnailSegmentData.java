/*
 * Immutable value holding one thumbnail segment's start time, duration and URL, with field-wise
 * equality and hashing.
 */
package com.bitmovin.player.core.thumbnail3;

import vn.Intrinsics;

public final class ThumbnailSegmentData {
    private final double startTime;
    private final double duration;
    private final String url;

    @Override
    public int hashCode() {
        // Takes the start time hash times 31, passes the duration and this running result to a
        // helper, then adds the URL hash to the helper's return value.
        int result = Double.hashCode(this.startTime) * 31;
        int partial = androidx.constraintlayout.core.parser.a_2.a(duration, result, 31);
        return url.hashCode() + partial;
    }

    @Override
    public String toString() {
        return ad.g.d(android.support.v4.media.c_2.b("ThumbnailSegmentData(startTime=").append(startTime)
                .append(", duration=").append(duration).append(", url="), url, ')');
    }

    public ThumbnailSegmentData(double startTime, double duration, String url) {
        this.startTime = startTime;
        this.duration = duration;
        this.url = url;
    }

    public final double getDuration() {
        return duration;
    }

    public final double getStartTime() {
        return startTime;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailSegmentData)) {
            return false;
        }
        ThumbnailSegmentData segmentData = (ThumbnailSegmentData) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. So
        // two segments that both start at NaN compare equal.
        if (Double.compare(startTime, segmentData.startTime) != 0) {
            return false;
        }
        if (Double.compare(duration, segmentData.duration) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(url, segmentData.url)) {
            return false;
        }
        return true;
    }
}
