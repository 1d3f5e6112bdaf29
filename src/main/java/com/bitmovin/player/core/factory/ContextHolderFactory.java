/*
 * Provider for ContextHolder: each get pulls a Context from the supplied provider and builds a new
 * ContextHolder, so holders are not shared between calls.
 */
package com.bitmovin.player.core.factory;

import android.content.Context;

public final class ContextHolderFactory implements im.b_2<ContextHolder> {
    private final fn.a_2<Context> contextProvider;

    public ContextHolderFactory(fn.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Also used by get, so direct callers and provider-based callers construct holders the same
     * way.
     */
    public static ContextHolder createInstance(Context context) {
        return new ContextHolder(context);
    }

    public static ContextHolderFactory create(fn.a_2<Context> contextProvider) {
        return new ContextHolderFactory(contextProvider);
    }

    @Override
    public ContextHolder get() {
        return createInstance(this.contextProvider.get());
    }
}
