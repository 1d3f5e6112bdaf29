/*
 * List helpers for frame timing. averageDifference gives the mean gap between consecutive values,
 * and removeLeadingWhile drops elements from the front while a predicate holds.
 */
package com.bitmovin.player.core.quality;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FrameRateUtilsKt {
    private static final float meanDifference(List<Long> list) {
        Iterator it = list.iterator();
        Iterable<Long> differences;
        // An empty list yields no differences, and a one-element list yields an empty result list
        // too; both end with count 0 and return NaN.
        if (!it.hasNext()) {
            differences = CollectionsKt.emptyList();
        } else {
            List<Long> result = new ArrayList<>();
            Object previous = it.next();
            while (it.hasNext()) {
                Object next = it.next();
                // Example: [0, 40, 80, 130] gives the differences [40, 40, 50], whose mean is
                // about 43.33.
                result.add(Long.valueOf(((Number) next).longValue() - ((Number) previous).longValue()));
                previous = next;
            }
            differences = result;
        }
        double sum = 0.0d;
        int count = 0;
        for (Number difference : differences) {
            sum += (double) difference.longValue();
            count++;
            // A count past Int.MAX_VALUE wraps to a negative number and is reported as an overflow
            // error.
            if (count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return (float) (count == 0 ? Double.NaN : sum / ((double) count));
    }

    public static final float averageDifference(List<Long> list) {
        return meanDifference(list);
    }

    /**
     * Removes elements from the start while the predicate is true and stops at the first false,
     * without examining later elements. It returns whether anything was removed, and the iterator
     * must support remove. Example: [100, 900, 1500] with the predicate "less than 1000" leaves
     * [1500] and returns true.
     */
    private static final <T> boolean removeWhile(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
        Iterator<? extends T> iterator = iterable.iterator();
        boolean removeApplied = false;
        while (iterator.hasNext()) {
            if (!((Boolean) predicate.invoke(iterator.next())).booleanValue()) {
                return removeApplied;
            }
            iterator.remove();
            removeApplied = true;
        }
        return removeApplied;
    }

    public static final boolean removeLeadingWhile(Iterable<Long> iterable, Function1<? super Long, Boolean> predicate) {
        return removeWhile(iterable, predicate);
    }
}
