package agenda.detail;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import agenda.FilterParentChildObject;
import app.agenda.callbacks.MultiActionClickListener;
import app.binding.RelatedSessionsBaseBinding;
import app.common.ListDividerDecoration;
import app.util2.AppUtilsKt;

import com.xomodigital.selrito.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * FilterParentAdapter lists the filter categories of the agenda; each category expands to show its tags.
 **/
public final class FilterParentAdapter extends ListAdapter<FilterParentChildObject, RecyclerView.ViewHolder> {

    /**
     * Called with a category after one of its tags is checked or unchecked; each bind passes it to
     * the tag list through FilterRefreshAction.
     */
    public final Function1<FilterParentChildObject, kotlin.Unit> onFilterSelected;

    public FilterParentAdapter(Function1<? super FilterParentChildObject, kotlin.Unit> onFilterSelected) {
        super(FilterParentDiffCallback.INSTANCE);
        // Narrowing the wildcard is an unchecked cast; a function that accepts any supertype of
        // FilterParentChildObject also accepts FilterParentChildObject itself.
        this.onFilterSelected = (Function1<FilterParentChildObject, kotlin.Unit>) onFilterSelected;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_filter, parent, false);
        // The list_item_filter layout must generate RelatedSessionsBaseBinding, or this cast
        // throws ClassCastException.
        RelatedSessionsBaseBinding relatedSessionsBaseBinding = (RelatedSessionsBaseBinding) binding;
        return new FilterParentViewHolder(relatedSessionsBaseBinding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FilterParentViewHolder) {
            FilterParentViewHolder viewHolder = (FilterParentViewHolder) holder;
            FilterParentChildObject filterItem = getItem(position);
            Function1<FilterParentChildObject, kotlin.Unit> onSelectingFilter = onFilterSelected;
            Intrinsics.checkNotNullParameter(onSelectingFilter, "onSelectingFilter");
            viewHolder.binding.bodyText.setText(filterItem.parentCategory);
            viewHolder.binding.contentLayout.setOnClickListener(new MultiActionClickListener(viewHolder, 1));
            // *  Restore the expanded look (rotated arrow, visible tags) of a category that is already expanded.
            if (filterItem.isExpanded != (viewHolder.binding.relatedList.getVisibility() == View.VISIBLE)) {
                // toggleFilterDetails flips the current look rather than setting it, so it is called
                // only when the holder's current look differs from the item's state.
                viewHolder.toggleFilterDetails();
            }

            // *  Clicking on the arrow btn will either expand or collapse the corresponding list-items.
            viewHolder.binding.thumbnailImage.setOnClickListener(new FilterToggleListener(viewHolder, filterItem));

            // * Retrieve the list of selected tags for the given filter item, if any.
            List<Long> selectedTags = filterItem.selectedTags;
            // * Check if no tags are selected or the selected tags list is empty.
            boolean noTagsSelected = selectedTags == null || selectedTags.isEmpty();
            // * Hide the title text view if no tags are selected; otherwise, show the count of selected tags.
            if (noTagsSelected) {
                viewHolder.binding.titleText.setVisibility(View.GONE);
            } else {
                TextView titleText = viewHolder.binding.titleText;
                // * Concatenate the number of selected tags with a localized string and set it to the title text view.
                String selectedCount = selectedTags.size() + " " + AppUtilsKt.getLocalizedString(viewHolder.binding.getRoot().getContext(), R.string.selected);
                titleText.setText(selectedCount);
                viewHolder.binding.titleText.setVisibility(View.VISIBLE);
            }
            /* This block below configures the RecyclerView to display the tags of the category. */
            RecyclerView tagRecyclerView = viewHolder.binding.relatedList;
            // * With more than one item decoration, the first one is removed before the divider is added again.
            if (tagRecyclerView.getItemDecorationCount() > 1) {
                tagRecyclerView.removeItemDecorationAt(0);
            }
            tagRecyclerView.addItemDecoration(viewHolder.dividerDecoration);
            // A new tag adapter is built on each bind so it reads this category's current tagList
            // and selectedTags.
            FilterTagAdapter tagAdapter = new FilterTagAdapter(filterItem, new FilterRefreshAction(filterItem, viewHolder, onSelectingFilter));
            // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
            tagRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(tagRecyclerView.getContext()));
            tagRecyclerView.setAdapter(tagAdapter);
            tagRecyclerView.setHasFixedSize(true);
            // Binding changes are applied now so the row is measured with this item's values
            // before it is drawn.
            viewHolder.binding.executePendingBindings();
        }
    }

    public static final class FilterParentDiffCallback extends DiffUtil.ItemCallback<FilterParentChildObject> {
        public static final FilterParentDiffCallback INSTANCE = new FilterParentDiffCallback();

        @Override
        public final boolean areItemsTheSame(@NonNull FilterParentChildObject oldItem, @NonNull FilterParentChildObject newItem) {
            // Rows are matched by category name, so two categories with the same name count as one
            // item.
            return Intrinsics.areEqual(oldItem.parentCategory, newItem.parentCategory);
        }

        @Override
        public final boolean areContentsTheSame(@NonNull FilterParentChildObject oldItem, @NonNull FilterParentChildObject newItem) {
            // tagList and selectedTags are compared, so a change in isExpanded alone is not a
            // content change.
            return Intrinsics.areEqual(oldItem.tagList, newItem.tagList)
                    && Intrinsics.areEqual(oldItem.selectedTags, newItem.selectedTags);
        }

        @Nullable
        @Override
        public final Object getChangePayload(@NonNull FilterParentChildObject oldItem, @NonNull FilterParentChildObject newItem) {
            // A non-null payload lets RecyclerView rebind a changed row in its current holder
            // instead of cross-fading to a new one. The payload's content is not read here.
            return newItem;
        }
    }

    /**
     * FilterParentViewHolder is a RecyclerView.ViewHolder that displays a parent category for filtering.
     *
     * @property binding: The binding to the layout resource for each item in the RecyclerView.
     */
    public static final class FilterParentViewHolder extends RecyclerView.ViewHolder {
        public final RelatedSessionsBaseBinding binding;
        public final ListDividerDecoration dividerDecoration;
        public static final int defaultIndex = 0;

        public FilterParentViewHolder(@NonNull RelatedSessionsBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Drawable divider = ResourcesCompat.getDrawable(binding.getRoot().getContext().getResources(), R.drawable.divider_item, null);
            // Throws if the divider drawable cannot be loaded.
            Intrinsics.checkNotNull(divider);
            // Each holder has one decoration, so re-adding it on every bind reuses the same
            // object.
            dividerDecoration = new ListDividerDecoration(divider);
            binding.relatedList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        }

        public final void toggleFilterDetails() {
            // Rotating 180 degrees around the X axis turns the arrow upside down; a second call
            // restores 0.
            binding.thumbnailImage.setRotationX(binding.thumbnailImage.getRotationX() == 180f ? 0f : 180f);
            boolean isRecyclerViewVisible = binding.relatedList.getVisibility() == View.VISIBLE;
            binding.relatedList.setVisibility(isRecyclerViewVisible ? View.GONE : View.VISIBLE);
            // Visibility is read before the toggle, so collapsing uses marine and expanding uses
            // bloodOrange, for both the title and the arrow.
            @ColorInt int color = binding.getRoot().getContext().getColor(
                    isRecyclerViewVisible ? R.color.marine : R.color.bloodOrange
            );
            binding.bodyText.setTextColor(color);
            binding.thumbnailImage.setColorFilter(color);
        }
    }
}
