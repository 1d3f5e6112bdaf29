/*
 * Player-level emitter for public Event types, with PrivateEvent as its private event type; it
 * passes the Handler to AbstractEventEmitter, and emit null-checks the event before handing it to
 * emitEvent.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class HandlerEventEmitter extends AbstractEventEmitter<Event, PrivateEvent> implements PlayerEventEmitter {
    public HandlerEventEmitter(@NotNull Handler mainHandler) {
        super(mainHandler);
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
    }

    @Override
    public <E extends Event> void emit(E event) {
        Intrinsics.checkNotNullParameter(event, "event");
        emitEvent(event);
    }
}
