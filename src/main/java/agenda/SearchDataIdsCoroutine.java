/*
 * Continuation frame for FilterViewModel.fetchFilteredResults. It holds the resume result, the
 * suspension label and a view model reference. On resume, it calls that function again with itself
 * so the function continues from the recorded point.
 */
package agenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.viewModel.FilterViewModel", f = "FilterViewModel.kt", l = {163, 165, 170, 186, 218}, m = "getSearchDataIds")
public final class SearchDataIdsCoroutine extends ContinuationImpl {
    // Suspension point to continue from; its high bit is set on resume.
    public int label;
    public Object result;
    public final FilterViewModel outerViewModel;
    // Holds a view model for the function to read back across suspensions, separate from the one
    // passed to the constructor.
    public FilterViewModel viewModel;

    public SearchDataIdsCoroutine(FilterViewModel filterViewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.outerViewModel = filterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        // The function reads its progress from this frame rather than from the other arguments.
        return FilterViewModel.fetchFilteredResults(this.outerViewModel, null, null, null, false, this);
    }
}
