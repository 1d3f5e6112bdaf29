/*
 * Holds the interval, as a double, between viewing-direction change events, so that SwitchingVrApi
 * can push the same value to each player it can reach.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetViewingDirectionChangeEventIntervalAction extends Lambda implements Function1<VrApi, Unit> {
    public final double interval;

    public SetViewingDirectionChangeEventIntervalAction(double d) {
        super(1);
        this.interval = d;
    }

    @Override
    public Unit invoke(VrApi vrApi) {
        applyViewingDirectionChangeEventInterval(vrApi);
        return Unit.INSTANCE;
    }

    public final void applyViewingDirectionChangeEventInterval(VrApi it) {
        // The value is passed through without any range check here.
        it.setViewingDirectionChangeEventInterval(this.interval);
    }
}
