/*
 * Observable property delegate that holds CastSourceTracker2's source-to-item-id map. After every
 * assignment it calls the tracker's current change listener with no arguments, so the listener
 * learns that the map changed but not what changed.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.source.InternalSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import java.util.Map;

public final class MappingObserver extends ObservableProperty<Map<InternalSource, Integer>> {
    public final CastSourceTracker2 tracker;

    public MappingObserver(Object initialValue, CastSourceTracker2 castSourceTracker) {
        // Unchecked cast; the tracker passes an empty map here.
        super((Map<InternalSource, Integer>) initialValue);
        this.tracker = castSourceTracker;
    }

    @Override
    public void afterChange(KProperty<?> property, Map<InternalSource, Integer> oldValue, Map<InternalSource, Integer> newValue) {
        // The listener is read at notification time, so one registered after construction still
        // receives later changes. Nothing is called while none is set.
        Function0<Unit> mapping = this.tracker.getMappingChangedListener();
        if (mapping != null) {
            mapping.invoke();
        }
    }
}
