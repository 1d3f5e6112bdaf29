/*
 * Resolves a label/value row into typed views for LabelValueBindingBase and binds no data. A table
 * gives the bottom divider, label and value slots 1 to 3, and the root ConstraintLayout sits at
 * slot 0. One dirty flag tracks rebinds, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class InfoRowBindingImpl extends LabelValueBindingBase  {

    public long dirtyFlags = -1L;

    /**
     * The highest slot, 3, is why the constructor asks mapBindings for 4 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.divider_bottom, 1);
        viewIntArray.put(R.id.txt_label, 2);
        viewIntArray.put(R.id.txt_value, 3);
        sViewsWithIds = viewIntArray;
    }

    public InfoRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            null, sViewsWithIds));
    }

    private InfoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to View, while slots 2 and 3 are cast to TextView, matching the
        // superclass parameter order.
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The root's tag is cleared before setRootTag attaches this binding and invalidateAll sets
        // flag 0x1 and queues a pass.
        final int index = 0;
        ((ConstraintLayout) bindings[index]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted without keeping the value; no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
