/*
 * Bridges an untyped six-argument Kotlin function to the search list fragment's
 * handleAgendaAddRemove. invoke casts a Long id, a String name, a String code and three Boolean
 * flags in a fixed order. It forwards them with the fragment's session view model and the global
 * search analytics event. The globalSearchInit fields of ChatInitializer and ChatAppInitializer
 * fill the last two arguments.
 */
package app.search.callbacks;

import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatAppInitializer;
import app.chat.ChatInitializer;

import app.util2.AnalyticsEvent;

/**
 * Removes a session from the agenda from the search list (isAdd false). Apart from that it differs
 * from GlobalSearchListAddAgendaAction only in the two callbacks passed.
 */
public final class GlobalSearchListRemoveAgendaAction implements Function6 {
    /**
     * Assigned once by the constructor and read by every invoke.
     */
    public final GlobalSearchListFragment owner;

    public GlobalSearchListRemoveAgendaAction(GlobalSearchListFragment globalSearchListFragment) {
        this.owner = globalSearchListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        GlobalSearchListFragment globalSearchListFragment = this.owner;
        // A null or non-Long first argument fails here, before any agenda work starts.
        long longValue = (Long) obj;
        String name = (String) obj2;
        String code = (String) obj3;
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        boolean booleanValue2 = ((Boolean) obj5).booleanValue();
        boolean booleanValue3 = ((Boolean) obj6).booleanValue();
        // Throws if the stored fragment is null, before the handler call.
        Intrinsics.checkNotNullParameter(globalSearchListFragment, "this$0");
        // The fifth argument is the literal false. The three boxed flags fill the fourth, seventh
        // and eighth positions in the order they arrived.
        globalSearchListFragment.handleAgendaAddRemove(longValue, name, code, booleanValue, false, globalSearchListFragment.getSessionViewModel(), booleanValue2, booleanValue3, AnalyticsEvent.AGENDA_CHANGE_GLOBAL_SEARCH, ChatInitializer.globalSearchInit, ChatAppInitializer.globalSearchInit);
        return Unit.INSTANCE;
    }
}
