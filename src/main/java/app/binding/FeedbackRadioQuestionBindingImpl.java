/*
 * Binds the feedback radio question layout, whose LinearLayout root holds the number, the question
 * text and the option list. The constructor maps four slots, passes the three child views to
 * FeedbackRadioQuestionBinding and schedules a first pass. setVariable answers true only for
 * BR.question. Dirty tracking starts at 0x2, and executeBindings clears it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;
import com.xomodigital.selrito.R;

public final class FeedbackRadioQuestionBindingImpl extends FeedbackRadioQuestionBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.txt_ques_number, 1);
        sViewsWithIds.put(R.id.txt_ques_quest, 2);
        sViewsWithIds.put(R.id.radio_recycler_view, 3);
    }

    public FeedbackRadioQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root at 0, then the number, question text and list at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private FeedbackRadioQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3 is passed first because the super constructor takes the list before the two
        // texts.
        super(bindingComponent, root, ((RecyclerView) bindings[3]), ((TextView) bindings[1]), ((TextView) bindings[2]));
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setFeedbackQuestion(@Nullable FeedbackQuestionModel feedbackQuestion) {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The starting flag here is 0x2, not 0x1. Any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        // For example, BR.question returns true, while any other id, say BR.name, returns false.
        // That tells the caller the variable does not belong to this layout.
        if (BR.question == variableId) {
            // the value is accepted but this layout binds nothing from it
            FeedbackQuestionModel feedbackQuestion = (FeedbackQuestionModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
