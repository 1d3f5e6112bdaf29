/*
 * Turns source error and warning codes into SourceEvent.Error and SourceEvent.Warning events on a
 * SourceScopeEventEmitter. emitError and emitWarning resolve the localized message through
 * DeficiencyMessageResolver using the stored context. They then delegate to emitErrorEvent or
 * emitWarningEvent, which only forward the built event. The same resource lookup applies here, so
 * a code without a mapped string produces an empty message.
 */
package com.bitmovin.player.core.events2;

import android.content.Context;

import com.bitmovin.player.api.deficiency.DeficiencyCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.SourceScopeEventEmitter;

import java.util.Arrays;

import vn.Intrinsics;

/**
 * Implementation of [DeficiencyService] for [SourceErrorCode] and [SourceWarningCode].
 *
 * @param context The application context used for error message resolution.
 * @param eventEmitter The event emitter scoped for source-scope events.
 */
public final class SourceEventEmitter implements DeficiencyService {
    private final Context context;
    private final SourceScopeEventEmitter eventEmitter;

    public SourceEventEmitter(Context context, SourceScopeEventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Copies the varargs before passing them to the shared resolver, which fills the {{n}}
     * placeholders in order.
     */
    private final String resolveMessage(Context context, DeficiencyCode deficiencyCode, String... replacements) {
        DeficiencyMessageResolver deficiencyMessageResolver = DeficiencyMessageResolver.INSTANCE;
        String[] copyOf = Arrays.copyOf(replacements, replacements.length);
        return deficiencyMessageResolver.resolve(context, deficiencyCode, copyOf);
    }

    @Override // DeficiencyService
    public void emitError(SourceErrorCode errorCode, Object data, String... replacements) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(replacements, "replacements");
        // data is not checked and is carried into the event unchanged.
        String[] copyOf = Arrays.copyOf(replacements, replacements.length);
        emitErrorEvent(new SourceEvent.Error(errorCode, resolveMessage(this.context, errorCode, copyOf), data));
    }

    /**
     * Does the same forwarding as emitWarningEvent, for errors; no message is resolved here.
     */
    public void emitErrorEvent(SourceEvent.Error errorEvent) {
        Intrinsics.checkNotNullParameter(errorEvent, "errorEvent");
        this.eventEmitter.emit(errorEvent);
    }

    @Override // DeficiencyService
    public void emitWarning(SourceWarningCode warningCode, String... replacements) {
        Intrinsics.checkNotNullParameter(warningCode, "warningCode");
        Intrinsics.checkNotNullParameter(replacements, "replacements");
        // Warnings carry no data object, only the code and its resolved message.
        String[] copyOf = Arrays.copyOf(replacements, replacements.length);
        emitWarningEvent(new SourceEvent.Warning(warningCode, resolveMessage(this.context, warningCode, copyOf)));
    }

    @Override // DeficiencyService
    public void emitWarningEvent(SourceEvent.Warning warningEvent) {
        // Entry point for warning events built elsewhere; it bypasses message resolution.
        Intrinsics.checkNotNullParameter(warningEvent, "warningEvent");
        this.eventEmitter.emit(warningEvent);
    }
}
