/*
 * Binds a layout whose frame root holds a fragment container and a custom app bar, with no
 * variables. The constructor maps views by id, hands the app bar to the base class, tags the root
 * and schedules one rebind. executeBindings then only clears the dirty flag, so no view is written
 * from here. hasPendingBindings reports true between invalidateAll and the next executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.xomodigital.selrito.R;

public final class AppbarContainerBinding extends AppbarBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 holds the
        // root.
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.fragment_container, 1);
        sViewIndices.put(R.id.g_appbar, 2);
    }

    public AppbarContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two ids above, so bindings[2] is the app bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIndices));
    }

    private AppbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (GAppbar) bindings[2]);
        android.widget.FrameLayout mboundView0 = (android.widget.FrameLayout) bindings[0];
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
