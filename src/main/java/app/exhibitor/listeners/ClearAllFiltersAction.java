/*
 * Clears the exhibitor list's filter selections inside a coroutine by putting a new empty set into
 * the view model's filter-selection LiveData. create builds a fresh instance bound to the same
 * view model. invoke chains create and invokeSuspend, so the body runs once per launch.
 * invokeSuspend does the work in one step without ever suspending.
 */
package app.exhibitor.listeners;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;
import kotlin.ResultKt;
import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel$clearAllFilters$2", f = "ExhibitorViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearAllFiltersAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // View model whose filter LiveData is reset; every copy made through create shares this same
    // reference.
    public final ExhibitorViewModel viewModel;

    public ClearAllFiltersAction(ExhibitorViewModel exhibitorViewModel, Continuation<? super ClearAllFiltersAction> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = exhibitorViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new ClearAllFiltersAction(this.viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAllFiltersAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so in that case the filters are
        // not cleared.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must run on the main thread, so this coroutine has to be launched on a
        // main-thread dispatcher. A new set is assigned rather than the current one being cleared,
        // so code still holding the previous set keeps its contents.
        this.viewModel.getFilterSelectionsLiveData().setValue(new LinkedHashSet());
        return kotlin.Unit.INSTANCE;
    }
}
