/*
 * Adapts a three-argument Kotlin function call onto the AgendaListFragment held as the bound
 * receiver, and serves as the accept-or-decline handler for ad hoc meetings. The boxed arguments
 * arrive as Objects and are unboxed before use.
 */
package app.agenda;

import app.util2.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptDeclineMeetingReference extends FunctionReferenceImpl implements Function3 {
    public AcceptDeclineMeetingReference(Object obj) {
        super(3, obj, AgendaListFragment.class, "acceptDeclineAdhocMeetingClick", "acceptDeclineAdhocMeetingClick(JLjava/lang/String;Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long longValue = ((Number) obj).longValue();
        String str = (String) obj2;
        boolean booleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(str, "p1");
        AgendaListFragment agendaListFragment = (AgendaListFragment) this.receiver;
        // Search mode is switched off first. The click then goes to the fragment together with its
        // view model and the my-agenda-list analytics event.
        agendaListFragment.getAgendaViewModel().setSearching(false);
        agendaListFragment.handleAcceptDeclineAdhocMeetingClick(longValue, str, booleanValue, agendaListFragment.getAgendaViewModel(), AnalyticsEvent.AGENDA_CHANGE_MY_AGENDA_LIST);
        return Unit.INSTANCE;
    }
}
