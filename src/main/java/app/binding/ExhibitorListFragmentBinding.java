/*
 * Concrete binding for the exhibitor list layout. Its constructor fills a 15-slot array from the
 * layout and casts twelve of those views into ExhibitorListBinding's fields. It then clears the
 * root CoordinatorLayout's tag through the coordinator field and marks itself dirty. The remaining
 * methods manage only mDirtyFlags: invalidateAll sets it to 0x1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.IndexFastScrollRecyclerView;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.customViews.NestedScrollCoordinatorLayout;
import com.selrito.conferencenavigator.customViews.YourMatchesView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xomodigital.selrito.R;

public final class ExhibitorListFragmentBinding extends ExhibitorListBinding {
    /**
     * Holds slot numbers for fourteen layout ids. Slot 0 is the root, which mapBindings fills
     * without needing an entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The value -1 sets every bit, and it is replaced with 0x1 during construction.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.your_matches_view, 3);
        sViewsWithIds.put(R.id.filterNavView, 4);
        sViewsWithIds.put(R.id.nestedCordinatorLayout, 5);
        sViewsWithIds.put(R.id.adsAppbar, 6);
        sViewsWithIds.put(R.id.bannerAdView, 7);
        sViewsWithIds.put(R.id.tabsViewPager, 8);
        sViewsWithIds.put(R.id.into_tab_layout, 9);
        sViewsWithIds.put(R.id.exhibitor_list_frame, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.img_no_data, 13);
        sViewsWithIds.put(R.id.loader, 14);
    }

    public ExhibitorListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 15 slots: the root at 0 plus ids 1 through 14. Adding a view id means raising this
        // count to the new highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private ExhibitorListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments follow the super constructor's order, not slot order. Slot 0, the root, is
        // passed third as coordinator, and slot 3 (your_matches_view) is passed last.
        super(bindingComponent, root,
            ((AppBarLayout) bindings[6]), ((FrameLayout) bindings[7]), ((CoordinatorLayout) bindings[0]), ((NavigationFulDiv) bindings[4]), ((ImageView) bindings[13]), ((TabLayout) bindings[9]), ((MessageLoader) bindings[14]), ((NestedScrollCoordinatorLayout) bindings[5]), ((IndexFastScrollRecyclerView) bindings[12]), ((SwipeRefreshLayout) bindings[11]), ((ViewPager2) bindings[8]), ((YourMatchesView) bindings[3]));
        final AppBarLayout appbar = ((AppBarLayout) bindings[1]);
        final CollapsingToolbarLayout collapsingToolbar = ((CollapsingToolbarLayout) bindings[2]);
        // The root was passed in as coordinator, so clearing this field's tag clears the root's
        // tag. This must come after super has stored the field.
        this.coordinator.setTag(null);
        final FrameLayout exhibitorListFrame = ((FrameLayout) bindings[10]);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings stays true until executeBindings resets
        // the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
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
}
