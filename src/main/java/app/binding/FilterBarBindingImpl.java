/*
 * Connects the twelve views of a filter bar layout to the fields of FilterBarBinding: a title,
 * filter and search images, an applied-filters list and a search chip, among others. Views are
 * located by id into slots 1 to 12, with the root ConstraintLayout at slot 0. Nothing is bound
 * from data, so the dirty flag only schedules and then clears a single empty pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xomodigital.selrito.R;

public final class FilterBarBindingImpl extends FilterBarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.filterView, 2);
        sViewsWithIds.put(R.id.seperaterView, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.filter_search_container, 5);
        sViewsWithIds.put(R.id.filter_container, 6);
        sViewsWithIds.put(R.id.txtTitleFilterFor, 7);
        sViewsWithIds.put(R.id.filters_applied_recyclerview, 8);
        sViewsWithIds.put(R.id.search_container, 9);
        sViewsWithIds.put(R.id.txt_with_term, 10);
        sViewsWithIds.put(R.id.search_chip, 11);
        sViewsWithIds.put(R.id.txtTitleClearAll, 12);
    }

    public long mDirtyFlags = -1;

    public FilterBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at 0 and ids 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
            null, sViewsWithIds));
    }
    private  FilterBarBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the FilterBarBinding parameter order, not slot order: filter container
        // (6), filter/search container (5), filter image (2), applied-filters list (8), search
        // chip (11), search container (9), search image (4), separator (3), title (1), clear-all
        // (12), filter-for label (7), term label (10).
        super(bindingComponent, root
			, (LinearLayout) bindings[6]
			, (LinearLayout) bindings[5]
			, (ImageView) bindings[2]
			, (RecyclerView) bindings[8]
			, (TextView) bindings[11]
			, (LinearLayout) bindings[9]
			, (ImageView) bindings[4]
			, (View) bindings[3]
			, (TextView) bindings[1]
			, (TextView) bindings[12]
			, (TextView) bindings[7]
			, (TextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
