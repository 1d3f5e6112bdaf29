/*
 * Finds the five views of the notes tabs layout by id, with the root LinearLayout at slot 0, and
 * passes them to NotesTabsBinding. With no variables, invalidateAll and executeBindings only set
 * and clear one pending bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.google.android.material.tabs.TabLayout;
import com.xomodigital.selrito.R;

public final class NotesTabsBindingImpl extends NotesTabsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_appbar, 1);
        sViewsWithIds.put(R.id.txt_notes_heading, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.btn_export_notes, 4);
        sViewsWithIds.put(R.id.tabsPager, 5);
    }

    public long mDirtyFlags = -1;

    public NotesTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            null, sViewsWithIds));
    }
    private  NotesTabsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the superclass parameters: export button (4), app bar (1), tabs (3), pager
        // (5), heading (2).
        super(bindingComponent, root
			, (Button) bindings[4]
			, (GAppbar) bindings[1]
			, (TabLayout) bindings[3]
			, (ViewPager2) bindings[5]
			, (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that runs executeBindings once.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag; no view properties are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
