/*
 * Binds an overlay layout to the ImageOnlyBinding fields: a RelativeLayout at slot 0 holding a
 * back image, a close image and a FrameLayout fragment container. The public constructor has
 * mapBindings fill a four-slot array, with the three id'd views at slots 1 to 3, and the private
 * constructor casts them and hands the two images up. There are no variables, so a binding pass
 * only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class ImageOverlayBinding extends ImageOnlyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_cross, 2);
        sViewsWithIds.put(R.id.global_fragment_container, 3);
    }

    public ImageOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // img_back (slot 1) and img_cross (slot 2) go to the superclass in that order; a view of
        // another type in either slot throws ClassCastException here.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        FrameLayout fragmentContainer = (FrameLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns false because no observable field is watched, so a field change never leads to a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
