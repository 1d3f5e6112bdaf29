/*
 * Binds a question row holding a checkbox and an error text. The constructor passes only the
 * checkbox to the superclass and invalidates. setVariable accepts the question variable without
 * binding it, and executeBindings only clears mDirtyFlags, so nothing here changes the checkbox or
 * error text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.xomodigital.selrito.R;

public final class QuestionItemBindingImpl extends CheckBoxBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the ConstraintLayout root and slots 1–2 come from these ids, giving the array
        // size 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cb_question, 1);
        viewIds.put(R.id.txt_error, 2);
    }

    public QuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void updateState() {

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
            // Uses bit 2 rather than 1. Any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldInd) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.question. Every other id returns false, so the caller knows the
        // variable was not taken. A null question passes the cast.
        boolean variableSet = true;
        if (BR.question == variableId) {
            // the question is accepted but not bound to any view; only its type is checked
            GetMyNativeProfileResponse.Questions question = (GetMyNativeProfileResponse.Questions) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


}
