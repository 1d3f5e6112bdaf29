/*
 * Binds a layout whose root view is itself the label TextView. setVariable accepts only BR.name,
 * and the flag cycle of invalidateAll, requestRebind and executeBindings never touches the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.selrito.conferencenavigator.datamodels.BR;

public final class LabelBinding extends LabelBaseBinding {

    public LabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // With one slot and no id map, slot 0 is the root, so the root view is cast straight to
        // TextView and becomes labelView.
        super(bindingComponent, view, ((TextView) mapBindings(bindingComponent, view, 1, null, null)[0]));
        labelView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2; executeBindings clears every bit regardless.
            dirtyFlags = 0x2L;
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


    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.name == variableId) {
            // the label text is accepted but not bound to any view
            String labelText = (String) variable;
        } else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
