/*
 * Binds the conferences screen to AbstractConferencesBinding. Its coordinator root holds an app
 * bar, a loader, a pull-to-refresh list and an empty-state block. It declares no variables:
 * setVariable accepts any id without storing it. executeBindings only clears the dirty flag, so
 * nothing is written to the views from here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.xomodigital.selrito.R;

public final class ConferencesBinding extends AbstractConferencesBinding {

    @Nullable
    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags;

    static {
        // Slot numbers decide the casts in the private constructor; for example,
        // R.id.layout_no_conferences at 5 is read as the LinearLayout for the empty state.
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.appbar, 1);
        sViewIndices.put(R.id.loader, 2);
        sViewIndices.put(R.id.swipe_refresh_layout, 3);
        sViewIndices.put(R.id.recycler_view_all_conferences, 4);
        sViewIndices.put(R.id.layout_no_conferences, 5);
        sViewIndices.put(R.id.staticText2, 6);
        sViewIndices.put(R.id.txt_check_all_conferences, 7);
    }

    public ConferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIndices));
    }

    private ConferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 goes second and
        // slot 2 third.
        super(bindingComponent, root, (AppBarLayout) bindings[1],
            (LinearLayout) bindings[5], (MessageLoader) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[6],
            (SwipeRefreshLayout) bindings[3], (TextView) bindings[7]);
        androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Starts with every bit set; invalidateAll below narrows the value to 0x1 and calls
        // requestRebind, which schedules executeBindings.
        this.mDirtyFlags = 0xffffffffffffffffL;
        mboundView0.setTag(null);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
