/*
 * Finds the filter panel's views by id and passes them to RelatedSessionsBaseBinding, with no data
 * bound to them. These are the title row, the expand button, the time and count labels and the
 * detail list. mapBindings fills a six-slot array from sViewsWithIds, and the private constructor
 * casts each slot to its field. invalidateAll sets the dirty flag and executeBindings clears it
 * under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xomodigital.selrito.R;

@SuppressWarnings("unchecked")
public final class FilterPanelBindingImpl extends RelatedSessionsBaseBinding  {

    /**
     * Slot numbers for the five views found by id; slot 0 is the root LinearLayout, which is why
     * the array has six slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentTitleView, 1);
        sViewsWithIds.put(R.id.btnExpandFilters, 2);
        sViewsWithIds.put(R.id.txTime, 3);
        sViewsWithIds.put(R.id.txFilterCount, 4);
        sViewsWithIds.put(R.id.filterDetailRecyclerView, 5);
    }

    public FilterPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views; a slot number of 6 or more here would be
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FilterPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, although that pass writes nothing
        // to the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any id is reported as set, since the layout has no variables to reject.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the whole pass; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
