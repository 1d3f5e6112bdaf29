/*
 * Supplies TimeServiceLowLatencyApi objects: each get call pulls a TimeService from the held
 * provider and wraps it in a new instance, while the static helpers build the factory or the
 * wrapper directly.
 */
package com.bitmovin.player.core.latency;

import com.bitmovin.player.core.live.TimeService;

public final class TimeServiceLowLatencyApiFactory implements im.b_2<TimeServiceLowLatencyApi> {
    private final fn.a_2<TimeService> timeServiceProvider;

    public TimeServiceLowLatencyApiFactory(fn.a_2<TimeService> provider) {
        this.timeServiceProvider = provider;
    }

    public static TimeServiceLowLatencyApi createTimeServiceApi(TimeService timeService) {
        return new TimeServiceLowLatencyApi(timeService);
    }

    public static TimeServiceLowLatencyApiFactory ofProvider(fn.a_2<TimeService> provider) {
        return new TimeServiceLowLatencyApiFactory(provider);
    }

    @Override
    public TimeServiceLowLatencyApi get() {
        return createTimeServiceApi(this.timeServiceProvider.get());
    }
}
