/*
 * Binds the attendee list screen: a filter bar, a swipe-to-refresh list with a fast-scroll index,
 * an empty-data image, an opt-in panel with heading, body and button, and a loader. Nine id-mapped
 * views are cast by slot and handed to the base class. A lock-guarded dirty flag records pending
 * rebinds, but executeBindings only clears it. setVariable reports every id as set without storing
 * anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.IndexFastScrollRecyclerView;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.xomodigital.selrito.R;

public final class FragmentAttendeeListBindingImpl extends FragmentAttendeeListBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        // Slot numbers here decide the casts in the constructor. For example, btn_opt_in at 8
        // becomes the Button argument and loader at 9 the MessageLoader.
        viewIds.put(R.id.filterNavView, 1);
        viewIds.put(R.id.swipe_refresh_layout, 2);
        viewIds.put(R.id.recycler_view, 3);
        viewIds.put(R.id.img_no_data, 4);
        viewIds.put(R.id.layout_optin, 5);
        viewIds.put(R.id.heading, 6);
        viewIds.put(R.id.body, 7);
        viewIds.put(R.id.btn_opt_in, 8);
        viewIds.put(R.id.loader, 9);

    }

    public long dirtyFlags = -1;


    public FragmentAttendeeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root RelativeLayout at 0 plus the nine views listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,null, viewIds));
    }

    private FragmentAttendeeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class constructor order rather than slot order, so body
        // (slot 7) is passed first.
        super(bindingComponent, root, (TextView) bindings[7]
                , (Button) bindings[8]
                , (NavigationFulDiv) bindings[1]

                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (MessageLoader) bindings[9]
                , (IndexFastScrollRecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Attaches the binding to its root and then schedules the first rebind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
    public final void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id, with no value kept.
        boolean variableSet = true;


        return variableSet;
    }


}
