/*
 * Binds a chat screen layout with a list container, an opt-in panel and a detail container to the
 * view fields of ChatOptInBinding. No variables or expressions are declared, so the dirty flag
 * only records that a first pass is due, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class ChatDetailBindingImpl extends ChatOptInBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array filled by mapBindings; slot 0 is reserved
        // for the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_appbar, 1);
        sViewsWithIds.put(R.id.container_chat_list, 2);
        sViewsWithIds.put(R.id.layout_optin, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.btn_opt_in, 6);
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.divider_tablet, 8);
        sViewsWithIds.put(R.id.container_chat_detail, 9);
    }

    public long mDirtyFlags = -1;

    public ChatDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
            null, sViewsWithIds));
    }
    private  ChatDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments must follow the parameter order of the ChatOptInBinding constructor, so each
        // slot is cast to the type that position expects; slot 0, the root, becomes rootLayout.
        super(bindingComponent, root
			, (TextView) bindings[5]
			, (Button) bindings[6]
			, (FrameLayout) bindings[2]
			, (GAppbar) bindings[1]
			, (TextView) bindings[4]
			, (LinearLayout) bindings[3]
			, (MessageLoader) bindings[7]
			, (LinearLayout) bindings[0]
            );
        // Clears the root's tag that was used while mapping the views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means a binding pass is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here; clearing the flag makes hasPendingBindings return false once the
        // pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
