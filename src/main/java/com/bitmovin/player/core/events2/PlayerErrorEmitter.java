/*
 * Builds player-scope error events from a PlayerErrorCode and sends them through a
 * PlayerScopeEventEmitter. emitError resolves the localized message via DeficiencyMessageResolver
 * with the stored context. It then wraps the code, message and data in a PlayerEvent.Error and
 * hands it to emitErrorEvent, the single point that emits.
 */
package com.bitmovin.player.core.events2;

import android.content.Context;

import com.bitmovin.player.api.deficiency.DeficiencyCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.PlayerScopeEventEmitter;

import java.util.Arrays;

import vn.Intrinsics;

/**
 * Adapter for emitting player-scoped errors.
 *
 * @param context The application context used for error message resolution.
 * @param eventEmitter The event emitter scoped for player-scope events.
 */
public final class PlayerErrorEmitter implements PlayerDeficiencyService {
    private final Context context;
    private final PlayerScopeEventEmitter eventEmitter;

    public PlayerErrorEmitter(Context context, PlayerScopeEventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Passes a copy of the replacements to the shared resolver; an unmapped code yields an empty
     * message.
     */
    private final String resolveMessage(Context context, DeficiencyCode deficiencyCode, String... replacements) {
        DeficiencyMessageResolver deficiencyMessageResolver = DeficiencyMessageResolver.INSTANCE;
        String[] copyOf = Arrays.copyOf(replacements, replacements.length);
        return deficiencyMessageResolver.resolve(context, deficiencyCode, copyOf);
    }

    @Override // PlayerDeficiencyService
    public void emitError(PlayerErrorCode errorCode, Object data, String... replacements) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(replacements, "replacements");
        // data is not checked and goes into the event as it is; the replacements fill the
        // message's {{n}} placeholders in order.
        String[] copyOf = Arrays.copyOf(replacements, replacements.length);
        emitErrorEvent(new PlayerEvent.Error(errorCode, resolveMessage(this.context, errorCode, copyOf), data));
    }

    @Override // PlayerDeficiencyService
    public void emitErrorEvent(PlayerEvent.Error errorEvent) {
        // Can also be called directly with an event built elsewhere; no message resolution happens
        // on this path.
        Intrinsics.checkNotNullParameter(errorEvent, "errorEvent");
        this.eventEmitter.emit(errorEvent);
    }
}
