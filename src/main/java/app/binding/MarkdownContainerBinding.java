/*
 * Binds the same markdown views as MarkdownBinding, but for a layout whose root is a
 * NestedScrollView. It hands the container, scroll view and text to ScrollContentBinding. There
 * are no variables, so invalidateAll only sets bit 0x1 and executeBindings resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class MarkdownContainerBinding extends ScrollContentBinding  {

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
        // Same id-to-slot map as MarkdownBinding; slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.scroll_markdown, 2);
        sViewsWithIds.put(R.id.txt_markdown, 3);
    }

    public long dirtyFlags = -1L;

    public MarkdownContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MarkdownContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the FrameLayout container, slot 2 the inner NestedScrollView and slot 3 the
        // text; the root at slot 0 is a separate NestedScrollView.
        super(bindingComponent, root, ((FrameLayout) bindings[1])
                , ((NestedScrollView) bindings[2])
                , ((TextView) bindings[3]));
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which hasPendingBindings reports
        // until it runs.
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
