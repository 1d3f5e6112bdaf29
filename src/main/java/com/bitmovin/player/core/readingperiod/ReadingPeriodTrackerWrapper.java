/*
 * Wraps another p1_2 and forwards reads and updates to it. It adds getPeriodIdForRenderer, which
 * resolves the renderer's stored id to the matching period and returns that period's j value as an
 * Integer.
 */
package com.bitmovin.player.core.readingperiod;

import androidx.annotation.Nullable;

import jc.w2_2;

import kc.k1_2;
import kc.p1_2;

import ne.e_2;

import od.z_2;

import vn.k_2;

public final class ReadingPeriodTrackerWrapper extends k1_2 implements p1_2 {
    private final p1_2 tracker;

    public ReadingPeriodTrackerWrapper(p1_2 readingPeriodTracker) {
        super(e_2.a);
        k_2.f(readingPeriodTracker, "readingPeriodTracker");
        this.tracker = readingPeriodTracker;
    }

    public final Integer getPeriodIdForRenderer(int i) {
        z_2.b_2 readingPeriodIdForRenderer = this.tracker.getReadingPeriodIdForRenderer(i);
        if (readingPeriodIdForRenderer == null) {
            return null;
        }
        // A missing value at any step gives null: no stored id for the renderer, nothing returned
        // by mediaPeriodQueueTracker.c, or no period with the id's uid in what it returned.
        w2_2 timeline = this.mediaPeriodQueueTracker.c(readingPeriodIdForRenderer);
        w2_2.b_2 byUid = timeline != null ? timeline.getPeriodByUid(readingPeriodIdForRenderer.a, new w2_2.b_2()) : null;
        if (byUid != null) {
            return Integer.valueOf(byUid.j);
        }
        return null;
    }

    @Override
    @Nullable
    public z_2.b_2 getReadingPeriodIdForRenderer(int i) {
        return this.tracker.getReadingPeriodIdForRenderer(i);
    }

    /**
     * Does nothing, so these calls never change the stored period ids.
     */
    @Override
    @Deprecated
    public void onDrmSessionAcquired(int i, @Nullable z_2.b_2 mediaPeriodId) {
    }

    @Override
    public void updateReadingPeriodIdForRenderer(int i, @Nullable z_2.b_2 mediaPeriodId) {
        this.tracker.updateReadingPeriodIdForRenderer(i, mediaPeriodId);
    }
}
