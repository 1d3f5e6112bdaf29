/*
 * Binds a feedback question row that holds a question TextView and an answer edit field, passing
 * both to the base class. The dirty flag is set by invalidateAll, reported by hasPendingBindings
 * and cleared by executeBindings. No view content is written by that flag cycle. setVariable
 * recognises only the question variable and casts it without keeping it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.xomodigital.selrito.R;

public final class FeedbackAnswerBinding extends SearchFieldBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        viewIds.put(R.id.txt_question, 1);
        viewIds.put(R.id.et_answer, 2);

    }

    public long dirtyFlags = -1;


    public FeedbackAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the question text at 1 and the answer field
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,null, viewIds));
    }

    private FeedbackAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[2]

                , (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overrides the base class hook with an empty body, so calling it has no effect on the views.
     */
    @Override
    public final void applyBindings() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only invalidation bit here. Any non-zero value makes hasPendingBindings
            // return true until executeBindings resets it to 0.
            dirtyFlags = 2;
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
        // A question value must be a GetMyNativeProfileResponse.Questions or null, otherwise the
        // cast throws ClassCastException. The value is not stored, and ids other than question
        // return false.
        if (BR.question == variableId) {
            GetMyNativeProfileResponse.Questions question = (GetMyNativeProfileResponse.Questions) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


}
