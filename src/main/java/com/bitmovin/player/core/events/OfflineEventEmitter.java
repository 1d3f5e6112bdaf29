/*
 * Fixes the emitter's types to OfflineEvent and PrivateEvent; emit forwards straight to emitEvent,
 * so the filters and the main-handler failure path apply unchanged.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.OfflineEvent;

public class OfflineEventEmitter extends AbstractEventEmitter<OfflineEvent, PrivateEvent> implements OfflineEventEmitterApi {
    public OfflineEventEmitter(Handler handler) {
        super(handler);
        vn.k_2.f(handler, "mainHandler");
    }

    @Override
    public <E extends OfflineEvent> void emit(E e) {
        vn.k_2.f(e, "event");
        emitEvent(e);
    }
}
