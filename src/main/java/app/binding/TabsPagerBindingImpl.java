/*
 * Binds a layout made of a tab strip and a ViewPager2. The constructor finds both through viewIds,
 * passes them to the superclass and invalidates. No data flows into the views, so executeBindings
 * only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xomodigital.selrito.R;

public final class TabsPagerBindingImpl extends TabsPagerBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Tabs take slot 1 and the pager slot 2. Slot 0 is the LinearLayout root, giving the array
        // size 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabs, 1);
        viewIds.put(R.id.tabsPager, 2);
    }

    public TabsPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private TabsPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view before invalidateAll, so the binding can be
        // looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag under the lock keeps it consistent with the locked read in
        // hasPendingBindings and the locked clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldInd) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


}
