/*
 * Shows a row of tab names and marks one of them as selected. Each bind writes the name, sets the
 * expanded flag when the row's index equals selectedIndex, and attaches fresh listeners to both
 * the row and its title that report the name and position to onNameTap. Selection is never changed
 * here: a caller updates selectedIndex and must rebind the affected rows for the highlight to
 * move.
 */
package agenda.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xomodigital.selrito.R;

import java.util.List;

import app.binding.FlagBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabsNameAdapter extends RecyclerView.Adapter {
    public final Function2<String, Integer, Unit> onNameTap;
    /**
     * Starts at 0, so the first tab shows as expanded until a caller sets another index; an index
     * outside the list expands no row.
     */
    public int selectedIndex;
    /**
     * Checked non-null in the constructor; getItemCount and binding read it directly by index.
     */
    public List<String> tabsNameList;

    public TabsNameAdapter(List<String> list, Function2<? super String, ? super Integer, Unit> function2) {
        Intrinsics.checkNotNullParameter(list, "tabsNameList");
        this.tabsNameList = list;
        this.onNameTap = (Function2<String, Integer, Unit>) function2;
    }

    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public final FlagBaseBinding binding;

        public TabViewHolder(FlagBaseBinding flagBaseBinding) {
            super(flagBaseBinding.getRoot());
            this.binding = flagBaseBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_tabs_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TabViewHolder((FlagBaseBinding) inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TabViewHolder tabViewHolder = (TabViewHolder) holder;
        Intrinsics.checkNotNullParameter(tabViewHolder, "holder");
        String str = this.tabsNameList.get(i);
        Function2<String, Integer, Unit> function2 = this.onNameTap;
        Intrinsics.checkNotNullParameter(str, "string");
        Intrinsics.checkNotNullParameter(function2, "onNameTap");
        tabViewHolder.binding.titleText.setText(str);
        // For example, with selectedIndex 2 only the third row is bound expanded, while rows 0 and
        // 1 are bound collapsed.
        tabViewHolder.binding.setExpanded(i == this.selectedIndex);
        // Listeners are replaced on every bind, so a recycled holder reports its new name rather
        // than the one from its previous row.
        tabViewHolder.binding.getRoot().setOnClickListener(new TabNameClickListener(function2, str, tabViewHolder));
        tabViewHolder.binding.titleText.setOnClickListener(new TabNameTextClickListener(function2, str, tabViewHolder));
        tabViewHolder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return this.tabsNameList.size();
    }
}
