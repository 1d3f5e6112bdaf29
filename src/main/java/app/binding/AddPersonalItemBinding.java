/*
 * Binds the view tree of a form for adding a personal schedule item. The form has a close image,
 * date, start time and end time inputs, title, location and description fields, and an add button.
 * The public constructor maps the layout once into a 16-slot array and hands the typed views to
 * BaseScheduleBinding. After that, the binding only tracks a dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether a rebind is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public final class AddPersonalItemBinding extends BaseScheduleBinding {
    /**
     * Gives each layout id its slot in the array filled by mapBindings. Slot 0 is kept for the
     * root, so the ids run from 1 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. Every read
     * and write happens while holding this binding's own lock.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.img_cross, 1);
        sViewsWithIds.put(R.id.txt_personal_item_label, 2);
        sViewsWithIds.put(R.id.txt_date_label, 3);
        sViewsWithIds.put(R.id.tx_date_inptut, 4);
        sViewsWithIds.put(R.id.txt_start_time_label, 5);
        sViewsWithIds.put(R.id.tx_start_time, 6);
        sViewsWithIds.put(R.id.txt_end_time_label, 7);
        sViewsWithIds.put(R.id.tx_end_time, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.tx_title_value, 10);
        sViewsWithIds.put(R.id.txt_location_label, 11);
        sViewsWithIds.put(R.id.tx_location_value, 12);
        sViewsWithIds.put(R.id.txt_description_label, 13);
        sViewsWithIds.put(R.id.txt_description_value, 14);
        sViewsWithIds.put(R.id.btn_add_item, 15);
    }

    public AddPersonalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must be the highest slot, 15, plus one, which covers the root and the
        // fifteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private AddPersonalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. For example, slot 15 (btn_add_item) must be a Button, and it is
        // passed first even though it is the last slot.
        super(bindingComponent, root,
            ((Button) bindings[15]), ((ImageView) bindings[1]), ((AppCompatEditText) bindings[4]), ((AppCompatEditText) bindings[8]), ((AppCompatEditText) bindings[12]), ((AppCompatEditText) bindings[6]), ((AppCompatEditText) bindings[10]), ((TextView) bindings[3]), ((TextView) bindings[13]), ((AppCompatEditText) bindings[14]), ((TextView) bindings[7]), ((TextView) bindings[11]), ((TextView) bindings[2]), ((TextView) bindings[5]), ((TextView) bindings[9]));
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a first pass, so hasPendingBindings returns true until
        // executeBindings resets the flag to 0.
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
