/*
 * Binds a markdown screen with a LinearLayout root, passing its fragment container,
 * NestedScrollView and text view to ScrollContentBinding. The id map and slot reads match
 * MarkdownContainerBinding; only the type of the root view at slot 0 differs. With no variables,
 * each rebind just resets the single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class MarkdownBinding extends ScrollContentBinding  {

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
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.scroll_markdown, 2);
        sViewsWithIds.put(R.id.txt_markdown, 3);
    }

    public long dirtyFlags = -1L;

    public MarkdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MarkdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are the container, scroll view and text, in the order the superclass
        // expects.
        super(bindingComponent, root, ((FrameLayout) bindings[1])
                , ((NestedScrollView) bindings[2])
                , ((TextView) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view updates are needed; clearing the flags ends the pending state.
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
