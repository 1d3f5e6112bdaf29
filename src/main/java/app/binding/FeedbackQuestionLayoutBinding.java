/*
 * Base type for a feedback question layout binding. It keeps final references to the answer input,
 * error text and low and high rate labels, and holds a bindable question model that subclasses
 * receive through setQuestion.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;

public abstract class FeedbackQuestionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText answerInput;   @NonNull
    public final TextView errorText;   @NonNull
    public final TextView highRateText;   @NonNull
    public final TextView lowRateText;
    @Bindable
    public FeedbackSchemaQuestionModel mQuestion;

    public FeedbackQuestionLayoutBinding(Object _bindingComponent, View _root, AppCompatEditText answerInput
      , TextView errorText
      , TextView highRateText
      , TextView lowRateText
    ) {
        // The 0 tells ViewDataBinding that this binding watches no local observable fields.
        super(_bindingComponent, _root, 0);
        this.answerInput = answerInput;
        this.errorText = errorText;
        this.highRateText = highRateText;
        this.lowRateText = lowRateText;
    }
    public abstract void setQuestion(@Nullable FeedbackSchemaQuestionModel Question);
}
