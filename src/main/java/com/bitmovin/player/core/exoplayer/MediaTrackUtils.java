/*
 * Maps between source IDs and timeline windows and periods. The window lookups scan windows in
 * index order and match each window's media item through MediaItemUtils.getSourceId, returning the
 * first match. The find methods return null when nothing matches, while requireWindowForSource
 * throws. findPeriodIndexAtPosition uses the matched window's offset and its range of periods to
 * find the period that covers a position converted by TimeUnits.toLongUnits.
 */
package com.bitmovin.player.core.exoplayer;

import ao.IntProgressionIterator;
import ao.IntRange;

import com.bitmovin.player.core.factory.TimeUnits;

import gn.Pair;

import hn.IntIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

import jc.MediaItem;
import jc.Timeline;

import od.MediaPeriodId;

import vn.Intrinsics;

public final class MediaTrackUtils {
    private static final boolean isPositionInPeriod(Timeline.Period period, long positionUs) {
        // A period covers positionUs when it starts at or before it and either f() equals the
        // sentinel -9223372036854775807, which is treated as unbounded, or h()+f() is at or after
        // it. Both ends count, so h=0 and f=10 covers 0 through 10.
        return period.h() <= positionUs && (period.f() == -9223372036854775807L || period.h() + period.f() >= positionUs);
    }

    public static final Integer findPeriodIndexAtPosition(Timeline timeline, double position, String sourceId) {
        Timeline.Window requireWindowForSource = requireWindowForSource(timeline, sourceId);
        // When the window's boolean s is set, no period is searched and the method returns null.
        if (requireWindowForSource.s) {
            return null;
        }
        Long windowOffset = requireWindowForSource.m;
        // The offset m becomes 0 when it holds the sentinel. Otherwise, for example, m=2000000
        // moves the target back by 2000000 before it is compared with period starts.
        if (!(windowOffset.longValue() != -9223372036854775807L)) {
            windowOffset = null;
        }
        long offsetUs = windowOffset != null ? windowOffset.longValue() : 0L;
        Timeline.Period reusablePeriod = new Timeline.Period();
        // Walks timeline period indices from v up to w while periodIndex counts from 0, so the
        // result is relative to the window's first period. For example, with v=3 a match at period
        // 4 returns 1.
        Iterator it = new IntRange(requireWindowForSource.v, requireWindowForSource.w).iterator();
        int periodIndex = 0;
        while (((IntProgressionIterator) it).j) {
            int periodIndexInTimeline = ((IntIterator) it).nextInt();
            int nextPeriodIndex = periodIndex + 1;
            if (periodIndex < 0) {
                df.m_2.u();
                throw null;
            }
            // One Period object is refilled on each pass instead of allocating a new one per
            // period.
            Timeline.Period period = timeline.getPeriod(periodIndexInTimeline, reusablePeriod);
            if (isPositionInPeriod(period, TimeUnits.toLongUnits(position) - offsetUs)) {
                return Integer.valueOf(periodIndex);
            }
            periodIndex = nextPeriodIndex;
        }
        return null;
    }

    public static final Timeline.Window findWindowForSource(Timeline timeline, String source) {
        Pair<Integer, Timeline.Window> findWindowPairForSource = findWindowPairForSource(timeline, source);
        if (findWindowPairForSource != null) {
            return (Timeline.Window) findWindowPairForSource.i;
        }
        return null;
    }

    public static final Integer findWindowIndexForSource(Timeline timeline, String source) {
        Pair<Integer, Timeline.Window> findWindowPairForSource = findWindowPairForSource(timeline, source);
        if (findWindowPairForSource != null) {
            return (Integer) findWindowPairForSource.h;
        }
        return null;
    }

    /**
     * One Window object is reused for every getWindow call, and the returned pair holds that same
     * object, filled with the matching window.
     */
    private static final Pair<Integer, Timeline.Window> findWindowPairForSource(Timeline timeline, String sourceId) {
        Timeline.Window window = new Timeline.Window();
        int windowCount = timeline.getWindowCount();
        int windowIndex = 0;
        while (windowIndex < windowCount) {
            timeline.getWindow(windowIndex, window);
            MediaItem mediaItem = window.mediaItem;
            // getSourceId throws for a window without a String tag, so one untagged window reached
            // before the match makes the whole lookup fail.
            if (Intrinsics.areEqual(MediaItemUtils.getSourceId(mediaItem), sourceId)) {
                return new Pair<>(Integer.valueOf(windowIndex), window);
            }
            windowIndex++;
        }
        return null;
    }

    private static final Timeline.Window getWindowAt(Timeline timeline, int windowIndex) {
        Timeline.Window window = new Timeline.Window();
        timeline.getWindow(windowIndex, window);
        return window;
    }

    public static final Timeline.Window getWindowOrNull(Timeline timeline, int windowIndex) {
        // Indices outside the window count give null instead of reaching getWindow; for example,
        // index 2 with two windows returns null.
        if (!(windowIndex >= 0 && windowIndex < timeline.getWindowCount())) {
            return null;
        }
        return getWindowAt(timeline, windowIndex);
    }

    public static final sd.c_2 getSourceMetadata(Timeline timeline, String sourceId) {
        Timeline.Window findWindowForSource = findWindowForSource(timeline, sourceId);
        // An unknown source and a k of another type both give null here.
        Object value = findWindowForSource != null ? findWindowForSource.k : null;
        if (!(value instanceof sd.c_2)) {
            value = null;
        }
        return (sd.c_2) value;
    }

    public static final ud.j_2 getSourceTag(Timeline timeline, String sourceId) {
        // Unlike getSourceMetadata, this throws NoSuchElementException when the source is absent,
        // and returns null only when k has another type.
        Object value = requireWindowForSource(timeline, sourceId).k;
        if (!(value instanceof ud.j_2)) {
            value = null;
        }
        return (ud.j_2) value;
    }

    public static final String getSourceIdForPeriod(Timeline timeline, MediaPeriodId mediaPeriodId) {
        Timeline.Period periodByUid = timeline.getPeriodByUid(mediaPeriodId.periodUid, new Timeline.Period());
        // The period's field j is used as the window index, and getWindowOrNull turns an
        // out-of-range j into null instead of throwing.
        Timeline.Window windowOrNull = getWindowOrNull(timeline, periodByUid.j);
        if (windowOrNull == null || windowOrNull.mediaItem == null) {
            return null;
        }
        // This can still throw when the window's item lacks a String source tag.
        return MediaItemUtils.getSourceId(windowOrNull.mediaItem);
    }

    public static final Timeline.Window requireWindowForSource(Timeline timeline, String sourceId) {
        Timeline.Window findWindowForSource = findWindowForSource(timeline, sourceId);
        if (findWindowForSource != null) {
            return findWindowForSource;
        }
        throw new NoSuchElementException("No ExoPlayer window found for source with ID " + sourceId);
    }
}
