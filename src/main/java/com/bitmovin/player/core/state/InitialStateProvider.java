/*
 * Supplies EventType2 objects: the nested holder keeps one provider, created when the holder class
 * is first used, while create and get build a new EventType2 on every call instead of reusing one.
 */
package com.bitmovin.player.core.state;

import im.b_2;

public final class InitialStateProvider implements b_2<EventType2> {

    public static final class InstanceHolder {

        private static final InitialStateProvider INSTANCE = new InitialStateProvider();

        public static InitialStateProvider getInstance() {
            return INSTANCE;
        }
    }

    public static InitialStateProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static EventType2 create() {
        return new EventType2();
    }

    @Override
    public EventType2 get() {
        return create();
    }
}
