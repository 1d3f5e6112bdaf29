/*
 * Concrete binding for the agenda layout. The public constructor has the data binding library walk
 * the inflated tree and gather the views whose ids appear in sViewsWithIds into a 20-slot array,
 * and the private constructor casts those slots into the superclass fields. The layout declares no
 * variables, so the rebind cycle tracks one dirty bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xomodigital.selrito.R;

public final class AgendaFragmentBindingImpl extends AgendaFragmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateRecyclerView, 1);
        sViewsWithIds.put(R.id.dateBottomSeperaterView, 2);
        sViewsWithIds.put(R.id.navigation_full_header_view, 3);
        sViewsWithIds.put(R.id.session_layout, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsingToolbar, 6);
        sViewsWithIds.put(R.id.navigation_full_view, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.no_session_layout, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.staticText1, 11);
        sViewsWithIds.put(R.id.staticText2, 12);
        sViewsWithIds.put(R.id.txtAddSession, 13);
        sViewsWithIds.put(R.id.itemParentLayout, 14);
        sViewsWithIds.put(R.id.bannerAdView, 15);
        sViewsWithIds.put(R.id.tabsViewPager, 16);
        sViewsWithIds.put(R.id.into_tab_layout, 17);
        sViewsWithIds.put(R.id.agendaListRecyclerView, 18);
        sViewsWithIds.put(R.id.loader, 19);
    }

    public AgendaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id agendaListRecyclerView lands in bindings[18], and the private
        // constructor then passes it on as agendaList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private AgendaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, slot
        // 14 (itemParentLayout) becomes sessionLayout and slot 1 (dateRecyclerView) becomes
        // dateList.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.selrito.conferencenavigator.customViews.MessageLoader) bindings[19]
            , (com.selrito.conferencenavigator.customViews.NavigationFulHeaderDiv) bindings[3]
            , (com.selrito.conferencenavigator.customViews.NavigationFulDiv) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer, so the all-ones starting value is
        // replaced and the first pass begins with only bit 0x1 set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means an invalidateAll that races with this
            // pass either is consumed here or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
