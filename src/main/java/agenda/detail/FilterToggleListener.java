package agenda.detail;

import android.view.View;

import agenda.FilterParentChildObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * [FilterToggleListener] is a [View.OnClickListener] that is used to expand and collapse the filter options
 * associated with the current [FilterParentChildObject].
 */
public final class FilterToggleListener implements View.OnClickListener {
    public final FilterParentAdapter.FilterParentViewHolder holder;
    public final FilterParentChildObject filterItem;

    public FilterToggleListener(FilterParentAdapter.FilterParentViewHolder holder, FilterParentChildObject filterItem) {
        this.holder = holder;
        this.filterItem = filterItem;
    }

    @Override
    public final void onClick(View it) {
        // The trace is ended in finally, so it closes even if the toggle throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(it);
        try {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(filterItem, "$filterParentChildObject");
            // Flip the arrow, show or hide the tags, and remember the new state.
            holder.toggleFilterDetails();
            // The flag is flipped after the view so the two agree; onBindViewHolder reads it to
            // redraw an expanded category when the row is bound again.
            filterItem.isExpanded = !filterItem.isExpanded;
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
