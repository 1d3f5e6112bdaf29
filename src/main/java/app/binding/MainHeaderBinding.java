/*
 * Concrete binding for the main header layout. It maps the root ConstraintLayout and nineteen
 * views found by id into slots and passes them to MainHeaderBindingBase; the views include the
 * back, notification, chat, search and user icons and their count texts. No expressions are bound,
 * so the dirty flag only tracks the one bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class MainHeaderBinding extends MainHeaderBindingBase {

    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // Each id takes a fixed slot from 1 to 19 and slot 0 is left for the root, which gives the
        // array size of 20 used in the constructor.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.no_internet_layout, 1);
        idToIndex.put(R.id.container_navigation_title, 2);
        idToIndex.put(R.id.inbox_text_view, 3);
        idToIndex.put(R.id.container_start, 4);
        idToIndex.put(R.id.img_back, 5);
        idToIndex.put(R.id.img_conferences, 6);
        idToIndex.put(R.id.notification_view, 7);
        idToIndex.put(R.id.img_notification, 8);
        idToIndex.put(R.id.txt_notification_count, 9);
        idToIndex.put(R.id.chat_view, 10);
        idToIndex.put(R.id.img_inbox, 11);
        idToIndex.put(R.id.txt_chat_unread_count, 12);
        idToIndex.put(R.id.container_end, 13);
        idToIndex.put(R.id.img_new_chat, 14);
        idToIndex.put(R.id.img_location, 15);
        idToIndex.put(R.id.img_search, 16);
        idToIndex.put(R.id.user_view, 17);
        idToIndex.put(R.id.img_user, 18);
        idToIndex.put(R.id.txt_pending_feedback_count, 19);
    }

    public long dirtyFlags = -1L;

    public MainHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 20, null, idToIndex));
    }

    // The views are looked up once and handed to the superclass.
    private MainHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[10] comes
        // first. The last three parameters receive null, so those superclass fields stay null for
        // this layout and callers must check them before use.
        super(component, root, (RelativeLayout) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[2],
                (LinearLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[11],
                (ImageView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[8], (ImageView) bindings[16],
                (ImageView) bindings[18], (TextView) bindings[3], (TextView) bindings[1], (RelativeLayout) bindings[7],
                (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[19], (RelativeLayout) bindings[17], null, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // The first bind only clears bit 0x1, since no view values are computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 stays set from invalidateAll until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no value is kept and true is returned whatever the
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
