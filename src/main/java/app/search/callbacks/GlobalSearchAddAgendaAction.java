/*
 * Adapts an untyped six-argument Kotlin function to the search fragment's handleAgendaAddRemove.
 * invoke unboxes a Long id, two Strings and three Booleans in arrival order. It forwards them
 * together with the fragment's agenda view model, the global search analytics event and two fixed
 * callback constants. It returns Unit.INSTANCE whenever it does not throw.
 */
package app.search.callbacks;

import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;

import kotlin.Unit;

import app.agenda.callbacks.ClearCachesLambda;
import app.agenda.callbacks.ScreenRegistrar;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AnalyticsEvent;

/**
 * Adds a session to the agenda from the search fragment (isAdd true), with its own success and
 * failure callbacks passed to handleAgendaAddRemove.
 */
public final class GlobalSearchAddAgendaAction implements Function6 {
    /**
     * Set once in the constructor and read on each invoke.
     */
    public final GlobalSearchFragment searchFragment;

    public GlobalSearchAddAgendaAction(GlobalSearchFragment globalSearchFragment) {
        this.searchFragment = globalSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        GlobalSearchFragment globalSearchFragment = this.searchFragment;
        // A null first argument throws NullPointerException on unboxing, and any other type throws
        // ClassCastException, before the handler runs.
        long longValue = (Long) obj;
        String name = (String) obj2;
        String code = (String) obj3;
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        boolean booleanValue2 = ((Boolean) obj5).booleanValue();
        boolean booleanValue3 = ((Boolean) obj6).booleanValue();
        // Throws if the stored fragment is null, so the handler is never reached with a null
        // receiver.
        Intrinsics.checkNotNullParameter(globalSearchFragment, "this$0");
        // The order matters: id, name, code, the fourth flag, the literal true, the view model,
        // the fifth and sixth flags, then the event and the two callbacks.
        globalSearchFragment.handleAgendaAddRemove(longValue, name, code, booleanValue, true, globalSearchFragment.getAgendaViewModel(), booleanValue2, booleanValue3, AnalyticsEvent.AGENDA_CHANGE_GLOBAL_SEARCH, ScreenRegistrar.INIT_GLOBAL_SEARCH, ClearCachesLambda.SECOND);
        return Unit.INSTANCE;
    }
}
