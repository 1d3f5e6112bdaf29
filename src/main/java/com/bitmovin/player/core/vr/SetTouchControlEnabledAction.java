/*
 * Holds a touch-control on/off flag so that SwitchingVrApi can apply one setTouchControlEnabled
 * request to every player it can reach.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetTouchControlEnabledAction extends Lambda implements Function1<VrApi, Unit> {
    public final boolean enabled;

    public SetTouchControlEnabledAction(boolean z) {
        super(1);
        this.enabled = z;
    }

    @Override
    public Unit invoke(VrApi vrApi) {
        applyTouchControlEnabled(vrApi);
        return Unit.INSTANCE;
    }

    /**
     * Writes the captured flag, so repeated runs on several APIs keep them all in step.
     */
    public final void applyTouchControlEnabled(VrApi it) {
        it.setTouchControlEnabled(this.enabled);
    }
}
