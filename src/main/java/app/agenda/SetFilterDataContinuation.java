/*
 * Keeps the suspended state of FilterBottomSheetFragment.setFilterData between suspension points,
 * and calls that method again with itself when resumed.
 */
package app.agenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.fragment.FilterBottomSheetFragment", f = "FilterBottomSheetFragment.kt", l = 159, m = "setFilterData")
public final class SetFilterDataContinuation extends ContinuationImpl {
    public FilterBottomSheetFragment L$0;
    /**
     * Holds the value the continuation was resumed with; it is stored before setFilterData is
     * called again so that method can read it.
     */
    public Object result;
    public int label;
    public final FilterBottomSheetFragment this$0;

    public SetFilterDataContinuation(FilterBottomSheetFragment filterBottomSheetFragment, Continuation<? super SetFilterDataContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = filterBottomSheetFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this continuation as resumed so setFilterData picks up its saved state
        this.label |= Integer.MIN_VALUE;
        return FilterBottomSheetFragment.setFilterData(this.this$0, null, this);
    }
}
