/*
 * Helpers around ExoPlayer timelines and track groups. resolvePeriodId finds, within one window,
 * the period that belongs to a given source and returns it as a CombinedPeriodId, or null when
 * none matches. reorderTrackGroups appends the given formats as one extra track group at the end
 * of an existing TrackGroupArray.
 */
package com.bitmovin.player.core.source2;

import android.util.Pair;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class PeriodUtil {

    private static final CombinedPeriodId searchPeriodId(Timeline timeline, Object sourceUid, Timeline.Window window) {
        // A window with one period is taken as is, without checking its uid against sourceUid.
        if (window.firstPeriodIndex == window.lastPeriodIndex) {
            CombinedPeriodId.Factory combinedPeriodIdFactory = CombinedPeriodId.Companion;
            Object uidOfPeriod = timeline.getUidOfPeriod(window.firstPeriodIndex);
            Intrinsics.checkNotNullExpressionValue(uidOfPeriod, "getUidOfPeriod(window.firstPeriodIndex)");
            return combinedPeriodIdFactory.create(uidOfPeriod, sourceUid);
        }
        // The range is inclusive at both ends, e.g. indices 2 to 4 visit periods 2, 3 and 4.
        IntRange indices = new IntRange(window.firstPeriodIndex, window.lastPeriodIndex);
        Iterator it = indices.iterator();
        while (true) {
            if (!((IntProgressionIterator) it).hasNext()) {
                break;
            }
            Object uidOfPeriod2 = timeline.getUidOfPeriod(((IntIterator) it).nextInt());
            Intrinsics.checkNotNullExpressionValue(uidOfPeriod2, "getUidOfPeriod(periodIndex)");
            // Playlist periods carry the source uid as the second element of their uid pair
            if (uidOfPeriod2 instanceof Pair && Intrinsics.areEqual(((Pair) uidOfPeriod2).second, sourceUid)) {
                return CombinedPeriodId.Companion.create(uidOfPeriod2, sourceUid);
            }
        }
        // No period in the window has a Pair uid whose second element equals sourceUid.
        return null;
    }

    /**
     * Returns null when the window has several periods and none matches; callers must handle that.
     */
    public static final CombinedPeriodId resolvePeriodId(Timeline timeline, Object sourceUid, Timeline.Window window) {
        return PeriodUtil.searchPeriodId(timeline, sourceUid, window);
    }

    /**
     * Appends rather than reorders: existing groups keep their order and the list's formats become
     * one new group at the end.
     */
    public static final TrackGroupArray reorderTrackGroups(TrackGroupArray trackGroupArray, List list) {
        return PeriodUtil.applyTrackOrder(trackGroupArray, list);
    }

    private static final TrackGroupArray applyTrackOrder(TrackGroupArray trackGroupArray, List<? extends Format> list) {
        // An empty list returns the input array unchanged, with no extra group added.
        if (!list.isEmpty()) {
            int n = trackGroupArray.length;
            ArrayList tracks = new ArrayList(n);
            for (int j = 0; j < n; ++j) {
                tracks.add(trackGroupArray.get(j));
            }
            // All formats go into a single TrackGroup, in list order.
            TrackGroup addedGroup = new TrackGroup((Format[]) Arrays.copyOf(list.toArray(new Format[0]), list.size()));
            Object collection = CollectionsKt.plus(tracks, addedGroup);
            TrackGroup[] array = (TrackGroup[]) ((ArrayList) collection).toArray(new TrackGroup[0]);
            TrackGroup[] tgArray = Arrays.copyOf(array, array.length);
            // E.g. an array of 2 groups plus 3 formats gives a new array of 3 groups, the new
            // group at index 2 holding the 3 formats.
            trackGroupArray = new TrackGroupArray(tgArray);
        }
        return trackGroupArray;
    }
}
