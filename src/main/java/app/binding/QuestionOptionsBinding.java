/*
 * Binding for a question row made of a question text view and an options container. The
 * constructor finds both views by id, passes only the text view to the superclass and resets the
 * root tag. executeBindings writes nothing to the views, so bit 0x2 set by invalidateAll only
 * marks a pass as pending until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.xomodigital.selrito.R;

public final class QuestionOptionsBinding extends TextUpdateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id: the question text goes to slot 1 and the options container
        // to slot 2, with the root ConstraintLayout in slot 0.
        sViewsWithIds.put(R.id.txt_question, 1);
        sViewsWithIds.put(R.id.options_parent, 2);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces the value with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public QuestionOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must exceed the highest slot index used above, which is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views looked up by the public constructor and hands them to the superclass.
    private QuestionOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        LinearLayoutCompat optionsParent = (LinearLayoutCompat) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void updateText() {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the question id returns true. A value of any other type passed under that id fails
        // the cast with a ClassCastException, while null passes the cast.
        if (BR.question == variableId) {
            GetMyNativeProfileResponse.Questions question = (GetMyNativeProfileResponse.Questions) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no data is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
