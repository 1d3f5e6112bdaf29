/*
 * Coroutine body that clears every selected filter option by setting the view model's
 * filter-options LiveData to a fresh, empty LinkedHashSet. The coroutine machinery calls create to
 * get a new instance bound to a continuation. invoke chains create and invokeSuspend, so one call
 * runs the whole body, which has no suspension points.
 */
package app.specialist.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/** Suspend block that resets the selected filter options to an empty set. */
@DebugMetadata(c = "com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel$clearAllFilters$2", f = "SpecialistViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearAllFiltersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose LiveData is replaced; create copies it into each new instance.
    public final SpecialistViewModel viewModel;
    public ClearAllFiltersSuspend(SpecialistViewModel vm, Continuation<? super ClearAllFiltersSuspend> continuation) {
        // Arity 2 matches the (scope, continuation) arguments that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearAllFiltersSuspend(viewModel, (Continuation<? super ClearAllFiltersSuspend>) continuation);
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        return ((ClearAllFiltersSuspend) (Object) create((CoroutineScope) p, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // LiveData.setValue must run on the main thread, so this coroutine has to be dispatched there
    // or setValue throws.
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine resumed with a failure, before any state changes.
        ResultKt.throwOnFailure($result);
        ((MutableLiveData) viewModel.filterOptionsLiveData).setValue(new LinkedHashSet());
        return Unit.INSTANCE;
    }
}
