/*
 * Binds a multiselect feedback question row rooted in a ConstraintLayout, finding the question
 * text, error text and checkbox container by ID and passing them to the base class. A question
 * variable is declared, but neither setVariable nor setQuestion stores it or sets a dirty bit. As
 * a result, executeBindings only clears the flag left by invalidateAll and writes nothing to the
 * views.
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
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.xomodigital.selrito.R;

public final class ItemConferenceFeedbackMultiselectQuestionBindingImpl extends ItemConferenceFeedbackMultiselectQuestionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_question, 1);
        sViewsWithIds.put(R.id.txt_error, 2);
        sViewsWithIds.put(R.id.ll_checkBox_group, 3);
    }

    public ItemConferenceFeedbackMultiselectQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, question text at 1, error text at 2 and checkbox group at 3; the
        // base constructor receives them in reverse order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemConferenceFeedbackMultiselectQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayoutCompat) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; bit 0x1, listed for question, is never set by this class.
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

    @SuppressWarnings("unchecked")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.question. The cast throws ClassCastException for an object that
        // is not a FeedbackSchemaQuestionModel, and the cast value is not kept.
        if (BR.question == variableId) {
            FeedbackSchemaQuestionModel question = (FeedbackSchemaQuestionModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the question is not bound to any view of this layout
    @Override
    public final void setQuestion(@Nullable FeedbackSchemaQuestionModel question) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears all bits under the lock; with nothing bound there is no view to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
        flag mapping end*/
}
