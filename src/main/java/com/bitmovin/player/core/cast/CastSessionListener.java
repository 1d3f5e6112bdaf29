/*
 * Translates Cast session lifecycle callbacks into player state and events. Most transitions
 * dispatch a remote connection state (Connecting, Connected, Disconnecting, Disconnected) to the
 * store, and some also emit a public player event or a private cast event. Nonzero error codes
 * from ending, resume and start failures are reported as RemotePlaybackFailed warnings before any
 * state change.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.core.events.CastEventEmitter;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.state.SettingAction;
import com.bitmovin.player.core.state.StateStore;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastSession;

import vn.Intrinsics;

public final class CastSessionListener extends CastSessionCallbacks {

    private final StateStore store;

    private final EventEmitter eventEmitter;

    private final CastEventEmitter castEventEmitter;

    public CastSessionListener(StateStore stateStore, EventEmitter eventEmitter, CastEventEmitter castEventEmitter) {
        super();
        Intrinsics.checkNotNullParameter(stateStore, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(castEventEmitter, "castEventEmitter");
        this.store = stateStore;
        this.eventEmitter = eventEmitter;
        this.castEventEmitter = castEventEmitter;
    }

    @Override // com.bitmovin.player.core.cast.CastSessionCallbacks
    public void onSessionEnding(CastSession castSession) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        // The store moves to Disconnecting before CastStopping is emitted internally. The public
        // CastStopped event follows only later, in onSessionEnded.
        store.dispatch(new SettingAction.SetRemoteConnectionAction(ConnectionState.Disconnecting));
        castEventEmitter.emit(PrivateCastEvent.CastStopping.INSTANCE);
    }

    @Override // com.bitmovin.player.core.cast.CastSessionCallbacks
    public void onSessionEnded(CastSession castSession, int error) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        // A code of 0 means the session ended without error, so only nonzero codes produce a
        // warning. That warning goes out before the Disconnected state and the CastStopped event.
        if (error != 0) {
            CastErrorReporterKt.reportCastError(eventEmitter, error);
        }
        store.dispatch(new SettingAction.SetRemoteConnectionAction(ConnectionState.Disconnected));
        eventEmitter.emit(new PlayerEvent.CastStopped());
    }

    @Override // com.bitmovin.player.core.cast.CastSessionCallbacks
    public void onSessionStarting(CastSession castSession) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        store.dispatch(new SettingAction.SetRemoteConnectionAction(ConnectionState.Connecting));
        CastDevice castDevice = castSession.getCastDevice();
        // The device's friendly name is null when the session has no device. The payload's other
        // value is fixed at 0.0.
        PlayerEvent.CastWaitingForDevice cast = new PlayerEvent.CastWaitingForDevice(new CastPayload(0.0d, castDevice != null ? castDevice.getFriendlyName() : null));
        eventEmitter.emit(cast);
    }

    @Override // com.bitmovin.player.core.cast.CastSessionCallbacks
    public void onSessionResumeFailed(CastSession castSession, int error) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        // A failed resume only reports the error and leaves the store's connection state as it
        // was.
        if (error != 0) {
            CastErrorReporterKt.reportCastError(eventEmitter, error);
        }
    }

    @Override // com.bitmovin.player.core.cast.CastSessionCallbacks
    public void onSessionStarted(CastSession castSession, String sessionId) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        store.dispatch(new SettingAction.SetRemoteConnectionAction(ConnectionState.Connected));
        CastDevice castDevice = castSession.getCastDevice();
        // Same null fallback for the device name as in onSessionStarting. sessionId is checked for
        // null but not otherwise used.
        PlayerEvent.CastStarted cast = new PlayerEvent.CastStarted(castDevice != null ? castDevice.getFriendlyName() : null);
        eventEmitter.emit(cast);
    }

    @Override // com.bitmovin.player.core.cast.CastSessionCallbacks
    public void onSessionStartFailed(CastSession castSession, int error) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        // Unlike onSessionEnded, a failed start sets Disconnected without emitting CastStopped.
        if (error != 0) {
            CastErrorReporterKt.reportCastError(eventEmitter, error);
        }
        store.dispatch(new SettingAction.SetRemoteConnectionAction(ConnectionState.Disconnected));
    }
}
