/*
 * Binds a radio option row made of a frame, a title TextView and a description TextView inside a
 * root LinearLayout, passing them to the base class. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, without writing any view content. setVariable returns true for any
 * id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class RadioOptionBinding extends InfoRowBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        viewIds.put(R.id.framelayout, 1);
        viewIds.put(R.id.radio_text, 2);
        viewIds.put(R.id.radio_text_desc, 3);

    }

    public long dirtyFlags = -1;


    public RadioOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,null, viewIds));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 is passed as the container, which is why the tag is
        // cleared on container rather than on bindings[0].
        super(bindingComponent, root, (FrameLayout) bindings[1]
                , (LinearLayout) bindings[0]

                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        container.setTag(null);

        setRootTag(root);
        // Sets the flag and schedules the first rebind.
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
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;


        return variableSet;
    }


}
