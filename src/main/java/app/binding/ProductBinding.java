/*
 * Concrete binding for a product entry whose root LinearLayout also serves as productLayout, with
 * the name text and the expanding description found by ID. The layout has no variables.
 * Construction sets the one dirty bit, requestRebind schedules executeBindings, and that call only
 * clears the bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.ExpandingTextWOInfo;
import com.xomodigital.selrito.R;

public final class ProductBinding extends ProductDescriptionBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txProductName, 1);
        sViewsWithIds.put(R.id.txProductDescription, 2);
    }

    public ProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, name at 1 and description at 2; the private constructor passes
        // them as layout, description, name to match the base order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (ExpandingTextWOInfo) bindings[2], (TextView) bindings[1]);
        // The root is both the binding root and productLayout, so its binding tag is cleared here
        // before setRootTag marks it.
        this.productLayout.setTag(null);
        setRootTag(root);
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

    @SuppressWarnings("unchecked")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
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
