/*
 * Holds the views of a scale question row for ItemConferenceFeedbackScaleQuestionBindingImpl,
 * which looks up each view by its slot in the mapped bindings and hands them to the constructor in
 * a fixed order.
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
 * Base of the item_conference_feedback_scale_question binding: the question, its low and high rate labels, the scale radio group and the error text.
 */
public abstract class ItemConferenceFeedbackScaleQuestionBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView highRateText;
    @NonNull
    public final TextView lowRateText;
    @NonNull
    public final TextView questionText;

    /**
     * The subclass accepts a null question and keeps nothing from it, so calling this changes no
     * view.
     */
    public abstract void setQuestion(@Nullable FeedbackSchemaQuestionModel question);

    /**
     * The argument order must match the subclass casts, which pass slots 5, 2, 4, 3 and then 1;
     * the 0 sent up means no observable fields are tracked.
     */
    protected ItemConferenceFeedbackScaleQuestionBinding(Object _bindingComponent, View _root, RadioGroup optionGroup, TextView errorText, TextView highRateText, TextView lowRateText, TextView questionText) {
        super(_bindingComponent, _root, 0);
        this.optionGroup = optionGroup;
        this.errorText = errorText;
        this.highRateText = highRateText;
        this.lowRateText = lowRateText;
        this.questionText = questionText;
    }
}
