/*
 * Binds a feedback question that has a question TextView and a LinearLayoutCompat parent for its
 * options, passing both to the base class. The dirty flag is set to 2 by invalidateAll, stays
 * pending until executeBindings clears it, and drives no view updates. setVariable accepts only
 * the question id and casts the value without storing it.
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

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.xomodigital.selrito.R;

public final class FeedbackOptionsBinding extends TitleRowBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        viewIds.put(R.id.txt_question, 1);
        viewIds.put(R.id.options_parent, 2);

    }

    public long dirtyFlags = -1;


    public FeedbackOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, txt_question at 1 and options_parent at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,null, viewIds));
    }

    private FeedbackOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The options container comes before the question text, matching the base class
        // constructor order.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[2]

                , (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending, so this marks the whole binding for a rebind.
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
        // A question must be a FeedbackSchemaQuestionModel or null, otherwise the cast throws
        // ClassCastException. Ids other than question return false so the caller can try
        // elsewhere.
        if (BR.question == variableId) {
            FeedbackSchemaQuestionModel question = (FeedbackSchemaQuestionModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


}
