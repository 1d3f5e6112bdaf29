/*
 * Supplies LoadControlConfig objects for injection. The holder keeps one shared factory, but get
 * and create build a new LoadControlConfig on every call.
 */
package com.bitmovin.player.core.exoplayer;

import im.Factory;

public final class LoadControlConfigFactory implements Factory<LoadControlConfig> {
    public static LoadControlConfigFactory getInstance() {
        return InstanceHolder.instance();
    }

    public static LoadControlConfig create() {
        return new LoadControlConfig();
    }

    @Override
    public LoadControlConfig get() {
        return create();
    }

    public static final class InstanceHolder {
        private static final LoadControlConfigFactory INSTANCE = new LoadControlConfigFactory();

        public static LoadControlConfigFactory instance() {
            return INSTANCE;
        }
    }
}
