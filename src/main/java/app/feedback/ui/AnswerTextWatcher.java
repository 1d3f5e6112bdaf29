/*
 * Keeps a free-text survey answer in step with its input field. On each edit, onTextChanged
 * updates an optional character counter, reports the answer through the adapter's onAnswerChanged
 * callback and sets the question's answered flag. When the field is emptied it also resets the
 * shared answerRef to "". Android then calls afterTextChanged for the same edit, which only shows
 * or hides the required-field error view. The watcher shares the question object, the holder's
 * binding and answerRef with the code that built it.
 */
package app.feedback.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AnswerTextWatcher implements TextWatcher {
    /**
     * Ref box handed in by the creator, so resetting its element to "" on an empty field is
     * visible to that code as well as to this watcher.
     */
    public final Ref.ObjectRef<String> answerRef;
    public final SurveyFeedbackAdapter.TextQuestionHolder holder;
    public final SurveyFeedbackQuestion questionAnswer;
    public final SurveyFeedbackAdapter adapter;

    public AnswerTextWatcher(SurveyFeedbackAdapter surveyFeedbackAdapter, SurveyFeedbackQuestion surveyFeedbackQuestion, SurveyFeedbackAdapter.TextQuestionHolder textQuestionHolder, Ref.ObjectRef<String> answerRef) {
        this.adapter = surveyFeedbackAdapter;
        this.questionAnswer = surveyFeedbackQuestion;
        this.holder = textQuestionHolder;
        this.answerRef = answerRef;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only the Kotlin null check runs, and nothing is recorded before an edit.
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SurveyFeedbackAdapter surveyFeedbackAdapter;
        SurveyFeedbackQuestion surveyFeedbackQuestion;
        Intrinsics.checkNotNullParameter(charSequence, "s");
        FeedbackSchemaQuestionModel question = this.questionAnswer.getQuestion();
        // The counter is written only when the question exists and has a max length; otherwise the
        // view keeps whatever text it had. Example: 12 characters against a max length of 250
        // shows "12/250".
        if ((question != null ? question.getMaxLength() : null) != null) {
            TextView textView = this.holder.getBinding().highRateText;
            StringBuilder sb = new StringBuilder();
            sb.append(charSequence.length());
            sb.append('/');
            FeedbackSchemaQuestionModel question2 = this.questionAnswer.getQuestion();
            sb.append(question2 != null ? question2.getMaxLength() : null);
            textView.setText(sb.toString());
        }
        // An emptied field reports the answer as withdrawn: the callback receives -1L then null as
        // its two id arguments, false as the flag and the field's current text, and the question
        // is marked unanswered.
        if (charSequence.length() == 0) {
            this.adapter.getOnAnswerChanged().invoke(this.questionAnswer, -1L, null, this.holder.getBindingAdapterPosition(), Boolean.FALSE, String.valueOf(this.holder.getBinding().answerInput.getText()));
            this.questionAnswer.setAnswered(false);
            this.answerRef.element = "";
        }
        // Any non-empty text falls through and reports null then -1L as the id arguments with true
        // as the flag, so every keystroke in a non-empty field calls the callback again.
        if (!(charSequence.length() == 0)) {
            surveyFeedbackAdapter = this.adapter;
            surveyFeedbackQuestion = this.questionAnswer;
        } else {
            return;
        }
        surveyFeedbackAdapter.getOnAnswerChanged().invoke(surveyFeedbackQuestion, null, -1L, this.holder.getBindingAdapterPosition(), Boolean.TRUE, String.valueOf(this.holder.getBinding().answerInput.getText()));
        this.questionAnswer.setAnswered(true);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        // The error appears only when all four conditions hold: the field is empty, the adapter is
        // showing validation, the question is required and its error message is non-blank. Every
        // other path hides it.
        if (editable.length() == 0) {
            if (this.adapter.getShowValidation()) {
                FeedbackSchemaQuestionModel question = this.questionAnswer.getQuestion();
                if (question != null && question.getRequired()) {
                    FeedbackSchemaQuestionModel question2 = this.questionAnswer.getQuestion();
                    Intrinsics.checkNotNull(question2);
                    String errorMessage = question2.getErrorMessage();
                    if (errorMessage != null && !kotlin.text.StringsKt.isBlank(errorMessage)) {
                        this.holder.getBinding().errorText.setVisibility(View.VISIBLE);
                        TextView textView = this.holder.getBinding().errorText;
                        FeedbackSchemaQuestionModel question3 = this.questionAnswer.getQuestion();
                        Intrinsics.checkNotNull(question3);
                        textView.setText(question3.getErrorMessage());
                        return;
                    }
                }
            }
            this.holder.getBinding().errorText.setVisibility(View.GONE);
            return;
        }
        this.holder.getBinding().errorText.setVisibility(View.GONE);
    }
}
