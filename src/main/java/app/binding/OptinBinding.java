/*
 * Binds an opt-in dialog whose RelativeLayout root holds a close image, heading and message texts,
 * a button and a MessageLoader. It passes the button, close image, loader and both texts to
 * ActionBinding. Views are found once through mapBindings into a seven-slot array, and afterwards
 * only one dirty bit is tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class OptinBinding extends ActionBinding  {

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
        // Each value is a slot index in the array mapBindings fills; slot 0 is always the root.
        sViewsWithIds.put(R.id.img_cross, 1);
        sViewsWithIds.put(R.id.layout_optin, 2);
        sViewsWithIds.put(R.id.txt_optin_heading, 3);
        sViewsWithIds.put(R.id.txt_message_optin, 4);
        sViewsWithIds.put(R.id.btn_optin, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }

    public long dirtyFlags = -1L;

    public OptinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OptinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActionBinding's parameter order, so slots are read out of order: 5, 1,
        // 6, 4, 3.
        super(bindingComponent, root, ((Button) bindings[5])
                , ((ImageView) bindings[1])
                , ((MessageLoader) bindings[6])
                , ((TextView) bindings[4])
                , ((TextView) bindings[3])
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply; resetting the flags is the whole pass.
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
