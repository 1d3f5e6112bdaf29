/*
 * A singleton factory held lazily in InstanceHolder. get() and create() return a new
 * MapReadingPeriodTracker on each call, so trackers built by separate calls share no stored period
 * ids.
 */
package com.bitmovin.player.core.readingperiod;

import im.b_2;

public final class MapReadingPeriodTrackerFactory implements b_2<MapReadingPeriodTracker> {

    public static final class InstanceHolder {
        private static final MapReadingPeriodTrackerFactory INSTANCE = new MapReadingPeriodTrackerFactory();

        public static MapReadingPeriodTrackerFactory getINSTANCE() {
            return INSTANCE;
        }
    }

    public static MapReadingPeriodTrackerFactory getINSTANCE() {
        return InstanceHolder.getINSTANCE();
    }

    public static MapReadingPeriodTracker create() {
        return new MapReadingPeriodTracker();
    }

    @Override
    public MapReadingPeriodTracker get() {
        return create();
    }
}
