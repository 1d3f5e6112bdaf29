/*
 * Holds the views of a feedback radio-question row: the radio group, the error text and the
 * question text, which the constructor finds through mapBindings. setVariable accepts only the
 * question variable and hands it to setQuestion, which stores nothing and sets no dirty bit. As a
 * result, executeBindings writes no view and only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.xomodigital.selrito.R;

public final class ItemConferenceFeedbackRadioQuestionBindingImpl extends ItemConferenceFeedbackRadioQuestionBinding {

    /**
     * Slots 1 to 3 are found by view id; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.txt_question, 1);
        sViewIds.put(R.id.txt_error, 2);
        sViewIds.put(R.id.radiogroup, 3);
    }

    /**
     * Four slots cover indices 0 to 3.
     */
    public ItemConferenceFeedbackRadioQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        (IncludedLayouts) null,
                        sViewIds));
    }

    private ItemConferenceFeedbackRadioQuestionBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RadioGroup) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole rebind here, and it is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value has the same effect here, since executeBindings does not look at
            // which bits are set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.question; a value of another type under that id throws
        // ClassCastException at the cast.
        if (BR.question == variableId) {
            setQuestion((FeedbackSchemaQuestionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setQuestion(@Nullable FeedbackSchemaQuestionModel question) {

    }
}
