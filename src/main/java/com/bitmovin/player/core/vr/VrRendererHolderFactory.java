/*
 * get() takes a VrRenderer from the held a_2 and builds a new VrRendererHolder around it on each
 * call. The holder's renderer can later be replaced through setRenderer.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import fn.a_2;

import im.b_2;

public final class VrRendererHolderFactory implements b_2<VrRendererHolder> {
    private final a_2<VrRenderer> rendererProvider;

    public VrRendererHolderFactory(a_2<VrRenderer> provider) {
        this.rendererProvider = provider;
    }

    public static VrRendererHolderFactory create(a_2<VrRenderer> provider) {
        return new VrRendererHolderFactory(provider);
    }

    public static VrRendererHolder create(VrRenderer vrRenderer) {
        return new VrRendererHolder(vrRenderer);
    }

    @Override
    public VrRendererHolder get() {
        return create(this.rendererProvider.get());
    }
}
