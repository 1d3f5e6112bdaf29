/*
 * Binds a streaming layout whose root LinearLayout holds a CustomPlayerView, passing both to the
 * base class. invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings
 * reports the flag, and executeBindings clears it. No variables are stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;
import com.xomodigital.selrito.R;

public final class StreamingPlayerBindingImpl extends StreamingPlayerBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        viewIds.put(R.id.customPlayerView, 1);

    }

    public long dirtyFlags = -1;


    public StreamingPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and customPlayerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,null, viewIds));
    }

    private StreamingPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomPlayerView) bindings[1]
                , (LinearLayout) bindings[0]);
        // Slot 0 is passed to the base class as root, so its mapping tag is cleared through that
        // field.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }


}
