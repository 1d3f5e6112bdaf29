/*
 * Binds a filter screen layout with a FrameLayout root: heading and count texts, two icons, a
 * switch, a list, apply and clear buttons, a no-filter layout, a static text and a loader. The
 * public constructor has mapBindings gather fifteen slots by view id. The private constructor
 * casts them, passes twelve to the base and checks the types of the app bar and header layout. It
 * then clears the root tag, attaches the binding to the root and marks it dirty. Afterwards only
 * dirtyFlags changes: invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class FilterMatchesBinding extends ListScreenBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Any nonzero value means a rebind is pending; the constructor finishes with it at 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Indices 1 to 14 are slots in the bindings array, and slot 0 is the root FrameLayout.
        // parentLayout, in slot 1, is a different view from that root.
        viewIdMap.put(R.id.parentLayout, 1);
        viewIdMap.put(R.id.g_appbar, 2);
        viewIdMap.put(R.id.headerLayout, 3);
        viewIdMap.put(R.id.txtHeading, 4);
        viewIdMap.put(R.id.txCount, 5);
        viewIdMap.put(R.id.btnCloseFilter, 6);
        viewIdMap.put(R.id.img_your_matches_about, 7);
        viewIdMap.put(R.id.switch_matches, 8);
        viewIdMap.put(R.id.list, 9);
        viewIdMap.put(R.id.btnApply, 10);
        viewIdMap.put(R.id.btnClearAll, 11);
        viewIdMap.put(R.id.no_filter_layout, 12);
        viewIdMap.put(R.id.staticText1, 13);
        viewIdMap.put(R.id.loader, 14);
    }

    public FilterMatchesBinding(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README) {
        // The size 15 is the highest index, 14, plus one.
        this(DataBindingPresentationComponent, README,
                ViewDataBinding.mapBindings(DataBindingPresentationComponent, README, 15, null, viewIdMap));
    }

    private FilterMatchesBinding(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README,
                                 Object[] bindings) {
        // Arguments follow the base's parameter order, so the slots go in as 10, 11, 6, 7, 9, 14,
        // 12, 1, 13, 8, 5, 4. Slots 0, 2 and 3 are handled here instead.
        super(DataBindingPresentationComponent, README, (Button) bindings[10], (Button) bindings[11],
                (ImageView) bindings[6], (ImageView) bindings[7], (RecyclerView) bindings[9],
                (MessageLoader) bindings[14], (FrameLayout) bindings[12], (FrameLayout) bindings[1],
                (TextView) bindings[13], (SwitchCompat) bindings[8], (TextView) bindings[5], (TextView) bindings[4]);
        // The app bar and the header layout have no fields; only their view types are checked.
        GAppbar appbar = (GAppbar) bindings[2];
        // If the header view is not a ConstraintLayout, this cast throws ClassCastException and
        // construction fails.
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(README);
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
        // The rebind is requested only after the flag has been set to 1 and the monitor released.
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
