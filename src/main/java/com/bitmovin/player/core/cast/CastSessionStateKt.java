/*
 * Replays an existing Cast session's current state to a CastSessionListener, as
 * CastSessionListenerRegistration does for a session that began before it subscribed.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;

import vn.Intrinsics;

public final class CastSessionStateKt {
    public static final void notifySessionState(CastSession castSession, CastSessionListener castSessionManagerListener) {
        Intrinsics.checkNotNullParameter(castSession, "<this>");
        Intrinsics.checkNotNullParameter(castSessionManagerListener, "castSessionManagerListener");
        // Connecting is checked first. A connected session is reported with an empty session id. A
        // session that is neither connecting nor connected triggers no callback.
        if (castSession.isConnecting()) {
            castSessionManagerListener.onSessionStarting(castSession);
        } else if (castSession.isConnected()) {
            castSessionManagerListener.onSessionStarted(castSession, "");
        }
    }
}
