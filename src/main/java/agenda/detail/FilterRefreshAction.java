/*
 * Runs as FilterTagAdapter's onFilterCheckClick after a tag check box changes. It rewrites the
 * category row's selected-count label from filterItem.selectedTags, using the same rule as
 * FilterParentAdapter.onBindViewHolder. It then passes filterItem to the onSelectingFilter
 * callback.
 */
package agenda.detail;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import agenda.FilterParentChildObject;

import app.util2.AppUtilsKt;

import com.xomodigital.selrito.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * FilterRefreshAction is a [Function0] run after a tag of a filter category
 * is checked or unchecked.
 */
public final class FilterRefreshAction implements Function0 {

    /**
     * This category object is shared with FilterTagViewHolder.toggleTagSelection, which edits its
     * selectedTags before this action runs.
     */
    public final FilterParentChildObject filterItem ;
    public final FilterParentAdapter.FilterParentViewHolder holder;
    public final Function1 onSelectingFilterCallback;

    public FilterRefreshAction(FilterParentChildObject filterItem , FilterParentAdapter.FilterParentViewHolder holder, Function1 onSelectingFilterCallback) {
        this.filterItem = filterItem;
        this.holder = holder;
        this.onSelectingFilterCallback = onSelectingFilterCallback;
    }

    @Override
    public final Object invoke() {
            // Refresh the selected-tag count of the category, then report the filter.
            Intrinsics.checkNotNullParameter(filterItem, "$filterParentChildObject");
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(onSelectingFilterCallback, "$onSelectingFilter");
            List<Long> selectedTags = filterItem.selectedTags;
            boolean noTagsSelected;
            if (selectedTags != null) {
                noTagsSelected = selectedTags.isEmpty();
            } else {
                noTagsSelected = true;
            }
            // A null list and an empty list both hide the label.
            if (noTagsSelected) {
                holder.binding.titleText.setVisibility(View.GONE);
            } else {
                TextView titleText = holder.binding.titleText;
                // For example, three selected tags give "3 " followed by the localized selected
                // string.
                String selectedCount = selectedTags.size() + " " + AppUtilsKt.getLocalizedString(holder.binding.getRoot().getContext(), R.string.selected);
                titleText.setText(selectedCount);
                holder.binding.titleText.setVisibility(View.VISIBLE);
            }
            // The callback runs after the label is updated and receives the same, already edited,
            // category object.
            onSelectingFilterCallback.invoke(filterItem);
        return Unit.INSTANCE;
    }
}
