/*
 * Packs three one-argument callbacks into one class; the id given at construction selects the
 * behaviour and the target it acts on. Id 0 takes a Long for a SessionDetailsFragment and observes
 * a conference setting through a SpecialistNavigationCallback. Id 1 is a predicate that matches a
 * survey answer to its question. Any other id starts syncFullAgenda for a TodayAgendaFragment on
 * the IO dispatcher.
 */
package app.agenda.callbacks;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

import app.home.fragment.TodayAgendaFragment;
import app.conference.list.FunctionObserver;

public final class SurveyHandler implements kotlin.jvm.functions.Function1 {

    public final int id;

    /**
     * Its type must match the id, and so must the argument passed to invoke (Long for 0,
     * SurveyFeedbackAnswer for 1, Boolean otherwise); a mismatch makes a cast throw
     * ClassCastException.
     */
    public final Object target;

    public SurveyHandler(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        boolean z = false;
        switch (i) {
            case 0:
                SessionDetailsFragment sessionDetailsFragment = (SessionDetailsFragment) obj2;
                long longValue = ((Long) obj).longValue();
                // The observation is tied to the view's lifecycle owner, so it stops when the
                // fragment's view is destroyed. Each call adds a new observer.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionDetailsFragment, "this$0");
                // The speakers' setting (isSpeakerListEnabled, named getConference here) decides between the home pane and the speaker screen.
                ((LiveData) sessionDetailsFragment.getViewModel().isSpeakerListEnabled(sessionDetailsFragment.conferenceId)).observe(sessionDetailsFragment.getViewLifecycleOwner(), new FunctionObserver(new SpecialistNavigationCallback(sessionDetailsFragment, longValue)));
                // Returns at once; the callback runs later, when the observed setting delivers a
                // value.
                return kotlin.Unit.INSTANCE;
            case 1:
                SurveyFeedbackQuestion questionAnswer = (SurveyFeedbackQuestion) obj2;
                SurveyFeedbackQuestion.SurveyFeedbackAnswer surveyFeedbackAnswer = (SurveyFeedbackQuestion.SurveyFeedbackAnswer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionAnswer, "$questionAnswer");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surveyFeedbackAnswer, "it");
                FeedbackSchemaQuestionModel question = questionAnswer.getQuestion();
                // True only when the question exists and its id matches the answer's. Question id
                // 7 with answer id 7 gives true; a null question, or answer id 8, gives false.
                if (question != null && surveyFeedbackAnswer.getQuestionId() == question.getQuestionId()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                TodayAgendaFragment todayAgendaFragment = (TodayAgendaFragment) obj2;
                Boolean value = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todayAgendaFragment, "this$0");
                // A new IO scope runs syncFullAgenda, and invoke returns Unit without waiting for
                // it.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> todayAgendaFragment.syncFullAgenda(continuation));
                return kotlin.Unit.INSTANCE;
        }
    }
}
