/*
 * Binds a crop screen whose ConstraintLayout root holds a CropLayout and two images, and hands the
 * three views to CropBinding. Views are resolved once through mapBindings. After that the object
 * tracks one dirty bit, which executeBindings clears without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selrito.conferencenavigator.imagecrop.CropLayout;
import com.xomodigital.selrito.R;

public final class CropBindingImpl extends CropBinding  {

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.crop_layout, 1);
        sViewsWithIds.put(R.id.img_cross, 2);
        sViewsWithIds.put(R.id.img_right, 3);
    }

    public long dirtyFlags = -1L;

    public CropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 follow the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the id map: 1 is crop_layout, 2 is img_cross and 3 is img_right.
        super(bindingComponent, root, ((CropLayout) bindings[1])
                , ((ImageView) bindings[2])
                , ((ImageView) bindings[3])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings runs.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }



    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }




    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
