/*
 * A suspendable block that, when run, hides the agenda list's loader through onActiveTabLoaded and
 * returns Unit. invoke builds a fresh copy with create and runs its body at once, so each launch
 * gets its own instance holding the same fragment and list.
 */
package app.agenda;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs on the main dispatcher once the active tab's appointments are in the list (AgendaListUpdater):
 * the tab counts as loaded.
 */
public final class AppointmentsLoadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgendaListFragment fragment;
    public final List appointments;

    public AppointmentsLoadedCoroutine(AgendaListFragment fragment, List appointments, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.appointments = appointments;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resumed value is a failure, so the loader is hidden
        // only when the block starts normally.
        ResultKt.throwOnFailure(result);
        this.fragment.onActiveTabLoaded();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) new AppointmentsLoadedCoroutine(this.fragment, this.appointments, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AppointmentsLoadedCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
