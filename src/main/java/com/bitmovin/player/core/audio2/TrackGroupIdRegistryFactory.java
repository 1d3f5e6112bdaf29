/*
 * Supplies TrackGroupIdRegistry objects. The factory itself is a lazily created singleton held in
 * InstanceHolder, but get() and create() build a new registry on each call, so every registry
 * starts its ids at "0".
 */
package com.bitmovin.player.core.audio2;

import im.b_2;

public final class TrackGroupIdRegistryFactory implements b_2<TrackGroupIdRegistry> {

    public static final class InstanceHolder {
        private static final TrackGroupIdRegistryFactory INSTANCE = new TrackGroupIdRegistryFactory();

        public static TrackGroupIdRegistryFactory getINSTANCE() {
            return INSTANCE;
        }
    }

    public static TrackGroupIdRegistryFactory getINSTANCE() {
        return InstanceHolder.getINSTANCE();
    }

    public static TrackGroupIdRegistry create() {
        return new TrackGroupIdRegistry();
    }

    @Override
    public TrackGroupIdRegistry get() {
        return create();
    }
}
