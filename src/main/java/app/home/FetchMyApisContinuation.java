/*
 * Holds the state of ZipSyncViewModel.fetchMyApis between suspensions: the cached view model,
 * context, conference id and the last resume result. invokeSuspend records the result, sets the
 * top bit of resultState, and calls fetchMyApis again with this object as its continuation. That
 * call then resumes from the state kept here.
 */
package app.home;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.home.HomeViewModel", f = "HomeViewModel.kt", l = {232, 234}, m = "fetchMyApis")
public final class FetchMyApisContinuation extends ContinuationImpl {
    public ZipSyncViewModel cachedViewModel;
    public Context context;
    public long conferenceId;
    public Object result;
    public int resultState;
    public final ZipSyncViewModel viewModel;

    public FetchMyApisContinuation(ZipSyncViewModel viewModel, Continuation<? super FetchMyApisContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state as resumed before re-entering the suspend function
        resultState |= 0x80000000;
        return ZipSyncViewModel.fetchMyApis(viewModel, false, 0L, null, this);
    }
}
