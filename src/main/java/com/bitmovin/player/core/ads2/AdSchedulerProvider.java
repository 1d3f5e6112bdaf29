/*
 * Factory whose get builds a new DefaultScheduledAdItemManager on every call, so callers never
 * share a manager through it.
 */
package com.bitmovin.player.core.ads2;

import im.Factory;

public final class AdSchedulerProvider implements Factory<DefaultScheduledAdItemManager> {
    public static AdSchedulerProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultScheduledAdItemManager createManager() {
        return new DefaultScheduledAdItemManager();
    }

    @Override
    public DefaultScheduledAdItemManager get() {
        return createManager();
    }

    /**
     * The single provider is created when this holder class is first initialized, which the JVM
     * does on first use of getInstance.
     */
    public static final class InstanceHolder {
        private static final AdSchedulerProvider instance = new AdSchedulerProvider();

        public static AdSchedulerProvider getInstance() {
            return instance;
        }
    }
}
