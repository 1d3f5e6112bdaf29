/*
 * Binds a layout whose only view is a text view, exposed as tabNameText through TabNameBinding. It
 * binds no expressions and keeps no variables, so the dirty flag only records the invalidation
 * made at construction until executeBindings clears it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding extends TabNameBinding {

    public long dirtyFlags = -1L;

    public SingleTextBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // A single slot with no id map means slot 0 is the root itself, which is the TextView
        // handed to the superclass.
        super(component, root, (TextView) mapBindings(component, root, 1, null, null)[0]);
        tabNameText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
