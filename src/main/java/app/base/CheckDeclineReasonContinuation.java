/*
 * Holds the suspended state of SelritoBaseFragment.checkIfDeclineReasonRequire, which keeps only a
 * result and a label. invokeSuspend stores the resumed value and calls the method again with this
 * object.
 */
package app.base;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.core.SelritoBaseFragment", f = "SelritoBaseFragment.kt", l = {260}, m = "checkIfDeclineReasonRequire")
public final class CheckDeclineReasonContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SelritoBaseFragment fragment;
    public int label;

    public CheckDeclineReasonContinuation(SelritoBaseFragment selritoBaseFragment, kotlin.coroutines.Continuation<? super CheckDeclineReasonContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = selritoBaseFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this as a resumption without losing the state index kept in
        // the lower bits.
        this.label |= Integer.MIN_VALUE;
        return SelritoBaseFragment.checkIfDeclineReasonRequire(this.fragment, 0L, this);
    }
}
