package agenda.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import agenda.FilterParentChildObject;
import app.ads.MenuClickListener;
import app.binding.TagItemBinding;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.xomodigital.selrito.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * FilterTagAdapter is a [RecyclerView.Adapter] subclass that is responsible for binding filter tags data to ViewHolder.
 *
 * @param filterItem:           FilterParentChildObject - The item of the filter parent child object.
 * @param onFilterCheckClick:   Callback to be triggered when a filter is checked or unchecked.
 * @property tags:             Filter tag items that are displayed in the RecyclerView.
 * @property binding:          The binding to the layout resource for each item in the RecyclerView.
 */
public final class FilterTagAdapter extends ListAdapter {

    public final FilterParentChildObject filterItem;
    public final Function0<kotlin.Unit> onFilterCheckClick;
    /**
     * This refers to filterItem.tagList itself. The number and order of rows follow that list, not
     * a list submitted to the ListAdapter.
     */
    public List<TagsApiResponse.Tag> tags;
    /**
     * This holds only the most recently inflated row; each holder keeps its own binding for
     * showing data.
     */
    public TagItemBinding binding;

    public FilterTagAdapter(FilterParentChildObject filterItem, Function0<Unit> onFilterCheckClick) {
        super(TagDiffCallback.INSTANCE);
        this.filterItem = filterItem;
        this.onFilterCheckClick = onFilterCheckClick;
        this.tags = filterItem.tagList;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException when the category's tagList is null.
        return tags.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.list_item_filter_detail, parent, false);
        return new FilterTagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterTagViewHolder viewHolder = (FilterTagViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        FilterParentChildObject filter = filterItem;
        TagsApiResponse.Tag tag = tags.get(position);
        Function0<Unit> onFilterCheckClickCallback = onFilterCheckClick;
        Intrinsics.checkNotNullParameter(filter, "filterParentChildObject");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(onFilterCheckClickCallback, "onFilterCheckClick");
        viewHolder.binding.container.setOnClickListener(new MenuClickListener(viewHolder, 1));
        // Each bind creates a new listener that captures this row's tag, so a recycled holder
        // never acts on the tag it showed before.
        viewHolder.binding.checkBox.setOnClickListener(new TagClickListener(viewHolder, filter, tag, onFilterCheckClickCallback));
        List<Long> selectedTags = filter.selectedTags;
        // If selectedTags is null, every tag is shown unchecked.
        viewHolder.binding.checkBox.setChecked(selectedTags != null && selectedTags.contains(tag.getId()));
        // 19 is the data-binding id of the layout's tag variable
        viewHolder.binding.setVariable(19, tag);
        viewHolder.binding.executePendingBindings();
    }

    public static final class TagDiffCallback extends DiffUtil.ItemCallback<AppointmentEntity> {

        public final static TagDiffCallback INSTANCE = new TagDiffCallback();

        @Override
        public final boolean areItemsTheSame(@NonNull AppointmentEntity oldItem, @NonNull AppointmentEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            SessionDetailsActivity.SessionDetailsCompanion companion = SessionDetailsActivity.companion;
            // Items are matched by id; areContentsTheSame then decides whether the row is redrawn.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public final boolean areContentsTheSame(@NonNull AppointmentEntity oldItem, @NonNull AppointmentEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents are compared with AppointmentEntity equality.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * The [FilterTagViewHolder] for the [FilterTagAdapter].
     *
     * @param binding The binding that contains the UI elements for the filter item.
     */
    public static final class FilterTagViewHolder extends RecyclerView.ViewHolder {
        public final TagItemBinding binding;
        public static final int defaultIndex = 0;

        public FilterTagViewHolder(@NonNull TagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Adds the tag to the category's selected tags or removes it, then reports the change;
         * does nothing when the category has no selection list.
         */
        public static final void toggleTagSelection(FilterTagViewHolder holder, FilterParentChildObject filterParentChildObject, TagsApiResponse.Tag tag, Function0 onFilterCheckClick) {
            // This is the same list FilterRefreshAction reads, so the count it redraws includes
            // this change.
            List<Long> selectedTags = filterParentChildObject.selectedTags;
            if (selectedTags != null) {
                if (selectedTags.contains(tag.getId())) {
                    // The explicit Long.valueOf selects remove(Object); a bare primitive id would
                    // select remove(int) and remove by index.
                    selectedTags.remove(Long.valueOf(tag.getId()));
                } else {
                    // Adding only after contains returns false keeps each id in the list at most
                    // once.
                    selectedTags.add(Long.valueOf(tag.getId()));
                }
                // This runs only when a list exists, so a category with null selectedTags changes
                // nothing and reports nothing.
                onFilterCheckClick.invoke();
            }
        }
    }
}
