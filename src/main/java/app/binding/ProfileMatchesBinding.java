/*
 * Binds a profile matches layout whose only mapped view is a recycler view under a LinearLayout
 * root. Construction gathers the views by id, hands the recycler view to the base, attaches the
 * binding to the root and marks it dirty. Afterwards the dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the only state, since no variable or field feeds any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xomodigital.selrito.R;

/**
 * The actual implementation of the abstract base class.
 */
public final class ProfileMatchesBinding extends ListContentBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // The recycler view takes slot 1; slot 0 is the root.
        viewIdMap.put(R.id.profile_matches_recycler_view_common, 1);
    }

    public ProfileMatchesBinding(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README) {
        // The size 2 holds slots 0 and 1.
        this(DataBindingPresentationComponent, README,
                ViewDataBinding.mapBindings(DataBindingPresentationComponent, README, 2, null, viewIdMap));
    }

    private ProfileMatchesBinding(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README,
                                  Object[] bindings) {
        super(DataBindingPresentationComponent, README, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(README);
        // Leaves dirtyFlags at 1 with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}
