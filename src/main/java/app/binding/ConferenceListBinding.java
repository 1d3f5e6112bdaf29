/*
 * Binds a conference list item to the shared conference base binding. The item has a title,
 * passive and active when/where texts, a register button holder and a nested recycler list. The
 * constructor maps views by id and passes null for the base slots this layout has no view for.
 * setVariable accepts only the conference model id, and executeBindings clears the dirty flag
 * without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.xomodigital.selrito.R;

public final class ConferenceListBinding extends ConferenceBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags;

    static {
        // Each id's slot must match the cast used for it in the constructor; the root itself takes
        // slot 0.
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.txt_title, 1);
        sViewIndices.put(R.id.txt_when_passive, 2);
        sViewIndices.put(R.id.txt_when_active, 3);
        sViewIndices.put(R.id.txt_where_passive, 4);
        sViewIndices.put(R.id.txt_where_active, 5);
        sViewIndices.put(R.id.btn_holder, 6);
        sViewIndices.put(R.id.btn_register, 7);
        sViewIndices.put(R.id.recyclerView, 8);
    }

    public ConferenceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the root plus eight ids, so the highest slot read is bindings[8], the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIndices));
    }

    private ConferenceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null goes where the detail binding passes arrow images, tabs and pager. The RecyclerView
        // takes the fifth position, which the detail binding leaves null.
        super(bindingComponent, root, (LinearLayout) bindings[6], (Button) bindings[7],
            null, null, (RecyclerView) bindings[8], null, null, (TextView) bindings[1],
            (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5],
            (TextView) bindings[4]);
        android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mDirtyFlags = 0xffffffffffffffffL;
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void bindViews() {

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Non-zero marks a pending rebind; requestRebind below schedules executeBindings,
            // which resets it.
            mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null value passes the cast, while a value of another type throws ClassCastException;
        // any other id returns false.
        if (BR.conferenceModel == variableId) {
            // the value is only type-checked, not stored
            ConferenceApiResponse.Conference conference = (ConferenceApiResponse.Conference) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
