/*
 * Binding for the today screen that captures an app bar, an optional offline banner and a fragment
 * container, and binds no data. The constructor looks views up by id into a four-slot array and
 * passes the GAppbar and a nested OfflineBinding to the superclass. The dirty flags only mark a
 * pending pass: invalidateAll sets bit 0x1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.xomodigital.selrito.R;

public final class TodayFragmentBinding  extends ToolbarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offline_mode, 1);
        sViewsWithIds.put(R.id.g_appbar, 2);
        sViewsWithIds.put(R.id.today_fragment_container, 3);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces the value with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public TodayFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must exceed the highest slot index used above, which is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views looked up by the public constructor; the offline banner is bound only when present.
    private TodayFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings leaves a slot null when no view with that id is found, so the check passes
        // null instead of binding a view that is not there.
        super(bindingComponent, root, (GAppbar) bindings[2],
                bindings[1] != null ? OfflineBinding.bind((View) bindings[1]) : null);
        FrameLayout fragmentContainer = (FrameLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since this binding writes nothing to its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
