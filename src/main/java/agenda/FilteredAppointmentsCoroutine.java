/*
 * Suspend lambda that publishes a captured list of ids to the AgendaViewModel's selected-dates
 * LiveData. create copies the captured view model and ids into a new instance. invoke builds that
 * instance and runs it at once with Unit. invokeSuspend does the work without ever suspending, so
 * it returns Unit on its first run.
 */
package agenda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.viewModel.AgendaViewModel$getFilteredAppointments$1", f = "AgendaViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilteredAppointmentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgendaViewModel viewModel;
    public final List<Long> ids;

    public FilteredAppointmentsCoroutine(AgendaViewModel agendaViewModel, List<Long> list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agendaViewModel;
        this.ids = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, so state from one invocation is not shared with another.
        return new FilteredAppointmentsCoroutine(viewModel, ids, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; otherwise the cast throws.
        return ((FilteredAppointmentsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must be called on the main thread, so this lambda has to be launched
        // there.
        viewModel.getSelectedDatesLiveData().setValue(ids);
        return Unit.INSTANCE;
    }
}
