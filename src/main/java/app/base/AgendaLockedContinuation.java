/*
 * Holds the saved state of SelritoBaseFragment.getIsAgendaLocked while it is suspended. The three
 * saved fields carry its locals across a suspension, and invokeSuspend re-enters that method with
 * this object so it can continue from label.
 */
package app.base;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.core.SelritoBaseFragment", f = "SelritoBaseFragment.kt", l = {330}, m = "getIsAgendaLocked")
public final class AgendaLockedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean savedFlag;
    public boolean savedFlag2;
    public int savedInt;
    public Object result;
    public final SelritoBaseFragment fragment;
    public int label;

    public AgendaLockedContinuation(SelritoBaseFragment selritoBaseFragment, kotlin.coroutines.Continuation<? super AgendaLockedContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = selritoBaseFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, while the low bits keep the
        // state index that getIsAgendaLocked branches on.
        this.label |= Integer.MIN_VALUE;
        return SelritoBaseFragment.getIsAgendaLocked(this.fragment, false, false, this);
    }
}
