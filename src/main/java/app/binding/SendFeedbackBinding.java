/*
 * Binds a send-feedback form on a frame root to SendFeedbackBaseBinding. The form has a title, a
 * close image, a description label and input, attach-file and file-name texts, a send button
 * holding its own text, and a loader. There are no variables, so the work here is mapping views
 * once and tracking a dirty flag that executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class SendFeedbackBinding extends SendFeedbackBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags;

    static {
        // Slot numbers fix which cast applies; for example, R.id.btn_send at 7 is read as the
        // LinearLayout button and R.id.tv_send at 8 as its text.
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.txt_title, 1);
        sViewIndices.put(R.id.btnCloseFilter, 2);
        sViewIndices.put(R.id.txt_description, 3);
        sViewIndices.put(R.id.et_description, 4);
        sViewIndices.put(R.id.txt_attach_a_file, 5);
        sViewIndices.put(R.id.txt_attached_file_name, 6);
        sViewIndices.put(R.id.btn_send, 7);
        sViewIndices.put(R.id.tv_send, 8);
        sViewIndices.put(R.id.loader, 9);
    }

    public SendFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIndices));
    }

    private SendFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: the close image (slot 2) comes first
        // and the title (slot 1) last.
        super(bindingComponent, root, (ImageView) bindings[2],
            (LinearLayout) bindings[7], (EditText) bindings[4], (MessageLoader) bindings[9], (TextView) bindings[8],
            (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3],
            (TextView) bindings[1]);
        android.widget.FrameLayout mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Removes the layout marker tag from the root before the binding is attached with
        // setRootTag.
        mboundView0.setTag(null);
        setRootTag(root);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
