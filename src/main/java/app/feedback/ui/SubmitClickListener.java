/*
 * Routes a tap on one option of a scale question to ScaleQuestionHolder.handleOptionClick,
 * together with that option's row binding and the boxes for the selected id and value, inside
 * Dynatrace click tracking.
 */
package app.feedback.ui;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;

import app.binding.AbstractRadioOptionBinding;
import kotlin.jvm.internal.Ref;

public final class SubmitClickListener implements View.OnClickListener {
    public final Ref.LongRef                                         selectedId;
    public final FeedbackSchemaQuestionModel.QuestionOption  option;
    /**
     * Raw ObjectRef box shared with the code that built the listener. The handler receives the box
     * itself, so whatever it stores there is visible to that code.
     */
    public final Ref.ObjectRef                                       valueRef;
    public final SurveyFeedbackAdapter                 adapter;
    public final SurveyFeedbackQuestion               questionAnswer;
    public final SurveyFeedbackAdapter.ScaleQuestionHolder               holder;
    /**
     * Binding of the option row this listener belongs to, passed to the handler alongside the
     * scale holder.
     */
    public final AbstractRadioOptionBinding optionBinding;

    public SubmitClickListener(Ref.LongRef selectedIdRef, FeedbackSchemaQuestionModel.QuestionOption questionOption, Ref.ObjectRef valueRef, SurveyFeedbackAdapter surveyFeedbackAdapter, SurveyFeedbackQuestion surveyFeedbackQuestion, SurveyFeedbackAdapter.ScaleQuestionHolder scaleQuestionHolder, AbstractRadioOptionBinding abstractRadioOptionBinding) {
        this.selectedId = selectedIdRef;
        this.option = questionOption;
        this.valueRef = valueRef;
        this.adapter = surveyFeedbackAdapter;
        this.questionAnswer = surveyFeedbackQuestion;
        this.holder = scaleQuestionHolder;
        this.optionBinding = abstractRadioOptionBinding;
    }

    @Override
    public final void onClick(View view) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            SurveyFeedbackAdapter.ScaleQuestionHolder.handleOptionClick(this.selectedId, this.option, this.valueRef, this.adapter, this.questionAnswer, this.holder, this.optionBinding);
        } finally {
            // Keeps the Dynatrace enter and exit calls paired even if the handler throws.
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
