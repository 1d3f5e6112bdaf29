/*
 * Routes a tap on one radio option to RadioQuestionHolder.handleOptionClick, passing the option,
 * holder, adapter, question and selected-id box captured at construction, inside Dynatrace click
 * tracking.
 */
package app.feedback.ui;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;

import kotlin.jvm.internal.Ref;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * A LongRef box rather than a plain long, so any id the handler stores there is seen by other
     * code holding the same box.
     */
    public final Ref.LongRef             selectedId;
    public final FeedbackSchemaQuestionModel.QuestionOption  option;
    public final SurveyFeedbackAdapter.RadioQuestionHolder     holder;
    public final SurveyFeedbackAdapter   adapter;
    public final SurveyFeedbackQuestion  questionAnswer;

    public OptionClickListener(Ref.LongRef selectedIdRef, FeedbackSchemaQuestionModel.QuestionOption questionOption, SurveyFeedbackAdapter.RadioQuestionHolder radioQuestionHolder, SurveyFeedbackAdapter surveyFeedbackAdapter, SurveyFeedbackQuestion surveyFeedbackQuestion) {
        this.selectedId = selectedIdRef;
        this.option = questionOption;
        this.holder = radioQuestionHolder;
        this.adapter = surveyFeedbackAdapter;
        this.questionAnswer = surveyFeedbackQuestion;
    }

    @Override
    public final void onClick(View view) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            SurveyFeedbackAdapter.RadioQuestionHolder.handleOptionClick(this.selectedId, this.option, this.holder, this.adapter, this.questionAnswer);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
