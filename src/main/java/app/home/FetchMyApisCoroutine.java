/*
 * Suspend lambda used by fetchMyApis to fetch the user's native profile for one conference through
 * the view model's home repository; it returns whatever that call returns. The body has no
 * suspension points, so invokeSuspend only rethrows a failed incoming result and then calls the
 * repository. invoke builds a fresh instance through create, so each run starts from the same view
 * model and conference id.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.home.HomeViewModel$fetchMyApis$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMyApisCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final ZipSyncViewModel viewModel;
    public final long conferenceId;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, and the repository is never called.
        ResultKt.throwOnFailure(result);
        return viewModel.homeRepository.fetchMyNativeProfile(conferenceId);
    }

    public FetchMyApisCoroutine(ZipSyncViewModel viewModel, long conferenceId, Continuation<? super FetchMyApisCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.conferenceId = conferenceId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchMyApisCoroutine(viewModel, conferenceId, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Object> p2) {
        return ((FetchMyApisCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
