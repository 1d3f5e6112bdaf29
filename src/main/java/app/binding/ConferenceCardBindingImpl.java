/*
 * Turns the conference card layout into typed view references and otherwise binds no data. A fixed
 * table gives fourteen view ids slots 1 to 14. The constructor resolves them with mapBindings and
 * passes them, cast, to ExhibitorDetailBindingBase. The class declares no variables, so its state
 * is one dirty flag that executeBindings only clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class ConferenceCardBindingImpl extends ExhibitorDetailBindingBase  {

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x1; executeBindings resets them to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * Each value is a slot in the array that mapBindings returns. Slot 0 is the root
     * ConstraintLayout, so the highest slot, 14, gives the array length of 15 used below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.img_cross, 1);
        viewIntArray.put(R.id.logo, 2);
        viewIntArray.put(R.id.txt_date, 3);
        viewIntArray.put(R.id.conference_title_text_view, 4);
        viewIntArray.put(R.id.divider, 5);
        viewIntArray.put(R.id.listLayout, 6);
        viewIntArray.put(R.id.static_drawable, 7);
        viewIntArray.put(R.id.visit_dynamic_text, 8);
        viewIntArray.put(R.id.list, 9);
        viewIntArray.put(R.id.imgResult, 10);
        viewIntArray.put(R.id.txt_unpaid, 11);
        viewIntArray.put(R.id.loader, 12);
        viewIntArray.put(R.id.btn_dismiss, 13);
        viewIntArray.put(R.id.img_add_to_wallet, 14);
        sViewsWithIds = viewIntArray;
    }

    public ConferenceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
            null, sViewsWithIds));
    }

    private ConferenceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 13 comes first and
        // slot 4 second. Adding a view means editing both the table and this list.
        super(bindingComponent, root, (Button) bindings[13], (TextView) bindings[4],
            (ImageView) bindings[14], (ImageView) bindings[1], (ImageView) bindings[10],
            (RecyclerView) bindings[9], (NestedScrollView) bindings[6], (MessageLoader) bindings[12],
            (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[8]);
        // The tag on the slot-0 root is cleared before setRootTag attaches this binding to root,
        // and invalidateAll then queues the first pass.
        final int index = 0;
        ((ConstraintLayout) bindings[index]).setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, and no view is written, so after a pass
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
