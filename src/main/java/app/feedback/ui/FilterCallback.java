/*
 * A Function1 with two unrelated uses, chosen by kind. Kind 0 stores a list of conference assets
 * on ConferenceDetailActivity and refreshes its location button. Any other kind is a predicate
 * over SurveyFeedbackAnswer values, bound to one SurveyFeedbackQuestion. It returns Boolean TRUE
 * when the answer's question id equals the question's id.
 */
package app.feedback.ui;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;
import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterCallback implements Function1 {
    public final int kind;
    public final Object target;

    public FilterCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ConferenceDetailActivity conferenceDetailActivity = (ConferenceDetailActivity) this.target;
                List list = (List) value;
                int noValue = ConferenceDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(conferenceDetailActivity, "this$0");
                // The list is assigned first and updateLocationButton is called after it; a null
                // value is stored without any check.
                conferenceDetailActivity.conferenceAssets = list;
                conferenceDetailActivity.updateLocationButton();
                return Unit.INSTANCE;
            default:
                boolean matches = false;
                SurveyFeedbackQuestion surveyFeedbackQuestion = (SurveyFeedbackQuestion) this.target;
                SurveyFeedbackQuestion.SurveyFeedbackAnswer surveyFeedbackAnswer = (SurveyFeedbackQuestion.SurveyFeedbackAnswer) value;
                Intrinsics.checkNotNullParameter(surveyFeedbackQuestion, "$questionAnswer");
                Intrinsics.checkNotNullParameter(surveyFeedbackAnswer, "it");
                FeedbackSchemaQuestionModel question = surveyFeedbackQuestion.getQuestion();
                // A question with no schema model never matches. Otherwise the two ids must be
                // equal; for example, answer question id 7 against question id 7 returns TRUE, and
                // against 8 returns FALSE.
                if (question != null && surveyFeedbackAnswer.getQuestionId() == question.getQuestionId()) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
        }
    }
}
