/*
 * Clears every attendee filter on the view model by replacing its filter options with a new empty
 * LinkedHashSet. create builds a fresh instance bound to the same view model. invoke builds one
 * that way and runs invokeSuspend at once with Unit, returning Unit without waiting on anything,
 * since the body never suspends.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.attendee.AttendeeViewModel$clearAllFilters$2", f = "AttendeeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearAllFiltersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttendeeViewModel viewModel;

    public ClearAllFiltersCoroutine(AttendeeViewModel viewModel, Continuation<? super ClearAllFiltersCoroutine> continuation) {
        // Arity 2 matches Function2: a coroutine scope plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearAllFiltersCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope or this cast throws ClassCastException.
        ClearAllFiltersCoroutine coroutine = (ClearAllFiltersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure it is rethrown here, so the filters are not
        // cleared after an error.
        ResultKt.throwOnFailure(obj);
        this.viewModel.filterOptions.setValue(new LinkedHashSet<>());
        return Unit.INSTANCE;
    }
}
