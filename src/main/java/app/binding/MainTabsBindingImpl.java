/*
 * Finds the main tab screen's views by id and passes them to MainTabsBinding, with no data bound
 * to them. These are the home layout, tab layout, app bar, pager and message loader. Five of the
 * base constructor's ten view arguments are null, so those base fields are null for this layout.
 * The dirty flag is set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xomodigital.selrito.R;

@SuppressWarnings("unchecked")
public final class MainTabsBindingImpl extends MainTabsBinding  {

    /**
     * Slot 0 is the root FrameLayout, and the six views found by id take slots 1 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeLayout, 1);
        sViewsWithIds.put(R.id.tabs_holder, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.g_appbar, 4);
        sViewsWithIds.put(R.id.home_pager, 5);
        sViewsWithIds.put(R.id.messageLoader, 6);
    }

    public MainTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null arguments leave the matching base fields null, so any code that reads those
        // fields through this binding must check for null.
        super(bindingComponent, root
            , null
            , (com.selrito.conferencenavigator.customViews.GAppbar) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , null
            , (com.selrito.conferencenavigator.customViews.MessageLoader) bindings[6]
            , null
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , null
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the single refresh bit so hasPendingBindings reports true until the next pass.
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
        boolean variableSet = true;
        // Every variable id is reported as set, since no variables exist to check against.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view gets a value; only the dirty state is reset.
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
