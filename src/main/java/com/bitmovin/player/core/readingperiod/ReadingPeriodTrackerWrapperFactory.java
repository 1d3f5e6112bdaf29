/*
 * get() takes the p1_2 from the held a_2 and wraps it in a new ReadingPeriodTrackerWrapper on each
 * call. Each wrapper reads and writes through whichever p1_2 it received.
 */
package com.bitmovin.player.core.readingperiod;

import fn.a_2;

import im.b_2;

import kc.p1_2;

public final class ReadingPeriodTrackerWrapperFactory implements b_2<ReadingPeriodTrackerWrapper> {
    private final a_2<p1_2> provider;

    public ReadingPeriodTrackerWrapperFactory(a_2<p1_2> provider) {
        this.provider = provider;
    }

    public static ReadingPeriodTrackerWrapperFactory create(a_2<p1_2> provider) {
        return new ReadingPeriodTrackerWrapperFactory(provider);
    }

    public static ReadingPeriodTrackerWrapper create(p1_2 readingPeriodTracker) {
        return new ReadingPeriodTrackerWrapper(readingPeriodTracker);
    }

    @Override
    public ReadingPeriodTrackerWrapper get() {
        return create(this.provider.get());
    }
}
