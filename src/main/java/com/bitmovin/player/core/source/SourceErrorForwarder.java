/*
 * Error listener that PlaylistManager attaches to a source's event emitter when it inserts that
 * source. It passes the source's SourceEvent.Error events on to the player event emitter only
 * while the source is not active.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.SourceEvent;
import gn.e0_2;
import un.l_2;
import vn.k_2;
import vn.m_2;

final class SourceErrorForwarder extends m_2 implements l_2 {
    public final InternalSource source;
    public final PlaylistManager playlistManager;

    public SourceErrorForwarder(InternalSource internalSource, PlaylistManager playlistManager) {
        super(1);
        this.source = internalSource;
        this.playlistManager = playlistManager;
    }

    public final void onSourceError(SourceEvent.Error event) {
        k_2.f(event, "event");
        // Errors from the active source stop here and are not forwarded.
        if (this.source.isActive()) {
            return;
        }
        PlaylistManager.getPlayerEventEmitter(this.playlistManager).emit(event);
    }

    @Override // un.l_2
    public Object invoke(Object obj) {
        // invoke is what the event emitter calls once the listener is registered, and it hands the
        // event to onSourceError.
        onSourceError((SourceEvent.Error) obj);
        return e0_2.a;
    }
}
