package app.ads;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;
import com.xomodigital.selrito.R;

import app.binding.FeedbackTextQuestionBinding;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * A free-text feedback question. The answer lives in the EditText and is copied into the answer
 * object only when populateAnswer is called.
 */
public final class FeedbackTextQuestionView extends ConstraintLayout implements FeedbackQuestion {
    // Private, as the Kotlin properties' fields are: public ones took Kotlin's assignments past the setters, so the question's texts never showed.
    private FeedbackQuestion.FeedbackAnswer answer;
    private Function0<Unit> answerChangedListener;
    public FeedbackTextQuestionBinding binding;
    private String questionNumber;
    private FeedbackQuestionModel question;

    public FeedbackTextQuestionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The listener is cleared before the text watcher is attached, so no change events are
        // forwarded during setup.
        setAnswerChangedListener(null);

        // Attaches to this view, so the binding is set once and every later null check on it is
        // defensive only.
        this.binding = (FeedbackTextQuestionBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feedback_text_question, this, true);

        FeedbackTextQuestionBinding feedbackQuestionBinding3 = this.binding;
        EditText editText = feedbackQuestionBinding3 != null ? feedbackQuestionBinding3.answerInput : null;
        if (editText != null) {
            Context context2 = editText.getContext();
            editText.setHint(context2 != null ? AppUtilsKt.getLocalizedString(context2, R.string.comments) : null);
        }

        FeedbackTextQuestionBinding feedbackQuestionBinding32 = this.binding;
        EditText editText2 = feedbackQuestionBinding32 != null ? feedbackQuestionBinding32.answerInput : null;
        if (editText2 != null) {
            editText2.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable s) {
                    // Fires on every edit, including the programmatic setText in setAnswer.
                    Function0<Unit> answerChangedListener = FeedbackTextQuestionView.this.getAnswerChangedListener();
                    if (answerChangedListener != null) {
                        answerChangedListener.invoke();
                    }
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    @Override
    public FeedbackQuestionModel getQuestion() {
        return this.question;
    }

    @Override
    public void setQuestion(FeedbackQuestionModel value) {
        this.question = value;
        FeedbackTextQuestionBinding feedbackQuestionBinding3 = this.binding;
        if (feedbackQuestionBinding3 != null) {
            feedbackQuestionBinding3.setFeedbackQuestion(getQuestion());
        }
        FeedbackTextQuestionBinding feedbackQuestionBinding32 = this.binding;
        TextView textView = feedbackQuestionBinding32 != null ? feedbackQuestionBinding32.hintText : null;
        if (textView == null) {
            return;
        }
        FeedbackQuestionModel question = getQuestion();
        textView.setText(question != null ? question.getQuestionText() : null);
    }

    @Override
    public String getQuestionNumber() {
        return this.questionNumber;
    }

    @Override
    public void setQuestionNumber(String value) {
        this.questionNumber = value;
        FeedbackTextQuestionBinding feedbackQuestionBinding3 = this.binding;
        TextView textView = feedbackQuestionBinding3 != null ? feedbackQuestionBinding3.questionText : null;
        if (textView == null) {
            return;
        }
        textView.setText(value);
    }

    @Override
    public FeedbackQuestion.FeedbackAnswer getAnswer() {
        return this.answer;
    }

    @Override
    public void setAnswer(FeedbackQuestion.FeedbackAnswer value) {
        String responseText;
        this.answer = value;
        FeedbackTextQuestionBinding feedbackQuestionBinding3 = this.binding;
        TextView textView = feedbackQuestionBinding3 != null ? feedbackQuestionBinding3.answerInput : null;
        if (textView == null) {
            return;
        }
        FeedbackQuestion.FeedbackAnswer answer = getAnswer();
        String str = "";
        if (answer != null && (responseText = answer.getResponseText()) != null) {
            // Stored text is trimmed before it is shown; a missing answer or missing text shows as
            // an empty field.
            str = StringsKt.trim(responseText).toString();
        }
        textView.setText(str);
    }

    @Override
    public Function0<Unit> getAnswerChangedListener() {
        return this.answerChangedListener;
    }

    @Override
    public void setAnswerChangedListener(Function0<Unit> value) {
        this.answerChangedListener = value;
    }

    @Override
    public final boolean answerAvailable() {
        EditText editText;
        Editable text = null;
        FeedbackQuestionModel question = getQuestion();
        if (question != null && question.getRequired()) {
            FeedbackTextQuestionBinding feedbackQuestionBinding3 = this.binding;
            if (feedbackQuestionBinding3 != null && (editText = feedbackQuestionBinding3.answerInput) != null) {
                text = editText.getText();
            }
            // A null Editable becomes the string "null" through valueOf, which would count as an
            // answer; in practice the field exists once inflated.
            return StringsKt.trim(String.valueOf(text)).toString().length() > 0;
        }
        return true;
    }

    @Override
    public final void populateAnswer() {
        EditText editText;
        Editable text = null;
        FeedbackQuestion.FeedbackAnswer answer = getAnswer();
        if (answer == null) {
            return;
        }
        FeedbackTextQuestionBinding feedbackQuestionBinding3 = this.binding;
        if (feedbackQuestionBinding3 != null && (editText = feedbackQuestionBinding3.answerInput) != null) {
            text = editText.getText();
        }
        // Saves the trimmed text, overwriting any earlier response.
        answer.setResponseText(StringsKt.trim(String.valueOf(text)).toString());
    }

    @Override
    public final void showMandatoryError() {
        Context context = getContext();
        Context context2 = getContext();
        // The 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context2 != null ? AppUtilsKt.getLocalizedString(context2, R.string.enter_comments) : null, 0).show();
    }
}
