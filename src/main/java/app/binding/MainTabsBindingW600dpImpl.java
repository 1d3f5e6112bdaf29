/*
 * Concrete binding for a tabbed main layout that maps an app bar, a home view, a ViewPager2 pager,
 * a detail fragment container, a tab layout and a loader into slots and hands them to
 * MainTabsBinding. Nothing is bound by expression, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.google.android.material.tabs.TabLayout;
import com.xomodigital.selrito.R;

public final class MainTabsBindingW600dpImpl extends MainTabsBinding {

    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // The ids take slots 1 to 7 after the root FrameLayout in slot 0, which is why the
        // constructor asks for eight slots.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.homeLayout, 1);
        idToIndex.put(R.id.g_appbar, 2);
        idToIndex.put(R.id.home_pager, 3);
        idToIndex.put(R.id.session_detail_fragment_container, 4);
        idToIndex.put(R.id.tabs_holder, 5);
        idToIndex.put(R.id.tabs, 6);
        idToIndex.put(R.id.messageLoader, 7);
    }

    public long dirtyFlags = -1L;

    public MainTabsBindingW600dpImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, null, idToIndex));
    }

    // The views are looked up once and handed to the superclass.
    private MainTabsBindingW600dpImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The superclass receives null for four parameters, so those fields are null in this
        // binding, and code that shares MainTabsBinding across layouts must check them before use.
        super(component, root, null, (GAppbar) bindings[2], (View) bindings[1], (ViewPager2) bindings[3], null,
                (MessageLoader) bindings[7], null, (FrameLayout) bindings[4], (TabLayout) bindings[6], null);
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no variables declared, nothing is stored and every id is reported as handled.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
