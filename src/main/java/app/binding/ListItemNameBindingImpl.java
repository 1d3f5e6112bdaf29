/*
 * Binds a one-view layout whose root is itself a TextView. The constructor maps a single slot with
 * no id table, passes that TextView to ListItemNameBinding, clears its tag and schedules a pass.
 * setVariable accepts only BR.name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrito.conferencenavigator.datamodels.BR;

public final class ListItemNameBindingImpl extends ListItemNameBinding {
    public long mDirtyFlags = -1;

    public ListItemNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
            ((TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        this.centerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starts at 2. hasPendingBindings only tests for non-zero, so the exact bit does
                // not change its answer.
                mDirtyFlags = 2;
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
        // A BR.name value that is not a String makes the cast below throw ClassCastException.
        if (BR.name == variableId) {
            // the value is accepted but this layout binds nothing from it
            String text = (String) variable;
        }
        else {
            variableSet = false;
        }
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
