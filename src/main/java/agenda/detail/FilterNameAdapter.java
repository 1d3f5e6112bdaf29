/*
 * Shows each applied filter name as a label row. onCreateViewHolder inflates a
 * list_item_filter_name binding for each row. onBindViewHolder writes the name at the row's
 * position and attaches a RemoveFilterClickListener, which hands that name to
 * onRemovingFilterCategory. filterNames is read directly on each count and bind, so changes to the
 * list appear only after the adapter is notified.
 */
package agenda.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelBaseBinding;

import com.xomodigital.selrito.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * FilterNameAdapter shows the names of the applied filters; clicking a name passes it
 * to onRemovingFilterCategory.
 *
 * @property filterList The filter names to show.
 */

public final class FilterNameAdapter extends RecyclerView.Adapter {

    public final List<String> filterNames ;
    public final Function1<String, kotlin.Unit> onRemovingFilterCategory;

    public FilterNameAdapter(List<String> filterList, Function1<? super String, kotlin.Unit> onRemovingFilterCategory) {
        filterNames = filterList;
        // The cast narrows the parameter type from ? super String to String; a callback that takes
        // any supertype of String still accepts the String names passed here.
        this.onRemovingFilterCategory = (Function1<String, kotlin.Unit>) onRemovingFilterCategory;
        Intrinsics.checkNotNullParameter(filterList, "filterList");
    }

    @Override
    public final int getItemCount() {
        // There is one row per name, so an empty list shows no rows.
        return filterNames.size();
    }

    public static final class FilterNameViewHolder extends RecyclerView.ViewHolder {
        public final LabelBaseBinding binding;

        public FilterNameViewHolder(LabelBaseBinding labelBinding) {
            super(labelBinding.getRoot());
            this.binding = labelBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_filter_name, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        LabelBaseBinding labelBinding = (LabelBaseBinding) binding;
        return new FilterNameViewHolder(labelBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes FilterNameViewHolder
        // instances.
        FilterNameViewHolder viewHolder = (FilterNameViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        String string = this.filterNames.get(position);
        Function1<String, Unit> onRemovingFilterCategory = this.onRemovingFilterCategory;
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(onRemovingFilterCategory, "onRemovingFilterCategory");
        viewHolder.binding.labelView.setText(string);
        // A new listener is set on each bind, so a recycled row reports the name it shows now, not
        // the one it was first bound to.
        viewHolder.binding.labelView.setOnClickListener(new RemoveFilterClickListener(onRemovingFilterCategory, string));
        // Applies the binding at once, so the row is up to date before it is drawn.
        viewHolder.binding.executePendingBindings();
    }
}
