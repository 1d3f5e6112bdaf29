/*
 * One Function1 with two behaviours chosen by kind. Kind 0 records an opt-in flag on an attendee
 * details fragment and launches OptinSyncJob on the main dispatcher; any other kind is a predicate
 * that tells whether an answer belongs to the captured survey question.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment.OptinSyncJob;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;



import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


public final class SurveyAnswerPredicate implements Function1 {
    public final int kind;
    public final Object target;

    public SurveyAnswerPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AttendeeDetailsFragment this$0 = (AttendeeDetailsFragment) this.target;
                Boolean it = (Boolean) obj;
                AttendeeDetailsFragment.Companion companion = AttendeeDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // areEqual with TRUE maps null and false alike to false, so only an explicit true
                // enables the flag; it is set before the job launches.
                this$0.optinEnabled = Intrinsics.areEqual(it, Boolean.TRUE);
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OptinSyncJob(this$0, null));
                return Unit.INSTANCE;
            default:
                SurveyFeedbackQuestion questionAnswer = (SurveyFeedbackQuestion) this.target;
                SurveyFeedbackQuestion.SurveyFeedbackAnswer answer = (SurveyFeedbackQuestion.SurveyFeedbackAnswer) obj;
                Intrinsics.checkNotNullParameter(questionAnswer, "$questionAnswer");
                Intrinsics.checkNotNullParameter(answer, "it");
                FeedbackSchemaQuestionModel question = questionAnswer.getQuestion();
                // A null question matches no answer. Example: an answer with question id 7 matches
                // only when the question's id is also 7.
                return Boolean.valueOf(question != null && answer.getQuestionId() == question.getQuestionId());
        }
    }
}
