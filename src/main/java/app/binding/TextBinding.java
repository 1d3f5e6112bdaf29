/*
 * Binds a frame root holding one text view to AbstractTextOnlyBinding, with no variables and no
 * observed fields. The constructor maps the view, tags the root and calls invalidateAll. The
 * executeBindings that follows only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public final class TextBinding extends AbstractTextOnlyBinding {

    @Nullable
    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags;

    static {
        sViewIndices = new SparseIntArray();
        // The id is taken from the imported androidx.media R class, and the text view lands in
        // slot 1.
        sViewIndices.put(R.id.text, 1);
    }

    public TextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIndices));
    }

    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        android.widget.FrameLayout mboundView0 = (android.widget.FrameLayout) bindings[0];
        // All bits stay set until invalidateAll narrows the value to 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so the flag
        // stays non-zero until then.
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
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
