/*
 * Hands out one shared factory through a lazily loaded holder class, while each get or newInstance
 * call builds a fresh NoOpVrApi.
 */
package com.bitmovin.player.core.vr;

import im.b_2;

public final class NoOpVrApiFactory implements b_2<NoOpVrApi> {

    public static final class InstanceHolder {
        /**
         * Created the first time InstanceHolder is used; the JVM initializes the class once, even
         * under concurrent access.
         */
        private static final NoOpVrApiFactory INSTANCE = new NoOpVrApiFactory();

        public static NoOpVrApiFactory getINSTANCE() {
            return INSTANCE;
        }
    }

    public static NoOpVrApiFactory create() {
        return InstanceHolder.getINSTANCE();
    }

    public static NoOpVrApi newInstance() {
        return new NoOpVrApi();
    }

    @Override
    public NoOpVrApi get() {
        return newInstance();
    }
}
