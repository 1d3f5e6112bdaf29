/*
 * Binds a layout with several top-level views, so it takes an array of roots instead of one and
 * passes root[0] to the base class as the root. No ID map is used, and the four bound views in
 * slots 0 to 3 are passed to the base class with their tags cleared. With no variables, the dirty
 * flag only moves from the invalidate bit to zero.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class YourMatchesViewBindingImpl extends YourMatchesViewBinding {

    public YourMatchesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // A null ID map means every slot is found through binding tags; the array form of
        // mapBindings searches all of the given roots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private YourMatchesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[0]);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag receives the whole array, so each root view is tagged with this binding, not
        // only root[0].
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

    @SuppressWarnings("unchecked")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the lock; no expression writes to the four views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
