/*
 * Stores the latest period id for each renderer index in a HashMap. Each update replaces the
 * previous value. A lookup returns null for an index that was never updated or was last updated
 * with null.
 */
package com.bitmovin.player.core.readingperiod;

import java.util.HashMap;

import kc.p1_2;

import od.z_2;

public final class MapReadingPeriodTracker implements p1_2 {
    private final HashMap<Integer, z_2.b_2> readingPeriods = new HashMap<>();

    @Override
    public z_2.b_2 getReadingPeriodIdForRenderer(int i) {
        return this.readingPeriods.get(Integer.valueOf(i));
    }

    @Override
    public void updateReadingPeriodIdForRenderer(int i, z_2.b_2 mediaPeriodId) {
        this.readingPeriods.put(Integer.valueOf(i), mediaPeriodId);
    }
}
