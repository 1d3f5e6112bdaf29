/*
 * Binds a feedback question model to its layout: the question's maxLength caps the answer input
 * and decides whether highRateText is shown. setQuestion stores the model and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and clears
 * the bits under the object's lock and recomputes the two view values when either bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.xomodigital.selrito.R;

public final class FeedbackQuestionBinding extends FeedbackQuestionLayoutBinding {

    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // The question and error text views are found by id and go into slots 3 and 4; the lower
        // slots come from the layout's binding tags.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.txt_question, 3);
        idToIndex.put(R.id.txt_error, 4);
    }

    public long dirtyFlags = -1L;

    public FeedbackQuestionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 the answer input, for five slots in all.
        this(component, root, mapBindings(component, root, 5, null, idToIndex));
    }

    // The views are looked up once and handed to the superclass.
    private FeedbackQuestionBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (AppCompatEditText) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3]);
        answerInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        highRateText.setTag(null);

        setRootTag(root);

        // The first bind runs with no question, so maxLength reads as null, the input limit
        // becomes Integer.MAX_VALUE and highRateText is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((FeedbackSchemaQuestionModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is accepted and binds like a question with no maxLength. The model is stored before the
     * flag is set, so the scheduled bind reads the new value.
     */
    @Override
    public void setQuestion(@Nullable FeedbackSchemaQuestionModel Question) {
        this.mQuestion = Question;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a question set while the
            // views update marks a new bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackSchemaQuestionModel questionGetter = this.mQuestion;
        Integer questionGetterMaxLength = null;
        boolean questionGetterMaxLengthNull = false;
        int highRateTextVisibility = 0;
        int intValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (questionGetter != null) {
                // read question.maxLength
                questionGetterMaxLength = questionGetter.getMaxLength();
            }

            // read question.maxLength == null
            questionGetterMaxLengthNull = questionGetterMaxLength == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (questionGetterMaxLengthNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // the error text is hidden when there is no length limit
            highRateTextVisibility = questionGetterMaxLengthNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a maxLength of 250 limits the input to 250 characters and shows
            // highRateText. Unboxing happens only on the non-null branch, so a missing limit
            // cannot throw here.
            intValue = questionGetterMaxLengthNull ? Integer.MAX_VALUE : questionGetterMaxLength.intValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.answerInput, intValue);
            this.highRateText.setVisibility(highRateTextVisibility);
        }
    }
}
