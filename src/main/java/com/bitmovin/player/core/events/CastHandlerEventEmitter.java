/*
 * Cast-side emitter that publishes public player events through AbstractEventEmitter, using the
 * Handler it passes up and PrivateCastEvent as its private event type; emit only null-checks the
 * event and hands it to emitEvent.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.event.PrivateCastEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CastHandlerEventEmitter extends AbstractEventEmitter<Event, PrivateCastEvent> implements CastEventEmitter {
    public CastHandlerEventEmitter(@NotNull Handler mainHandler) {
        super(mainHandler);
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
    }

    @Override
    public <E extends Event> void emit(E event) {
        Intrinsics.checkNotNullParameter(event, "event");
        emitEvent(event);
    }
}
