/*
 * Holds a stereo flag. SwitchingVrApi sends it through its active-API path, and VrRendererBinder
 * triggers it on each source change.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetStereoAction extends Lambda implements Function1<VrApi, Unit> {
    public final boolean stereo;

    public SetStereoAction(boolean z) {
        super(1);
        this.stereo = z;
    }

    @Override
    public Unit invoke(VrApi vrApi) {
        applyStereo(vrApi);
        return Unit.INSTANCE;
    }

    public final void applyStereo(VrApi it) {
        // Sets only the flag that was captured when the action was built.
        it.setStereo(this.stereo);
    }
}
