/*
 * Binds the collapsing header layout to its views. The constructor collects the root and ten child
 * views into an array through viewIds, passes the tab strip, pager and three text views to the
 * superclass, then marks everything dirty. No variables or observed fields are bound, so
 * executeBindings only clears mDirtyFlags. hasPendingBindings reports true until that happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xomodigital.selrito.R;

public final class CollapsingHeaderBindingImpl extends TabsPagerCountersBinding {

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the array size passed to mapBindings is 11.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.collapsingToolbar, 2);
        viewIds.put(R.id.txt_date, 3);
        viewIds.put(R.id.txt_hello, 4);
        viewIds.put(R.id.divider, 5);
        viewIds.put(R.id.img_message, 6);
        viewIds.put(R.id.txt_message, 7);
        viewIds.put(R.id.txt_action, 8);
        viewIds.put(R.id.tabs, 9);
        viewIds.put(R.id.tabsPager, 10);
    }

    public CollapsingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private CollapsingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[9], (ViewPager2) bindings[10], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // requestRebind asks the base class to schedule executeBindings. The flag is set first so
        // the scheduled pass sees a pending state.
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
