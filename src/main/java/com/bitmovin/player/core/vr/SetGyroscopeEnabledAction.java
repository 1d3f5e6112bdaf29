/*
 * Holds a gyroscope on/off flag so that SwitchingVrApi can apply one setGyroscopeEnabled request
 * to every player it can reach.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetGyroscopeEnabledAction extends Lambda implements Function1<VrApi, Unit> {
    public final boolean enabled;

    public SetGyroscopeEnabledAction(boolean z) {
        super(1);
        this.enabled = z;
    }

    @Override
    public Unit invoke(VrApi vrApi) {
        applyGyroscopeEnabled(vrApi);
        return Unit.INSTANCE;
    }

    /**
     * Writes the captured flag, so running it on several APIs leaves them all in the same state.
     */
    public final void applyGyroscopeEnabled(VrApi it) {
        it.setGyroscopeEnabled(this.enabled);
    }
}
