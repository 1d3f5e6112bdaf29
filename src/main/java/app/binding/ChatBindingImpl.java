/*
 * Holds references to the chat screen's views and hands them to ChatBinding, without binding any
 * data to them. The public constructor walks the inflated view tree once with mapBindings, which
 * uses sViewsWithIds to put each view found by id into a fixed slot of an array. The private
 * constructor then casts those slots into the superclass fields. The only mutable state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xomodigital.selrito.R;

@SuppressWarnings("unchecked")
public final class ChatBindingImpl extends ChatBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout, so
     * the mapped views take slots 1 to 16.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_bar_attendee, 1);
        sViewsWithIds.put(R.id.img_more, 2);
        sViewsWithIds.put(R.id.name_divider, 3);
        sViewsWithIds.put(R.id.txt_to, 4);
        sViewsWithIds.put(R.id.txt_attendee_name, 5);
        sViewsWithIds.put(R.id.et_attendee_search, 6);
        sViewsWithIds.put(R.id.txt_not_internet, 7);
        sViewsWithIds.put(R.id.txt_attendee_not_available, 8);
        sViewsWithIds.put(R.id.recycler_view_search, 9);
        sViewsWithIds.put(R.id.chat_recycler_view, 10);
        sViewsWithIds.put(R.id.messageLoader, 11);
        sViewsWithIds.put(R.id.chat_bar_input, 12);
        sViewsWithIds.put(R.id.attachmentButton, 13);
        sViewsWithIds.put(R.id.messageInput, 14);
        sViewsWithIds.put(R.id.sendMessageLoader, 15);
        sViewsWithIds.put(R.id.messageSendButton, 16);
    }

    public ChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 covers the root at slot 0 plus the 16 mapped views, so every slot
        // named in sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (com.selrito.conferencenavigator.customViews.MessageLoader) bindings[11]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single refresh bit and asks for a rebind, so hasPendingBindings reports true
        // until the first executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from racing with the read in hasPendingBindings and the reset
        // in executeBindings.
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

    /**
     * Returns true for any variable id even though this layout declares no variables and stores
     * nothing, so callers cannot use the result to detect a wrong id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view receives a value here; the pass only resets the dirty state so pending bindings read
     * as done.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
