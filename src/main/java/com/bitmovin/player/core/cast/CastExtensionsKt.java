/*
 * Helpers that reach from a CastContext to the current session's cast objects, each returning null
 * instead of throwing when a link in the chain is missing. getMediaQueue goes through
 * getRemoteMediaClient, so either a missing session or a missing client gives null.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import vn.k_2;

public final class CastExtensionsKt {
    public static final MediaQueue getMediaQueue(CastContext context) {
        k_2.f(context, "<this>");
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(context);
        if (remoteMediaClient != null) {
            return remoteMediaClient.getMediaQueue();
        }
        return null;
    }

    /**
     * Unlike getRemoteMediaClient, this also returns null for a session that exists but is not
     * connected.
     */
    public static final CastSession getConnectedSession(CastContext context) {
        k_2.f(context, "<this>");
        CastSession session = context.getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            return null;
        }
        return session;
    }

    public static final RemoteMediaClient getRemoteMediaClient(CastContext context) {
        k_2.f(context, "<this>");
        CastSession session = context.getSessionManager().getCurrentCastSession();
        if (session != null) {
            return session.getRemoteMediaClient();
        }
        return null;
    }
}
