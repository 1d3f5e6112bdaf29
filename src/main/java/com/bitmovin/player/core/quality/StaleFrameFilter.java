/*
 * Predicate used when pruning frame timestamps. The boxed invoke unwraps a Number to a long, and
 * the typed invoke tests it against a cutoff captured once at construction.
 */
package com.bitmovin.player.core.quality;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Matches timestamps more than one second older than the given time
final class StaleFrameFilter extends Lambda implements Function1 {
    public final long $currentTime;

    public StaleFrameFilter(long currentTime) {
        super(1);
        this.$currentTime = currentTime;
    }

    public final Boolean invoke(long timestamp) {
        // Strict less-than: with currentTime 5000, a timestamp of 3999 is stale but 4000 is kept.
        return Boolean.valueOf(timestamp < this.$currentTime - ((long) 1000));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).longValue());
    }
}
