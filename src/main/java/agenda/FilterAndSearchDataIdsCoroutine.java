/*
 * Continuation frame for FilterViewModel.collectFilteredIds. Across suspensions it keeps the view
 * model, three lists and two ints. When resumed, it calls that function again with itself, so the
 * function continues from the recorded point using the saved fields rather than fresh arguments.
 */
package agenda;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.viewModel.FilterViewModel", f = "FilterViewModel.kt", l = {245, 247, 265, 282, 284, 326, 338}, m = "getFilterAndSearchDataIds")
public final class FilterAndSearchDataIdsCoroutine extends ContinuationImpl {
    public FilterViewModel viewModel;
    // The saved lists and ints hold the function's local state between suspension points.
    public List savedFirstList;
    public List savedSecondList;
    public List savedThirdList;
    public int savedFirstInt;
    public int savedSecondInt;
    // Index of the suspension point to continue from; invokeSuspend sets its high bit on resume.
    public int label;
    public Object result;
    public final FilterViewModel outerViewModel;

    public FilterAndSearchDataIdsCoroutine(FilterViewModel filterViewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.outerViewModel = filterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value or failure the awaited call resumed with, for collectFilteredIds to read
        // back.
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        // Passing this frame is what lets the function take its state from label and the saved
        // fields instead of from the other arguments.
        return FilterViewModel.collectFilteredIds(this.outerViewModel, null, null, null, null, false, this);
    }
}
