/*
 * Holds the current VrRenderer through a RendererObserver delegate, whose afterChange passes the
 * old and new renderer to the onRendererChanged listener. getRenderer and setRenderer both go
 * through rendererDelegate using the single entry of $$delegatedProperties. The delegate starts
 * with the renderer given to the constructor.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import gn.e0_2;

import un.p_2;

import vn.c0_2;
import vn.q_2;

public final class VrRendererHolder {
    public static final bo.l_2<Object>[] $$delegatedProperties = new bo.l_2[]{c0_2.b(new q_2(VrRendererHolder.class, "renderer", "getRenderer()Lcom/bitmovin/player/api/vr/VrRenderer;", 0))};
    private final xn.b_2 rendererDelegate;
    private p_2<? super VrRenderer, ? super VrRenderer, e0_2> onRendererChanged;

    public VrRendererHolder(VrRenderer vrRenderer) {
        this.rendererDelegate = new RendererObserver(vrRenderer, this);
    }

    public final p_2<VrRenderer, VrRenderer, e0_2> getOnRendererChanged() {
        return (p_2<VrRenderer, VrRenderer, e0_2>) this.onRendererChanged;
    }

    /**
     * The listener is read at each change, so replacing it or setting it to null affects only
     * later changes.
     */
    public final void setOnRendererChanged(p_2<? super VrRenderer, ? super VrRenderer, e0_2> listener) {
        this.onRendererChanged = listener;
    }

    public final VrRenderer getRenderer() {
        return (VrRenderer) this.rendererDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setRenderer(VrRenderer vrRenderer) {
        this.rendererDelegate.setValue(this, $$delegatedProperties[0], vrRenderer);
    }
}
