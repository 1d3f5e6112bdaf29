/*
 * Concrete binding for a layout with a navigation view, a swipe-to-refresh list, an empty-state
 * image and a loader; it maps the six views to slots and passes them to
 * FragmentSpecialistListBinding. The layout binds no expressions, so the dirty-flag methods only
 * record and clear a single invalidation bit, and executeBindings changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.IndexFastScrollRecyclerView;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.xomodigital.selrito.R;

public final class FilterRecyclerBinding extends FragmentSpecialistListBinding {

    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // Slot 0 is the root FrameLayout. These ids take slots 1 to 5, which the constructor
        // passes to the superclass in the order its parameters expect.
        idToIndex.put(R.id.filterNavView, 1);
        idToIndex.put(R.id.swipe_refresh_layout, 2);
        idToIndex.put(R.id.recycler_view, 3);
        idToIndex.put(R.id.img_no_data, 4);
        idToIndex.put(R.id.loader, 5);
    }

    public long dirtyFlags = -1L;

    public FilterRecyclerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, idToIndex));
    }

    // The views are looked up once and handed to the superclass.
    private FilterRecyclerBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (NavigationFulDiv) bindings[1], (ImageView) bindings[4], (MessageLoader) bindings[5],
                (IndexFastScrollRecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // Marks bit 0x1 and schedules a bind, which here only clears the flag.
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
        // This layout has no variables, so nothing is stored and the call reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; afterwards hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
}
