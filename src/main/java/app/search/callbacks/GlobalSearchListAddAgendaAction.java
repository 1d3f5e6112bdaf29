/*
 * Forwards a six-argument agenda callback from the search list to the fragment's
 * handleAgendaAddRemove, filling in the fixed add flag, the view model, the analytics event and
 * two callbacks.
 */
package app.search.callbacks;

import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;

import app.markdown.LazyFactory;

import kotlin.Unit;

import app.settings2.SettingsSelector;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AnalyticsEvent;

/**
 * Adds a session to the agenda from the search list fragment (isAdd true). It uses the
 * session view model as the data source.
 */
public final class GlobalSearchListAddAgendaAction implements Function6 {
    public final GlobalSearchListFragment owner;

    public GlobalSearchListAddAgendaAction(GlobalSearchListFragment globalSearchListFragment) {
        this.owner = globalSearchListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        GlobalSearchListFragment globalSearchListFragment = this.owner;
        long longValue = (Long) obj;
        String name = (String) obj2;
        String code = (String) obj3;
        // Each Boolean is unboxed, so a null in the fourth, fifth or sixth argument throws
        // NullPointerException before anything is forwarded.
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        boolean booleanValue2 = ((Boolean) obj5).booleanValue();
        boolean booleanValue3 = ((Boolean) obj6).booleanValue();
        Intrinsics.checkNotNullParameter(globalSearchListFragment, "this$0");
        // Argument order matters: the fourth input goes before the fixed true, the fifth and sixth
        // follow the view model, and the event is AGENDA_CHANGE_GLOBAL_SEARCH.
        globalSearchListFragment.handleAgendaAddRemove(longValue, name, code, booleanValue, true, globalSearchListFragment.getSessionViewModel(), booleanValue2, booleanValue3, AnalyticsEvent.AGENDA_CHANGE_GLOBAL_SEARCH, LazyFactory.SEARCH_LIST_NO_OP, (kotlin.jvm.functions.Function0) SettingsSelector.GLOBAL_SEARCH_SELECTOR);
        return Unit.INSTANCE;
    }
}
