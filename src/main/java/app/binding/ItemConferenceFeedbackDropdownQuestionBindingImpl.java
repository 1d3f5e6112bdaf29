/*
 * Binds a dropdown feedback question item: a question text, an error text and a spinner under a
 * ConstraintLayout root. Construction gathers the views by id, passes them to the base, attaches
 * the binding to the root and marks it dirty. setVariable routes the question variable id to
 * setQuestion and rejects other ids. setQuestion and executeBindings change no views, so
 * dirtyFlags is the only state that changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.xomodigital.selrito.R;

public final class ItemConferenceFeedbackDropdownQuestionBindingImpl extends ItemConferenceFeedbackDropdownQuestionBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Uses long literals throughout; invalidateAll stores 2 and executeBindings stores 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // These are slots 1 to 3 in the bindings array; slot 0 is the root ConstraintLayout.
        viewIdMap.put(R.id.txt_question, 1);
        viewIdMap.put(R.id.txt_error, 2);
        viewIdMap.put(R.id.spinner, 3);
    }

    public ItemConferenceFeedbackDropdownQuestionBindingImpl(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README) {
        // The size 4 is the highest slot, 3, plus one.
        this(DataBindingPresentationComponent, README,
                ViewDataBinding.mapBindings(DataBindingPresentationComponent, README, 4, null, viewIdMap));
    }

    private ItemConferenceFeedbackDropdownQuestionBindingImpl(@Nullable DataBindingComponent DataBindingPresentationComponent, @NonNull View README,
                                     Object[] bindings) {
        // Slots go to the base as 3, 2, 1: spinner, error text, question text.
        super(DataBindingPresentationComponent, README, (AppCompatSpinner) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(README);
        // Leaves dirtyFlags at 2 with a rebind requested.
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(BR.question, model) calls setQuestion and returns true, while any
        // other id returns false without touching the value. A non-null value that is not a
        // FeedbackSchemaQuestionModel throws ClassCastException.
        if (BR.question == variableId) {
            setQuestion((FeedbackSchemaQuestionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Has an empty body, so the question reaches no view and the dirty flag stays as it was.
     */
    @Override
    public final void setQuestion(@Nullable FeedbackSchemaQuestionModel question) {

    }
}
