package app.exhibitor.listeners;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;
import gn.ResultKt;
import java.util.LinkedHashSet;
import ln.Continuation;
import mn.CoroutineSingletons;
import nn.DebugMetadata;
import nn.SuspendLambda;
import nq.CoroutineScope;

/**
 * Coroutine body that resets the exhibitor filter selection.
 */
@DebugMetadata(c = "com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel$clearAllFilters$2", f = "ExhibitorViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearAllFiltersAction extends SuspendLambda implements un.Function2 {
    public final ExhibitorViewModel viewModel;

    public ClearAllFiltersAction(ExhibitorViewModel exhibitorViewModel, Continuation<? super ClearAllFiltersAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = exhibitorViewModel;
    }

    @Override // nn.BaseContinuationImpl
    public final Continuation<gn.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<gn.Unit>) (Continuation) new ClearAllFiltersAction(this.viewModel, (Continuation) continuation);
    }

    @Override // un.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation makes a fresh instance, so no state carries over between runs.
        return ((ClearAllFiltersAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(gn.Unit.INSTANCE);
    }

    @Override // nn.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Never suspends; the marker is only fetched, not returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread, so the scope launching this has to dispatch there.
        // A new empty set replaces the old one rather than clearing it, so observers see a changed
        // value.
        this.viewModel.filterSelectionsLiveData.setValue(new LinkedHashSet());
        return gn.Unit.INSTANCE;
    }
}
