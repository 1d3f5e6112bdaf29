/*
 * Wraps one DRM session manager so each session it hands out is remembered and can be torn down
 * together. acquireSession records each non-null session, and releaseSessions calls a(null) on all
 * of them, clears the list and then releases the wrapped manager; the other calls forward, except
 * preacquireSession.
 */
package com.bitmovin.player.core.drm3;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jc.v0_2;

import kc.o1_2;

import pc.c_2;
import pc.g;
import pc.m_2;
import pc.n_2;

@RequiresApi(18)
public final class SessionTrackingDrmSessionManager implements n_2 {
    private final c_2 manager;
    private final List<g> sessions;
    
    public SessionTrackingDrmSessionManager(c_2 manager) {
        this.manager = manager;
        sessions = new ArrayList<>();
    }
    
    public final void releaseSessions() {
        Iterator<g> iterator = sessions.iterator();
        while (iterator.hasNext()) {
            // Sessions are released before the wrapped manager, and the list is cleared so a
            // second call does not release them again.
            iterator.next().a(null);
        }
        sessions.clear();
        release();
    }
    
    @Override
    public g acquireSession(m_2.a_2 eventDispatcher, v0_2 format) {
        g session = manager.acquireSession(eventDispatcher, format);
        if (session != null) {
            // Hold an extra reference so the session stays alive until releaseSessions()
            session.b(eventDispatcher);
            sessions.add(session);
        }
        return session;
    }
    
    @Override
    public int getCryptoType(v0_2 format) {
        return manager.getCryptoType(format);
    }
    
    @Override
    public n_2.b_2 preacquireSession(@Nullable
    m_2.a_2 eventDispatcher, v0_2 format) {
        // Returns the fixed n_2.b_2.d0 without calling the wrapped manager, so its
        // preacquireSession is never reached through this wrapper.
        return n_2.b_2.d0;
    }
    
    @Override
    public void release() {
        manager.release();
    }
    
    @Override
    public void setPlayer(Looper looper, o1_2 playerId) {
        manager.setPlayer(looper, playerId);
    }
    
    @Override
    public void prepare() {
        manager.prepare();
    }
}
