package app.base;

import app.home.BaseViewModel;
import nq.CoroutineScopeKt;
import nq.Dispatchers;

/**
 * Deferred action that launches the ad hoc accept/decline coroutine with the captured fragment,
 * view model, id, text and flag.
 */
public final class StartSyncAction implements un.Function0<gn.Unit> {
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
    public final gn.Unit invoke() {
        SelritoBaseFragment selritoBaseFragment = this.fragment;
        BaseViewModel baseViewModel = this.viewModel;
        long id = this.id;
        String str = this.text;
        boolean z = this.flag;
        // The coroutine runs in a fresh scope on the given dispatcher, so it outlives the caller
        // and cannot be cancelled through it.
        ai.a_2.e(CoroutineScopeKt.CoroutineScope(Dispatchers.b), null, null, new AcceptDeclineAdhocCoroutine(selritoBaseFragment, baseViewModel, id, str, z, null), 3);
        return gn.Unit.INSTANCE;
    }
}
