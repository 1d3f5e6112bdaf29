/*
 * Runs after each write to CastSourceTracker's current item id and decides whether the new id is
 * applied to the sources manager now or left pending for flushPendingSource.
 */
package com.bitmovin.player.core.cast;

import bo.KProperty;
import vn.Intrinsics;
import xn.ObservableProperty;

public final class SourceSelectionObserver extends ObservableProperty {
    public final CastSourceTracker tracker;

    public SourceSelectionObserver(Object obj, CastSourceTracker castSourceTracker) {
        super(obj);
        this.tracker = castSourceTracker;
    }

    @Override  // xn.ObservableProperty
    public void afterChange(KProperty kProperty, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // The third argument is the new id and the second is the previous one.
        Integer num = (Integer) obj2;
        Integer num2 = (Integer) obj;
        boolean isReady = CastSourceTracker.getMapper(this.tracker).isReady();
        // Apply a changed item right away when the mapping is ready, otherwise defer it until the mapping changes
        if (!Intrinsics.areEqual(num2, num) && isReady) {
            CastSourceTracker.setPending(this.tracker, false);
            CastSourceTracker.getSourcesManager(this.tracker).setSource(CastSourceTracker.getMapper(this.tracker).getSourceAt(num != null ? num.intValue() : -1));
        } else {
            // Reached for an unchanged id or an unready mapper. For example, 3 to 5 while not
            // ready leaves pending true, and 5 to 5 while ready clears it.
            CastSourceTracker.setPending(this.tracker, !isReady);
        }
    }
}
