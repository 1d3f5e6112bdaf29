/*
 * Binds the conference info layout by mapping fourteen id-tagged views into a slot array and
 * handing most of them to the base class constructor. A dirty-flag word, guarded by this object's
 * lock, tracks whether a rebind is pending. invalidateAll sets the flag and schedules a rebind.
 * executeBindings only clears the flag and writes nothing into the views, so every view content is
 * set elsewhere. No variables or observable fields are handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class ConferenceInfoBinding extends ExhibitorDetailBindingBase {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        // Each layout id maps to a fixed slot in the bindings array, and the constructor casts by
        // those slot numbers. For example, btn_dismiss lands in slot 13 and becomes the Button
        // argument, so renumbering here means changing the casts too.
        viewIds.put(R.id.img_cross, 1);
        viewIds.put(R.id.logo, 2);
        viewIds.put(R.id.txt_date, 3);
        viewIds.put(R.id.conference_title_text_view, 4);
        viewIds.put(R.id.divider, 5);
        viewIds.put(R.id.listLayout, 6);
        viewIds.put(R.id.static_drawable, 7);
        viewIds.put(R.id.visit_dynamic_text, 8);
        viewIds.put(R.id.list, 9);
        viewIds.put(R.id.imgResult, 10);
        viewIds.put(R.id.txt_unpaid, 11);
        viewIds.put(R.id.loader, 12);
        viewIds.put(R.id.btn_dismiss, 13);
        viewIds.put(R.id.img_add_to_wallet, 14);

    }

    /**
     * Starts at -1 (all bits set) and is overwritten by invalidateAll in the constructor. Any
     * non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1;


    public ConferenceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are needed: slot 0 holds the root and slots 1 to 14 hold the views listed
        // in viewIds. A missing view leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,null, viewIds));
    }

    private ConferenceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[13]
                , (TextView) bindings[4]

                , (ImageView) bindings[14]
                , (ImageView) bindings[1]
                , (ImageView) bindings[10]

                , (RecyclerView) bindings[9]


                , (NestedScrollView) bindings[6]
                , (MessageLoader) bindings[12]

                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[8]);
        // mapped but not passed to the base class
        View divider = (View) bindings[5];
        ImageView logo = (ImageView) bindings[2];
        ImageView staticDrawable = (ImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view so it can be looked up from the view later.
        // invalidateAll then schedules the first executeBindings pass.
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
        boolean variableSet = true;


        return variableSet;
    }


}
