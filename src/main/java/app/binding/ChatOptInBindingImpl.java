/*
 * Fills ChatOptInBinding with the eight views of the opt-in layout: the root plus seven views
 * found by id. It declares no variables, so its dirty flag only marks a pending first pass, which
 * executeBindings clears without touching any view.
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

public final class ChatOptInBindingImpl extends ChatOptInBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root view at slot 0; the count
        // passed below is one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_appbar, 1);
        sViewsWithIds.put(R.id.container_chat_list, 2);
        sViewsWithIds.put(R.id.layout_optin, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.btn_opt_in, 6);
        sViewsWithIds.put(R.id.loader, 7);
    }

    public long mDirtyFlags = -1;

    public ChatOptInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
            null, sViewsWithIds));
    }
    private  ChatOptInBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the superclass constructor: body (5), button (6), list container (2), app
        // bar (1), heading (4), opt-in panel (3), loader (7), root (0).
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
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calls requestRebind, so a pass is scheduled and hasPendingBindings stays true until it
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Clears the 0x1 bit; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
