/*
 * Binds a conference detail screen to the shared conference base binding. The screen has a
 * collapsing header, a title, when and where texts, a register button, tabs with arrow images and
 * a paged tab view. Views are looked up once by id. setVariable accepts only the conference model
 * id and type-checks its value. executeBindings just clears the dirty flag, so no data is written
 * to the views here, and the dirty flag is what hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.google.android.material.tabs.TabLayout;
import com.xomodigital.selrito.R;

public final class ConferenceDetailBinding extends ConferenceBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags;

    static {
        // Slot numbers here must match the casts in the private constructor; for example,
        // R.id.tabs at 10 becomes the TabLayout argument.
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.appbar, 1);
        sViewIndices.put(R.id.collapsingToolbar, 2);
        sViewIndices.put(R.id.txt_title, 3);
        sViewIndices.put(R.id.txt_when_passive, 4);
        sViewIndices.put(R.id.txt_when_active, 5);
        sViewIndices.put(R.id.txt_where_passive, 6);
        sViewIndices.put(R.id.txt_where_active, 7);
        sViewIndices.put(R.id.btn_holder, 8);
        sViewIndices.put(R.id.btn_register, 9);
        sViewIndices.put(R.id.tabs, 10);
        sViewIndices.put(R.id.img_left_arrow, 11);
        sViewIndices.put(R.id.img_right_arrow, 12);
        sViewIndices.put(R.id.tabsPager, 13);
    }

    public ConferenceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root at slot 0 and the thirteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIndices));
    }

    private ConferenceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. The single null fills the slot
        // that the list binding uses for its RecyclerView.
        super(bindingComponent, root, (LinearLayout) bindings[8], (Button) bindings[9], (ImageView) bindings[11],
            (ImageView) bindings[12], null, (TabLayout) bindings[10], (ViewPager2) bindings[13], (TextView) bindings[3],
            (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7],
            (TextView) bindings[6]);
        androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Clearing the root's tag removes the layout marker used during mapping; setRootTag then
        // records this binding on the root.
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
            // Any non-zero value means a rebind is pending until executeBindings resets the flag
            // to 0.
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
