/*
 * Captures the arguments of a livestream click at construction, so the call can run later as a
 * no-argument function on the given AgendaListFragment.
 */
package app.agenda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLivestreamClick implements Function0<kotlin.Unit> {
    public final AgendaListFragment fragment;
    public final boolean isLive;
    public final String sessionKey;
    public final long sessionId;
    public final boolean isAttending;

    public DeferredLivestreamClick(AgendaListFragment agendaListFragment, boolean z, String str, long j, boolean z2) {
        this.fragment = agendaListFragment;
        this.isLive = z;
        this.sessionKey = str;
        this.sessionId = j;
        this.isAttending = z2;
    }

    @Override
    public final kotlin.Unit invoke() {
        AgendaListFragment agendaListFragment = this.fragment;
        boolean isLive = this.isLive;
        String sessionKey = this.sessionKey;
        long sessionId = this.sessionId;
        boolean isAttending = this.isAttending;
        // The five-argument onLivestreamClick is reached with an empty string as its last
        // argument. LivestreamClickReference, by contrast, forwards a value supplied by its
        // caller.
        agendaListFragment.onLivestreamClick(isLive, sessionKey, sessionId, isAttending, "");
        return Unit.INSTANCE;
    }
}
