/*
 * Binds a header layout with a back image, a heading and an about image inside a RelativeLayout
 * root, plus a frame for profile matches content. The constructor maps five slots, passes the
 * three header views to ImageHeaderBinding, clears the root tag and schedules a first pass. After
 * that, it keeps only a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public final class ProfileMatchesHeaderBinding extends ImageHeaderBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tx_heading, 2);
        sViewsWithIds.put(R.id.img_your_matches_about, 3);
        sViewsWithIds.put(R.id.profile_matches_fragment_container, 4);
    }

    public ProfileMatchesHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root at 0 and ids 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private ProfileMatchesHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The back image at slot 1 fills the superclass field img. The about image at slot 3 is
        // passed before the heading at slot 2, to match the super constructor's order.
        super(bindingComponent, root, ((ImageView) bindings[1]), ((ImageView) bindings[3]), ((TextView) bindings[2]));
        final FrameLayout profileMatchesFragmentContainer = ((FrameLayout) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
