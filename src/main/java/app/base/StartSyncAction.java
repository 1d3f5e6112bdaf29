/*
 * Action that, when invoked, launches AcceptDeclineAdhocCoroutine on the IO dispatcher with a
 * fragment, view model, id, text and flag fixed at construction. It returns Unit at once and
 * doesn't wait for the coroutine or see its outcome.
 */
package app.base;

import app.home.BaseViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class StartSyncAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final SelritoBaseFragment fragment;
    public final BaseViewModel viewModel;
    public final long id;
    public final String text;
    public final boolean flag;

    public StartSyncAction(SelritoBaseFragment selritoBaseFragment, BaseViewModel baseViewModel, long id, String str, boolean z) {
        this.fragment = selritoBaseFragment;
        this.viewModel = baseViewModel;
        this.id = id;
        this.text = str;
        this.flag = z;
    }

    @Override
    public final kotlin.Unit invoke() {
        SelritoBaseFragment selritoBaseFragment = this.fragment;
        BaseViewModel baseViewModel = this.viewModel;
        long id = this.id;
        String str = this.text;
        boolean z = this.flag;
        // Each call builds a new IO scope not tied to the fragment, so repeated invocations start
        // independent coroutines that can overlap.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AcceptDeclineAdhocCoroutine(selritoBaseFragment, baseViewModel, id, str, z, null));
        return kotlin.Unit.INSTANCE;
    }
}
