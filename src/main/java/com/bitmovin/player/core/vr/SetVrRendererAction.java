/*
 * Captures a VrRenderer so that SwitchingVrApi can hand the same renderer instance to the cast
 * player's VrApi, when present, and to the local one.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetVrRendererAction extends Lambda implements Function1<VrApi, Unit> {
    public final VrRenderer renderer;

    public SetVrRendererAction(VrRenderer vrRenderer) {
        super(1);
        this.renderer = vrRenderer;
    }

    @Override
    public Unit invoke(VrApi vrApi) {
        applyVrRenderer(vrApi);
        return Unit.INSTANCE;
    }

    public final void applyVrRenderer(VrApi it) {
        // Each API this runs on receives the identical renderer object.
        it.setVrRenderer(this.renderer);
    }
}
