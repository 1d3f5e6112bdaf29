/*
 * Turns a checked or unchecked switch on a question into a choice among the question's options.
 * Checking selects each option whose response title is Yes, and unchecking selects each one titled
 * No, ignoring case. For every match it reports the previous and the new option id to the
 * adapter's onAnswerChanged callback, stores the new id in the selectedId box and hides the error
 * view. The box is shared with the creator, so the next change reports the id stored here as the
 * previous one.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OptionCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SurveyFeedbackQuestion  questionAnswer;
    public final SurveyFeedbackAdapter   owner;
    public final Ref.LongRef             selectedId;
    public final SurveyFeedbackAdapter.CheckboxQuestionHolder  itemHolder;

    public OptionCheckChangeListener(SurveyFeedbackQuestion surveyFeedbackQuestion, SurveyFeedbackAdapter surveyFeedbackAdapter, Ref.LongRef selectedIdRef, SurveyFeedbackAdapter.CheckboxQuestionHolder checkboxQuestionHolder) {
        this.questionAnswer = surveyFeedbackQuestion;
        this.owner = surveyFeedbackAdapter;
        this.selectedId = selectedIdRef;
        this.itemHolder = checkboxQuestionHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        List<FeedbackSchemaQuestionModel.QuestionOption> questionOptions;
        SurveyFeedbackQuestion  questionAnswer = this.questionAnswer;
        SurveyFeedbackAdapter   owner          = this.owner;
        Ref.LongRef             selectedId     = this.selectedId;
        SurveyFeedbackAdapter.CheckboxQuestionHolder  itemHolder = this.itemHolder;
        Intrinsics.checkNotNullParameter(questionAnswer, "$questionAnswer");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(selectedId, "$selectedId");
        Intrinsics.checkNotNullParameter(itemHolder, "this$1");
        FeedbackSchemaQuestionModel question = questionAnswer.getQuestion();
        if (question != null) {
            questionOptions = question.getQuestionOptions();
        } else {
            questionOptions = null;
        }
        // A question without an options list throws NullPointerException here, while an empty list
        // reports nothing.
        Intrinsics.checkNotNull(questionOptions);
        Iterator<FeedbackSchemaQuestionModel.QuestionOption> it = questionOptions.iterator();
        while (it.hasNext()) {
            FeedbackSchemaQuestionModel.QuestionOption questionOption = it.next();
            // Reset for each option, so a match on one option does not carry over to the next.
            boolean matches = false;
            if (!isChecked) {
                FeedbackSchemaQuestionModel.QuestionOption.QuestionResponse response = questionOption.getResponse();
                String title;
                // Example: options Yes with id 7 and No with id 8, and stored id 7. Unchecking
                // matches the No option, reports 7 as old and 8 as new, and stores 8.
                if (response != null && (title = response.getTitle()) != null && kotlin.text.StringsKt.equals(title, "No", true)) {
                    matches = true;
                }
                // If several options carry the same title, each is reported in list order and the
                // last one's id is the one left stored.
                if (matches) {
                    owner.getOnAnswerChanged().invoke(questionAnswer, Long.valueOf(selectedId.element), questionOption.getId(), itemHolder.getBindingAdapterPosition(), Boolean.TRUE, "");
                    selectedId.element = questionOption.getId();
                    // A valid choice clears any shown validation error.
                    // questionText holds the row's txt_error view (see FeedbackSchemaQuestionBinding).
                    itemHolder.getBinding().questionText.setVisibility(View.GONE);
                }
            }
            // Mirror of the unchecked branch, matching the Yes title instead.
            if (isChecked) {
                FeedbackSchemaQuestionModel.QuestionOption.QuestionResponse response2 = questionOption.getResponse();
                String str;
                if (response2 != null && (str = response2.getTitle()) != null && kotlin.text.StringsKt.equals(str, "Yes", true)) {
                    matches = true;
                }
                if (matches) {
                    owner.getOnAnswerChanged().invoke(questionAnswer, Long.valueOf(selectedId.element), questionOption.getId(), itemHolder.getBindingAdapterPosition(), Boolean.TRUE, "");
                    selectedId.element = questionOption.getId();
                    itemHolder.getBinding().questionText.setVisibility(View.GONE);
                }
            }
        }
    }
}
