/*
 * Forwards renderer changes to its holder. afterChange casts both values to VrRenderer and calls
 * the holder's onRendererChanged with the old renderer first and the new one second. It does
 * nothing when no listener is set.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import gn.e0_2;

import un.p_2;

public final class RendererObserver extends xn.a_2 {
    public final VrRendererHolder holder;

    public RendererObserver(Object obj, VrRendererHolder vrRendererHolder) {
        super(obj);
        this.holder = vrRendererHolder;
    }

    @Override
    public void afterChange(bo.l_2 property, Object oldValue, Object newValue) {
        vn.k_2.f(property, "property");
        VrRenderer newRenderer = (VrRenderer) newValue;
        VrRenderer oldRenderer = (VrRenderer) oldValue;
        p_2<VrRenderer, VrRenderer, e0_2> onRendererChanged = this.holder.getOnRendererChanged();
        if (onRendererChanged != null) {
            onRendererChanged.invoke(oldRenderer, newRenderer);
        }
    }
}
