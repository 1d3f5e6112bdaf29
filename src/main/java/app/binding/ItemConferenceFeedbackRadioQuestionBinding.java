/*
 * Keeps the option group, the error label and the question label of a feedback item as final
 * fields, stored in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;

/**
 * Binding for one feedback question shown as a radio group. The subclass fills it in through
 * setQuestion.
 */
public abstract class ItemConferenceFeedbackRadioQuestionBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView questionText;
    public ItemConferenceFeedbackRadioQuestionBinding(Object _bindingComponent, View _root, RadioGroup optionGroup,
                                    TextView errorText, TextView questionText) {
        super(_bindingComponent, _root, 0);
        this.optionGroup = optionGroup;
        this.errorText = errorText;
        this.questionText = questionText;
    }
    /**
     * Accepts null, so an implementation has to cope with a missing question. What it writes into
     * optionGroup, errorText and questionText is left to the subclass.
     */
    public abstract void setQuestion(@Nullable FeedbackSchemaQuestionModel question);
}
