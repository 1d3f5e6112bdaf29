/*
 * Finds the views of a scale-type feedback question item by id and passes them to its base
 * binding: the question text, error text, low and high rate labels and the radio group. A question
 * model can be given through setVariable, which forwards it to setQuestion, but nothing from it
 * reaches the views. mDirtyFlags is the only state, guarded by the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrito.conferencenavigator.datamodels.BR;
import com.xomodigital.selrito.R;

@SuppressWarnings("unchecked")
public final class ItemConferenceFeedbackScaleQuestionBindingImpl extends ItemConferenceFeedbackScaleQuestionBinding  {

    /**
     * Slot 0 is the root ConstraintLayout, and the five views found by id take slots 1 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_question, 1);
        sViewsWithIds.put(R.id.txt_error, 2);
        sViewsWithIds.put(R.id.txt_low_rate, 3);
        sViewsWithIds.put(R.id.txt_high_rate, 4);
        sViewsWithIds.put(R.id.radiogroup, 5);
    }

    public ItemConferenceFeedbackScaleQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemConferenceFeedbackScaleQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x2 rather than 0x1; hasPendingBindings only tests
                // for a nonzero value, so the bit choice does not change its answer.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.question is accepted; any other id returns false. A value that is not a
        // FeedbackSchemaQuestionModel makes the cast throw ClassCastException, while null passes
        // through to setQuestion.
        if (BR.question == variableId) {
            setQuestion((com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQuestion(@Nullable com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel Question) {
        // Nothing in this layout is bound to the question.
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written; the pass only clears the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
