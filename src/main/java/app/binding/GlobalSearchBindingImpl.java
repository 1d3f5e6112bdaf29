/*
 * Resolves the search results screen into typed view references and binds no data of its own. A
 * table gives twenty-nine view ids slots 1 to 29, with slot 0 as the root LinearLayout. The
 * constructor casts those slots and passes them to GlobalSearchBinding. A single dirty flag tracks
 * rebinds, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

/**
 * Holds the global search result sections: sessions, attendees, bravano and speakers. Each
 * section has a count, a view-all link, a list and a divider.
 */
public final class GlobalSearchBindingImpl extends GlobalSearchBinding  {

    /**
     * Starts at -1 so hasPendingBindings is true until invalidateAll sets 0x1; executeBindings
     * resets it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * Slots 1 to 3 hold the header, 7 to 26 hold the four sections in groups of five (layout,
     * count, view-all, list, divider), and 27 to 29 hold the empty state, a divider and the
     * loader. The highest slot, 29, fixes the array length at 30.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.txt_number_result, 1);
        viewIntArray.put(R.id.txt_with_term, 2);
        viewIntArray.put(R.id.txt_search_term, 3);
        viewIntArray.put(R.id.divider_top, 4);
        viewIntArray.put(R.id.nested_scroll, 5);
        viewIntArray.put(R.id.layout_result, 6);
        viewIntArray.put(R.id.layout_sessions, 7);
        viewIntArray.put(R.id.txt_number_sessions, 8);
        viewIntArray.put(R.id.txt_view_all_sessions, 9);
        viewIntArray.put(R.id.global_search_recycler_view_sessions, 10);
        viewIntArray.put(R.id.divider_global_session, 11);
        viewIntArray.put(R.id.layout_attendees, 12);
        viewIntArray.put(R.id.txt_number_attendees, 13);
        viewIntArray.put(R.id.txt_view_all_attendees, 14);
        viewIntArray.put(R.id.global_search_recycler_view_attendees, 15);
        viewIntArray.put(R.id.divider_global_attendees, 16);
        viewIntArray.put(R.id.layout_bravano, 17);
        viewIntArray.put(R.id.txt_number_bravano, 18);
        viewIntArray.put(R.id.txt_view_all_bravano, 19);
        viewIntArray.put(R.id.global_search_recycler_view_bravano, 20);
        viewIntArray.put(R.id.divider_global_exhibitor, 21);
        viewIntArray.put(R.id.layout_speakers, 22);
        viewIntArray.put(R.id.txt_number_speakers, 23);
        viewIntArray.put(R.id.txt_view_all_speakers, 24);
        viewIntArray.put(R.id.global_search_recycler_view_speakers, 25);
        viewIntArray.put(R.id.divider_global_speakers, 26);
        viewIntArray.put(R.id.layout_no_result, 27);
        viewIntArray.put(R.id.divider, 28);
        viewIntArray.put(R.id.loader, 29);
        sViewsWithIds = viewIntArray;
    }

    public GlobalSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30,
            null, sViewsWithIds));
    }

    private GlobalSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The lists come first as
        // slots 15, 20, 10 and 25, and the text views later mix sections. Reordering the table
        // means re-checking every index here.
        super(bindingComponent, root, (RecyclerView) bindings[15], (RecyclerView) bindings[20],
            (RecyclerView) bindings[10], (RecyclerView) bindings[25], (ConstraintLayout) bindings[12],
            (ConstraintLayout) bindings[17], (FrameLayout) bindings[27], (LinearLayout) bindings[6],
            (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[22], (MessageLoader) bindings[29],
            (NestedScrollView) bindings[5], (TextView) bindings[13], (TextView) bindings[18],
            (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[23], (TextView) bindings[3],
            (TextView) bindings[14], (TextView) bindings[19], (TextView) bindings[9],
            (TextView) bindings[24], (TextView) bindings[2]);
        // Slot 0's tag is cleared, then setRootTag attaches this binding to root and invalidateAll
        // queues the first pass.
        final int index = 0;
        ((LinearLayout) bindings[index]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-bits start value collapses to the one bit
                // this class uses.
                dirtyFlags = 0x1L;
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
        // The flags are copied and cleared under the lock; no view is touched, so a pass only ends
        // the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
