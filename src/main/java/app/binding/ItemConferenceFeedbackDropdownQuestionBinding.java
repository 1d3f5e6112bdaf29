/*
 * Declares the view handles of a dropdown feedback question item: a spinner plus question and
 * error texts. It requires a subclass to accept the question model through setQuestion.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;

/**
 * The base / abstract class for the binding.
 */
public abstract class ItemConferenceFeedbackDropdownQuestionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSpinner questionSpinner;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView questionText;

    /**
     * Parameters come in the order spinner, error text, question text. The two TextViews share a
     * type, so swapping them compiles but mixes up the fields. The 0 passed to super means no
     * observable fields are watched.
     */
    public ItemConferenceFeedbackDropdownQuestionBinding(Object _bindingComponent, View _root, AppCompatSpinner questionSpinner,
                                       TextView errorText, TextView questionText) {
        super(_bindingComponent, _root, 0);
        this.questionSpinner = questionSpinner;
        this.errorText = errorText;
        this.questionText = questionText;
    }

    /**
     * The parameter is nullable, so a subclass must accept null as a question.
     */
    public abstract void setQuestion(@Nullable FeedbackSchemaQuestionModel question);

}
