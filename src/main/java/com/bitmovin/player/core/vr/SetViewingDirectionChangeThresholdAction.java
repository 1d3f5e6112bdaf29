/*
 * Holds the threshold, as a double, for viewing-direction change events, so that SwitchingVrApi
 * can push the same value to each player it can reach.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetViewingDirectionChangeThresholdAction extends Lambda implements Function1<VrApi, Unit> {
    public final double threshold;

    public SetViewingDirectionChangeThresholdAction(double d) {
        super(1);
        this.threshold = d;
    }

    @Override
    public Unit invoke(VrApi vrApi) {
        applyViewingDirectionChangeThreshold(vrApi);
        return Unit.INSTANCE;
    }

    public final void applyViewingDirectionChangeThreshold(VrApi it) {
        // The value is passed through without any range check here.
        it.setViewingDirectionChangeThreshold(this.threshold);
    }
}
