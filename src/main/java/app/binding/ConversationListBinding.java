/*
 * Binds a conversation-list screen with a ConstraintLayout root. It passes the recycler, the
 * MessageLoader, the empty-state layout and its text to RecyclerLoaderBinding. It declares no
 * variables, so executeBindings only clears the dirty flag, and the invalidateAll call in the
 * constructor just schedules that empty pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class ConversationListBinding extends RecyclerLoaderBinding  {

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
        // Slot numbers here are indexes into the array mapBindings returns; the private
        // constructor reads them back by the same numbers, so changing one means changing both.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.chat_list_recycler_view, 2);
        sViewsWithIds.put(R.id.no_conversation_layout, 3);
        sViewsWithIds.put(R.id.staticText1, 4);
        sViewsWithIds.put(R.id.messageLoader, 5);
    }

    public long dirtyFlags = -1L;

    public ConversationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConversationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((RecyclerView) bindings[2]),
                ((MessageLoader) bindings[5]),
                ((LinearLayout) bindings[3]),
                ((TextView) bindings[4])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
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
