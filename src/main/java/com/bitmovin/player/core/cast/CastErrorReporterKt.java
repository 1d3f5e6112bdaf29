/*
 * Turns a Cast session error code into a player warning of kind RemotePlaybackFailed and sends it
 * through the given emitter. reportCastError is the public entry point and delegates to the
 * private builder.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter;

public final class CastErrorReporterKt {
    private static final void emitCastError(final EventEmitter eventEmitter, int errorCode) {
        // The warning message comes from ad.d_2.a applied to fixed text and the numeric code, so
        // listeners see the raw Cast status code unchanged.
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, ad.d_2.a("The cast session ended with an error code: ", errorCode, " See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details.")));
    }

    public static final void reportCastError(final EventEmitter eventEmitter, int errorCode) {
        emitCastError(eventEmitter, errorCode);
    }
}
