/*
 * Zero-argument callback that CastSourceTracker registers with its CastSourcesMapper. Each
 * invocation calls the tracker's flushPendingSource, which applies an item change deferred while
 * the mapper was not ready.
 */
package com.bitmovin.player.core.cast;

import gn.Unit;
import un.Function0;
import vn.FunctionReferenceImpl;

final class MappingChangeListener extends FunctionReferenceImpl implements Function0 {
    public MappingChangeListener(Object obj) {
        super(0, obj, CastSourceTracker.class, "onMappingChanged", "onMappingChanged()V", 0);
    }

    @Override  // un.Function0
    public Object invoke() {
        onMappingChanged2();
        return Unit.INSTANCE;
    }

    public final void onMappingChanged2() {
        ((CastSourceTracker) this.receiver).flushPendingSource();
    }
}
