/*
 * Resolves the submitted feedback screen into typed views for SubmittedFeedbackFragmentBinding and
 * binds no data. A table gives four view ids slots 1 to 4, and slot 0 is the SwipeRefreshLayout
 * root, exposed as swipeRefresh. One dirty flag tracks rebinds, and executeBindings only clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class SubmittedFeedbackFragmentBindingImpl extends SubmittedFeedbackFragmentBinding  {

    public long dirtyFlags = -1L;

    /**
     * Slot 4 is the highest, so mapBindings is asked for an array of 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.dataLayout, 1);
        viewIntArray.put(R.id.recycler_view_common, 2);
        viewIntArray.put(R.id.feedback_loader, 3);
        viewIntArray.put(R.id.no_sessions_text, 4);
        sViewsWithIds = viewIntArray;
    }

    public SubmittedFeedbackFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            null, sViewsWithIds));
    }

    private SubmittedFeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 1 first, then 3, 4 and 2, with the
        // slot-0 root last.
        super(bindingComponent, root, (LinearLayout) bindings[1], (MessageLoader) bindings[3],
            (TextView) bindings[4], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        // The root's tag is cleared through its field, then setRootTag attaches this binding and
        // invalidateAll sets 0x1 and queues a pass.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing the value, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so hasPendingBindings turns false; no
        // view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
