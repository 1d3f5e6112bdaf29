/*
 * Builds the conference list binding from an inflated layout with a LinearLayout root. The public
 * constructor has mapBindings collect nine slots by view id. The private constructor casts each
 * slot to its view type, hands seven of them to the base, clears the root tag, attaches the
 * binding to the root and marks it dirty. From then on the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it. No variable or observable field affects the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.customViews.NavigationFulHeaderDiv;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xomodigital.selrito.R;

/**
 * The actual implementation of the abstract base class.
 */
public final class ConferenceListBindingBaseImpl extends ConferenceListBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 as a plain field, is set to -1 in the constructor and then to 1 by
     * invalidateAll. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Indices 1 to 8 give each view's slot in the bindings array; slot 0 holds the root.
        viewIdMap.put(R.id.navigation_full_header_view, 1);
        viewIdMap.put(R.id.appbar, 2);
        viewIdMap.put(R.id.collapsingToolbar, 3);
        viewIdMap.put(R.id.navigation_full_div_view, 4);
        viewIdMap.put(R.id.swipe_refresh_layout, 5);
        viewIdMap.put(R.id.recycler_view_all_conferences, 6);
        viewIdMap.put(R.id.layout_no_data, 7);
        viewIdMap.put(R.id.loader, 8);
    }

    public ConferenceListBindingBaseImpl(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README) {
        this(DataBindingPresentationComponent, README,
                ViewDataBinding.mapBindings(DataBindingPresentationComponent, README, 9, null, viewIdMap));
    }

    private ConferenceListBindingBaseImpl(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README,
                                   Object[] bindings) {
        // Slots are passed in the base's parameter order, not in index order. The view mapped
        // under layout_no_data, slot 7, becomes the scroll view.
        super(DataBindingPresentationComponent, README, (AppBarLayout) bindings[2], (NestedScrollView) bindings[7],
                (MessageLoader) bindings[8], (NavigationFulDiv) bindings[4], (NavigationFulHeaderDiv) bindings[1],
                (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        // The collapsing toolbar has no field; only its view type is checked.
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(README);
        // Construction ends with the flags at 1 and a rebind requested, so hasPendingBindings
        // stays true until executeBindings runs.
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
        // The rebind is requested after the synchronized block has exited, so the monitor is not
        // held during that call.
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }
}
