/*
 * Concrete binding for the search screen rooted in a ScrollView. It resolves the search field,
 * button, close icon, loader, title, hint and an included offline layout by ID and passes them to
 * SearchFragmentBinding. The included view at slot 2 is wrapped with OfflineBinding.bind, which
 * gives a nested binding. There are no variables, so the dirty-flag cycle only sets and clears one
 * bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class SearchBinding extends SearchFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, a LinearLayout, has no ID entry; it is found through its binding tag, and only
        // that tag is cleared.
        sViewsWithIds.put(R.id.offline_mode, 2);
        sViewsWithIds.put(R.id.g_appbar, 3);
        sViewsWithIds.put(R.id.img_cross, 4);
        sViewsWithIds.put(R.id.txt_search_title, 5);
        sViewsWithIds.put(R.id.txt_search_term_hint, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.btn_search, 8);
        sViewsWithIds.put(R.id.loader, 9);
    }

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, with the ScrollView root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // offline_mode becomes a nested OfflineBinding when it is found and null otherwise; slot 6
        // goes to the hint parameter and slot 5 to the title parameter, in that order.
        super(bindingComponent, root, (Button) bindings[8], (EditText) bindings[7], (ImageView) bindings[4], (MessageLoader) bindings[9], bindings[2] != null ? OfflineBinding.bind((View) bindings[2]) : null, (ScrollView) bindings[0], (TextView) bindings[6], (TextView) bindings[5]);
        // The app bar is resolved but kept only in a local.
        GAppbar appbar = (GAppbar) bindings[3];
        ((LinearLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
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
        // Returns true for any variable ID and stores nothing.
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
