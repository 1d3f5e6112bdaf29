/*
 * Holds the answer field and the two text views of a free-text feedback question, plus the
 * bindable question model. FeedbackTextQuestionBindingImpl stores the model through
 * setFeedbackQuestion and, on rebind, applies its maximum length to answerInput.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;

/**
 * Holds a free-text feedback question; the subclass fills the views from mFeedbackQuestion.
 */
public abstract class FeedbackTextQuestionBinding extends ViewDataBinding {
    /**
     * In the implementation this is slot 1, the view whose maximum length comes from the question.
     */
    @NonNull
    public final EditText answerInput;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView hintText;
    /**
     * Bindable so notifyPropertyChanged can refresh observers after setFeedbackQuestion.
     */
    @Bindable public FeedbackQuestionModel mFeedbackQuestion;

    public FeedbackTextQuestionBinding(Object _bindingComponent, View _root, EditText answerInput, TextView questionText, TextView hintText) {
        super(_bindingComponent, _root, 0);
        this.answerInput = answerInput;
        this.questionText = questionText;
        this.hintText = hintText;
    }
    public abstract void setFeedbackQuestion(@Nullable FeedbackQuestionModel feedbackQuestion);
}
