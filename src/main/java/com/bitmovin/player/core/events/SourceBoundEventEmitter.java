/*
 * Source-level emitter that always notifies its own subscribers first and then, while its bound
 * source reports itself active, emits the same event again on the player emitter. setSource must
 * run before any emit, and setPlayerEventEmitter before any emit made while the source is active.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.source.InternalSource;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SourceBoundEventEmitter extends AbstractEventEmitter<SourceEvent, PrivateEvent> implements SourceEventEmitter {
    private InternalSource source;
    private PlayerEventEmitter playerEventEmitter;

    public SourceBoundEventEmitter(@NotNull Handler mainHandler) {
        super(mainHandler);
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
    }

    public void setSource(@NotNull InternalSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public void setPlayerEventEmitter(@NotNull PlayerEventEmitter playerEventEmitter) {
        Intrinsics.checkNotNullParameter(playerEventEmitter, "playerEventEmitter");
        this.playerEventEmitter = playerEventEmitter;
    }

    @Override
    public <E extends SourceEvent> void emit(E event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Local subscribers are notified before the source check, so they still get the event even
        // when emit then throws for an unset source.
        emitEvent(event);
        Source source = this.source;
        if (source != null) {
            // Events of the active source are forwarded to the player as well.
            if (source.isActive()) {
                // An active source with no player emitter set throws here, after local delivery
                // has already happened.
                InternalEventEmitter playerEventEmitter = this.playerEventEmitter;
                if (playerEventEmitter != null) {
                    playerEventEmitter.emit(event);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playerEventEmitter");
                    throw null;
                }
            }
            return;
        }
        // Reached only when setSource was never called; the helper throws for the uninitialized
        // property, so the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("source");
        throw null;
    }
}
