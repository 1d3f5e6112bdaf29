package app.search.callbacks;

import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;

import kotlin.Unit;

import app.agenda.callbacks.ModuleSupplier;
import app.agenda.callbacks.SearchInitLambda;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AnalyticsEvent;

/**
 * Removes a session from the agenda from the search fragment. The arguments arrive as id, name, code and three
 * booleans, boxed in that order.
 */
public final class GlobalSearchRemoveAgendaAction implements Function6 {
    public final GlobalSearchFragment searchFragment;

    public GlobalSearchRemoveAgendaAction(GlobalSearchFragment globalSearchFragment) {
        this.searchFragment = globalSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        GlobalSearchFragment globalSearchFragment = this.searchFragment;
        long longValue = (Long) obj;
        String name = (String) obj2;
        String code = (String) obj3;
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        boolean booleanValue2 = ((Boolean) obj5).booleanValue();
        boolean booleanValue3 = ((Boolean) obj6).booleanValue();
        Intrinsics.checkNotNullParameter(globalSearchFragment, "this$0");
        // isAdd is false here, while GlobalSearchAddAgendaAction passes true. Both use the
        // results repository and the global search analytics event.
        globalSearchFragment.handleAgendaAddRemove(longValue, name, code, booleanValue, false, globalSearchFragment.getAgendaViewModel(), booleanValue2, booleanValue3, AnalyticsEvent.AGENDA_CHANGE_GLOBAL_SEARCH, SearchInitLambda.THIRD, ModuleSupplier.GLOBAL_SEARCH);
        return Unit.INSTANCE;
    }
}
