/*
 * Attaches a CastSessionListener to the CastContext's session manager for CastSession callbacks,
 * from construction until dispose() detaches it again.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import vn.Intrinsics;

public final class CastSessionListenerRegistration implements Disposable {
    private final CastContext castContext;

    private final CastSessionListener castSessionManagerListener;

    public CastSessionListenerRegistration(CastContext castContext, CastSessionListener castSessionListener) {
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(castSessionListener, "castSessionManagerListener");
        this.castContext = castContext;
        this.castSessionManagerListener = castSessionListener;
        // The listener is added first and the current session checked afterwards. A session that
        // was already connecting or connected before this object existed is then replayed to the
        // listener through notifySessionState. Without the replay, the store would keep its old
        // connection state until the next session callback.
        castContext.getSessionManager().addSessionManagerListener(castSessionListener, CastSession.class);
        CastSession currentCastSession = castContext.getSessionManager().getCurrentCastSession();
        if (currentCastSession != null) {
            CastSessionStateKt.notifySessionState(currentCastSession, castSessionListener);
        }
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        this.castContext.getSessionManager().removeSessionManagerListener(this.castSessionManagerListener, CastSession.class);
    }
}
