/*
 * Continuation frame for FilterViewModel.fetchIdsForType. It stores the resume result and the
 * suspension label. On resume, it calls that function again with itself, so the function continues
 * from the recorded suspension point.
 */
package agenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.viewModel.FilterViewModel", f = "FilterViewModel.kt", l = {353, 356, 359, 362, 368}, m = "getFilteredData")
public final class FilteredDataCoroutine extends ContinuationImpl {
    // The suspension point to continue from; resuming sets its high bit.
    public int label;
    public Object result;
    public final FilterViewModel outerViewModel;

    public FilteredDataCoroutine(FilterViewModel filterViewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.outerViewModel = filterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        // Handing over this frame lets the function read its progress from label rather than from
        // the other arguments.
        return FilterViewModel.fetchIdsForType(this.outerViewModel, null, null, false, this);
    }
}
