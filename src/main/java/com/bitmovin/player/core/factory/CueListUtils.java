/*
 * Helpers for a list of BaseDownloadHandler cues kept in start-time order. insert places a cue by
 * binary search, and filterRange picks the cues whose start lies in a closed interval. isActive
 * tests a time against a cue's half-open span. filterRange depends on the order that insert
 * maintains.
 */
package com.bitmovin.player.core.factory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CueListUtils {
    private static final <T> void insertSorted(List<BaseDownloadHandler<T>> list, BaseDownloadHandler<T> baseDownloadHandler) {
        Comparator comparator = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return e1.w0_2.c(((BaseDownloadHandler) first).getStartTime(), ((BaseDownloadHandler) second).getStartTime());
            }
        };
        // binary search for the insertion point by start time
        int low = 0;
        int size = list.size();
        vn.k_2.f(list, "<this>");
        df.m_2.q(list.size(), 0, size);
        int high = size - 1;
        int index;
        while (true) {
            if (low > high) {
                // No equal start time was found, so low is the insertion point; it is encoded as
                // -(low + 1) and decoded again below.
                low++;
                index = -low;
                break;
            }
            // Parsed as (low + high) >>> 1 because + binds tighter than >>>; the unsigned shift
            // keeps the midpoint non-negative even if the sum overflows int.
            index = low + high >>> 1;
            int compare = comparator.compare(list.get(index), baseDownloadHandler);
            if (compare < 0) {
                low = index + 1;
                continue;
            }
            if (compare <= 0) {
                // On an equal start time the new cue goes in at the matched index, ahead of that
                // cue, though not necessarily ahead of every cue with the same start.
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            list.add(index, baseDownloadHandler);
        } else {
            // Example: with start times 10, 20, 30 and a new cue at 25, the search ends with low 3
            // and index -3; adding 1 gives -2, so the cue is added at position 2.
            index++;
            list.add(-index, baseDownloadHandler);
        }
    }

    private static final <E> List<BaseDownloadHandler<E>> selectRange(List<BaseDownloadHandler<E>> list, long from, long to) {
        List fromStart = new ArrayList();
        boolean found = false;
        for (Object cue : list) {
            // Once the first cue starting at or after from is seen, found stays true and every
            // later cue is kept whatever its start, which assumes the sorted order.
            if (found) {
                fromStart.add(cue);
            } else if (!(((BaseDownloadHandler) cue).getStartTime() < from)) {
                fromStart.add(cue);
                found = true;
            }
        }
        List inRange = new ArrayList();
        Iterator it = fromStart.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Stops at the first start after to. With starts 5, 10, 15, 20, from 10 and to 15, the
            // result is 10 and 15, so both bounds are inclusive.
            if ((((BaseDownloadHandler) next).getStartTime() <= to ? 1 : 0) == 0) {
                break;
            }
            inRange.add(next);
        }
        return inRange;
    }

    private static final <T> boolean containsTime(BaseDownloadHandler<T> baseDownloadHandler, long time) {
        long afterStart = baseDownloadHandler.getStartTime() + 1L;
        // True when start < time <= end. For a cue spanning 100 to 200, time 100 gives false,
        // while 101 and 200 give true.
        return time <= baseDownloadHandler.getEndTime() && afterStart <= time;
    }

    public static final List filterRange(List list, long from, long to) {
        return selectRange(list, from, to);
    }

    public static final void insert(List list, BaseDownloadHandler cue) {
        insertSorted(list, cue);
    }

    public static final boolean isActive(BaseDownloadHandler baseDownloadHandler, long time) {
        return containsTime(baseDownloadHandler, time);
    }
}
