/*
 * Holds the state of BaseViewModel.needToShowOverallFeedbackInPending between suspensions: the
 * host view model, a timestamp, label for the resume point, and the last result. invokeSuspend
 * stores the result, sets the top bit of resultState, and re-enters the function with this object
 * as its continuation, so it resumes from these fields.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.home.BaseViewModel", f = "BaseViewModel.kt", l = {1493, 1493, 1493, 1499, 1503, 1506}, m = "needToShowOverallFeedbackInPending")
public final class NeedFeedbackPendingContinuation extends ContinuationImpl {
    public BaseViewModel host;
    public long timestamp;
    public int label;
    public Object result;
    public int resultState;
    public final BaseViewModel viewModel;

    public NeedFeedbackPendingContinuation(BaseViewModel viewModel, Continuation<? super NeedFeedbackPendingContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state as resumed before re-entering the suspend function
        resultState |= 0x80000000;
        return BaseViewModel.needToShowOverallFeedbackInPending(viewModel, 0L, this);
    }
}
