package agenda.detail;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * RemoveFilterClickListener class extends to [View.OnClickListener] and essentially handling the click event for filter names.
 * It is invoked when a user clicks on a filter in the RecyclerView. The onRemovingFilterCategory function is called with the corresponding filter string.
 *
 * @property onRemovingFilterCategory A function that takes a filter string and performs the action of removing the filter category.
 * @property filterName A string containing the filter name upon onClick event receiver.
 */
public final class RemoveFilterClickListener implements View.OnClickListener {
    public final Function1 onRemovingFilterCategory;
    /**
     * The name is fixed when the row is bound, and the click passes it whatever position the row
     * holds at click time.
     */
    public final String filterName;

    public RemoveFilterClickListener(Function1 onRemovingFilterCategory, String filterName) {
        this.onRemovingFilterCategory = onRemovingFilterCategory;
        this.filterName = filterName;
    }

    @Override
    public final void onClick(View it) {
        // The trace is ended in finally, so it closes even if removing the category throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(it);
        try {
            Intrinsics.checkNotNullParameter(onRemovingFilterCategory, "$onRemovingFilterCategory");
            Intrinsics.checkNotNullParameter(filterName, "$string");
            onRemovingFilterCategory.invoke(this.filterName);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
