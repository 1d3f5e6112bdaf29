/*
 * Binding for a personal schedule item form that captures sixteen views and has no bound variables
 * of its own. The constructor looks the views up by id into a sixteen-slot array, with slot 0 as
 * the root FrameLayout, and hands the labels, inputs, close icon and add button to the superclass.
 * executeBindings only clears the dirty flags, so those flags do nothing more than mark whether a
 * pass is pending.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public final class PersonalItemFormBinding  extends BaseScheduleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Fifteen views are found by id, in slots 1 to 15. The cast order in the private
        // constructor depends on these indices; for example, slot 15 is the add button, which is
        // passed first.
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

    public PersonalItemFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must exceed the highest slot index used above, which is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the views looked up by the public constructor and hands them to the superclass.
    private PersonalItemFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from the slot order. Changing an index above means
        // changing the matching cast here, and a mismatch between views of the same type would go
        // unnoticed.
        super(bindingComponent, root, (Button) bindings[15], (ImageView) bindings[1], (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[10], (TextView) bindings[3], (TextView) bindings[13],
                (AppCompatEditText) bindings[14], (TextView) bindings[7], (TextView) bindings[11],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[9]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1 so that one pass runs and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass just clears the flags, which turns hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces the value with
     * 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
