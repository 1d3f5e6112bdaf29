/*
 * Binds the notes form. The constructor collects the notes heading, see-all text, input field,
 * saved notice and save and export buttons through viewIds, hands them to the superclass and
 * invalidates. With no variables bound, executeBindings only clears mDirtyFlags. After that,
 * hasPendingBindings returns false until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public final class NotesBindingImpl extends FormBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Six ids fill slots 1–6 and the LinearLayout root takes slot 0, so mapBindings is sized
        // 7.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_notes, 1);
        viewIds.put(R.id.txt_see_all_notes, 2);
        viewIds.put(R.id.et_notes, 3);
        viewIds.put(R.id.txt_note_saved, 4);
        viewIds.put(R.id.btn_save_note, 5);
        viewIds.put(R.id.btn_export_note, 6);
    }

    public NotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private NotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in superclass order, not slot order: export button (6), save button
        // (5), input (3), saved notice (4), heading (1), see-all (2).
        super(bindingComponent, root, (Button) bindings[6], (Button) bindings[5], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled pass happens only after the views and root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldInd) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


}
