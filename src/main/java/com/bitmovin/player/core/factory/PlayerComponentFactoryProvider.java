/*
 * Supplies PlayerComponentFactory objects through im.b_2. The provider itself is a single shared
 * instance, but get and newInstance build a new factory on every call.
 */
package com.bitmovin.player.core.factory;

public final class PlayerComponentFactoryProvider implements im.b_2<PlayerComponentFactory> {

    /**
     * The provider is created when getInstance first loads this holder class.
     */
    public static final class SingletonHolder {
        private static final PlayerComponentFactoryProvider instance = new PlayerComponentFactoryProvider();

        public static PlayerComponentFactoryProvider getInstance() {
            return instance;
        }
    }

    public static PlayerComponentFactoryProvider create() {
        return SingletonHolder.getInstance();
    }

    public static PlayerComponentFactory newInstance() {
        return new PlayerComponentFactory();
    }

    @Override
    public PlayerComponentFactory get() {
        return newInstance();
    }
}
