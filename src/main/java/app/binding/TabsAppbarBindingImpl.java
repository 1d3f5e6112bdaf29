/*
 * Resolves a tabbed screen into typed views for TabsBindingBase: an app bar, a heading text, a
 * TabLayout and a ViewPager2, under a LinearLayout root at slot 0. No data is bound; one dirty
 * flag tracks rebinds, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.google.android.material.tabs.TabLayout;
import com.xomodigital.selrito.R;

public final class TabsAppbarBindingImpl extends TabsBindingBase  {

    public long dirtyFlags = -1L;

    /**
     * Slots 1 to 4 map to the bar, heading, tabs and pager; the top slot, 4, sets the array length
     * of 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.g_appbar, 1);
        viewIntArray.put(R.id.txt_notes_heading, 2);
        viewIntArray.put(R.id.tabs, 3);
        viewIntArray.put(R.id.tabsPager, 4);
        sViewsWithIds = viewIntArray;
    }

    public TabsAppbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            null, sViewsWithIds));
    }

    private TabsAppbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order, 1, 3, 4 then 2, so the heading goes last.
        super(bindingComponent, root, (GAppbar) bindings[1], (TabLayout) bindings[3],
            (ViewPager2) bindings[4], (TextView) bindings[2]);
        // The root's tag is cleared, setRootTag attaches this binding, and invalidateAll sets 0x1
        // and queues a pass.
        final int index = 0;
        ((LinearLayout) bindings[index]).setTag(null);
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
        // Returns true for any id and keeps nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock; nothing else happens in the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
