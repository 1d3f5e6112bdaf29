/*
 * Handles a click on a tag's check box by passing the holder, category, tag and callback it was
 * built with to FilterTagViewHolder.toggleTagSelection. That method edits the category's
 * selectedTags and then runs the callback.
 */
package agenda.detail;

import android.view.View;

import agenda.FilterParentChildObject;

import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

import kotlin.jvm.functions.Function0;

/**
 * Click listener of a tag's check box; adds the tag to the category's selection or removes it.
 */
public final class TagClickListener implements View.OnClickListener {
    public final FilterTagAdapter.FilterTagViewHolder holder;
    public final FilterParentChildObject filterItem;
    public final TagsApiResponse.Tag tag;
    public final Function0 onFilterCheckClick;

    public TagClickListener(FilterTagAdapter.FilterTagViewHolder holder, FilterParentChildObject filterItem, TagsApiResponse.Tag tag, Function0 onFilterCheckClick) {
        this.holder = holder;
        this.filterItem = filterItem;
        this.tag = tag;
        this.onFilterCheckClick = onFilterCheckClick;
    }

    @Override
    public final void onClick(View it) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(it);
        try {
            // The tag and category are those of the bind that made this listener, because
            // FilterTagAdapter sets a new listener on each bind.
            FilterTagAdapter.FilterTagViewHolder.toggleTagSelection(holder, filterItem, tag, onFilterCheckClick);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
