/*
 * Zero-argument function returning a new java.util.Timer on every invoke; its shared INSTANCE is
 * TimerProvider's default timer source.
 */
package com.bitmovin.player.core.timesync;

import java.util.Timer;

import functions.Function0;
import internal.Lambda;

final class DefaultTimerFactory extends Lambda<Timer> implements Function0<Timer> {
    public static final DefaultTimerFactory INSTANCE = new DefaultTimerFactory();

    public DefaultTimerFactory() {
        super(0);
    }

    @Override
    public final Timer invoke() {
        return new Timer();
    }
}
