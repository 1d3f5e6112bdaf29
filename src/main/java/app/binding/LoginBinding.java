/*
 * Binds the login form to FormBaseBinding. The form has a scroll view, a logo, username and
 * password inputs, a show-password image, a login button, forgot-password text, a toolbar, a
 * progress block and version text. The root itself (slot 0, a RelativeLayout) is passed to the
 * superclass rather than held locally, and its tag is then cleared through containerLayout. No
 * variables are declared, and executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.xomodigital.selrito.R;

public final class LoginBinding extends FormBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags;

    static {
        // Each id's slot is the index cast in the constructor; for example, R.id.password at 7
        // becomes the password TextInputEditText.
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.scroll, 1);
        sViewIndices.put(R.id.container, 2);
        sViewIndices.put(R.id.img_logo, 3);
        sViewIndices.put(R.id.txt_input_username, 4);
        sViewIndices.put(R.id.username, 5);
        sViewIndices.put(R.id.txt_input_password, 6);
        sViewIndices.put(R.id.password, 7);
        sViewIndices.put(R.id.img_show_password, 8);
        sViewIndices.put(R.id.btn_login, 9);
        sViewIndices.put(R.id.txt_forgot, 10);
        sViewIndices.put(R.id.toolbar, 11);
        sViewIndices.put(R.id.progress_container, 12);
        sViewIndices.put(R.id.progress, 13);
        sViewIndices.put(R.id.txt_version, 14);
    }

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIndices));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes in as the RelativeLayout argument.
        super(bindingComponent, root, (Button) bindings[9], (ImageView) bindings[8],
            (RelativeLayout) bindings[0], (TextInputEditText) bindings[7], (LinearLayout) bindings[12],
            (ScrollView) bindings[1], (Toolbar) bindings[11], (TextView) bindings[10], (TextView) bindings[14],
            (TextInputEditText) bindings[5]);
        // The tag is cleared through containerLayout before setRootTag records this binding on the
        // root view.
        this.containerLayout.setTag(null);
        this.mDirtyFlags = 0xffffffffffffffffL;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Non-zero marks a pending rebind until executeBindings clears it.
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
        // Accepts any id and ignores the value, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
