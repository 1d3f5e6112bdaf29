/*
 * Wraps a timer-creating function so NtpTimeSource can get a fresh Timer per schedule; the
 * no-argument constructor uses DefaultTimerFactory.
 */
package com.bitmovin.player.core.timesync;

import java.util.Timer;

import functions.Function0;

public final class TimerProvider {
    private final Function0<Timer> timerFactory;

    public TimerProvider() {
        this(DefaultTimerFactory.INSTANCE);
    }

    public TimerProvider(Function0<? extends Timer> provideTimer) {
        this.timerFactory = (Function0<Timer>) provideTimer;
    }

    public final Timer createTimer() {
        return timerFactory.invoke();
    }
}
