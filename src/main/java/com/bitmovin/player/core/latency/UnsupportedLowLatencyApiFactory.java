/*
 * Supplies UnsupportedLowLatencyApi objects: each get call takes an EventEmitter3 from the held
 * provider and builds a new instance around it, so the reports from that instance's setters go to
 * that emitter; the static helpers create the factory or the API directly.
 */
package com.bitmovin.player.core.latency;

import com.bitmovin.player.core.events.EventEmitter3;

public final class UnsupportedLowLatencyApiFactory implements im.b_2<UnsupportedLowLatencyApi> {
    private final fn.a_2<EventEmitter3> eventEmitterProvider;

    public UnsupportedLowLatencyApiFactory(fn.a_2<EventEmitter3> eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    public static UnsupportedLowLatencyApi createUnsupported(EventEmitter3 eventEmitter3) {
        return new UnsupportedLowLatencyApi(eventEmitter3);
    }

    public static UnsupportedLowLatencyApiFactory ofProvider(fn.a_2<EventEmitter3> provider) {
        return new UnsupportedLowLatencyApiFactory(provider);
    }

    @Override
    public UnsupportedLowLatencyApi get() {
        return createUnsupported(this.eventEmitterProvider.get());
    }
}
