/*
 * Binds a layout whose root is itself the title TextView; there are no variables, so rebinding
 * only sets and clears one dirty bit.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TitleBinding extends TitleBaseBinding {

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot with no id map leaves just the root at index 0, which is cast to TextView and
        // kept as titleView.
        super(bindingComponent, view, ((TextView) mapBindings(bindingComponent, view, 1, null, null)[0]));

        titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
}
