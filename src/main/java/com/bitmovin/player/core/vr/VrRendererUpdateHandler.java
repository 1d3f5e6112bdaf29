/*
 * Bound two-argument function object set as the renderer holder's change listener. It receives the
 * old and new renderer and forwards both, in that order, to VrRendererBinder.updateVrRenderer for
 * the binder given at construction.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.j_2;

final class VrRendererUpdateHandler extends j_2 implements Function2<VrRenderer, VrRenderer, Unit> {
    public VrRendererUpdateHandler(Object binder) {
        super(2, binder, VrRendererBinder.class, "updateVrRenderer", "updateVrRenderer(Lcom/bitmovin/player/api/vr/VrRenderer;Lcom/bitmovin/player/api/vr/VrRenderer;)V", 0);
    }

    @Override
    public Unit invoke(VrRenderer vrRenderer, VrRenderer vrRenderer2) {
        updateVrRenderer(vrRenderer, vrRenderer2);
        return Unit.INSTANCE;
    }

    public final void updateVrRenderer(VrRenderer p0, VrRenderer p1) {
        // The receiver is cast to VrRendererBinder; the argument order old-then-new is kept so
        // replaceVrRenderer detaches before attaching.
        VrRendererBinder.updateVrRenderer((VrRendererBinder) this.receiver, p0, p1);
    }
}
