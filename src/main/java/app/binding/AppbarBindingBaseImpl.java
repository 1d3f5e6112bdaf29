/*
 * Binds a layout whose root is a LinearLayout holding an app bar view and a fragment container.
 * The constructor finds the views through viewIdMap, passes the app bar to the base class,
 * attaches the binding to the root and marks it dirty. After that, dirtyFlags stays nonzero until
 * executeBindings clears it, and hasPendingBindings reports exactly that. No variable or
 * observable field feeds any view.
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

public final class AppbarBindingBaseImpl extends AppbarBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Any nonzero value means a rebind is pending; -1 keeps hasPendingBindings true even before
     * invalidateAll stores 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills; slot 0, which no id uses, is
        // cast as the root LinearLayout.
        viewIdMap.put(R.id.g_appbar, 1);
        viewIdMap.put(R.id.today_fragment_container, 2);
    }

    public AppbarBindingBaseImpl(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README) {
        // The array size 3 covers slots 0 to 2, one more than the highest mapped index.
        this(DataBindingPresentationComponent, README,
                ViewDataBinding.mapBindings(DataBindingPresentationComponent, README, 3, null, viewIdMap));
    }

    private AppbarBindingBaseImpl(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README,
                                  Object[] bindings) {
        super(DataBindingPresentationComponent, README, (GAppbar) bindings[1]);
        // The fragment container has no field; only its view type is checked.
        FrameLayout fragmentContainer = (FrameLayout) bindings[2];
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(README);
        // Sets the flags to 1 and requests a rebind, so the first executeBindings runs and clears
        // them to 0.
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
        // Reports every variable id as accepted without keeping the value.
        return true;
    }
}
