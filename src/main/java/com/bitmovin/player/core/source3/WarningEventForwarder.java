/*
 * Turns a warning code and message into a SourceEvent.Warning emitted on the source's event
 * emitter. WarningCallbackAdapter calls it as a two-argument function.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.source.InternalSource;

import gn.Unit;

import un.Function2;

import vn.Intrinsics;
import vn.Lambda;

final class WarningEventForwarder extends Lambda implements Function2 {
    public final InternalSource source;

    public WarningEventForwarder(InternalSource source) {
        // Arity 2 matches the Function2 contract.
        super(2);
        this.source = source;
    }

    @Override
    public Object invoke(Object sourceWarningCode, Object message) {
        // The arguments are cast unchecked, so a wrong type fails with ClassCastException.
        emitWarning((SourceWarningCode) sourceWarningCode, (String) message);
        return Unit.a;
    }

    public final void emitWarning(SourceWarningCode sourceWarningCode, String message) {
        Intrinsics.f(sourceWarningCode, "code");
        Intrinsics.f(message, "message");
        this.source.getEventEmitter().emit(new SourceEvent.Warning(sourceWarningCode, message));
    }
}
