/*
 * One Function1 class covering three callbacks, selected by caseId. Case 0 tests whether a survey
 * answer belongs to a schema hierarchy by its question ids. Case 1 tests whether a posted profile
 * question matches a fetched one by id. Every other caseId handles a player Play event. The two
 * matching cases return a Boolean, so they can serve as filters; the play case returns Unit.
 */
package app.feedback.fragment;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import kotlin.Unit;

import java.util.List;

import app.streaming.PlaybackEventRunnable;

public final class SwitchLambda implements kotlin.jvm.functions.Function1 {
    public final Object captured;
    public final int caseId;

    public SwitchLambda(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean result;
        List questionIds;
        FeedbackSchemaQuestionModel.Hierarchy hierarchy;
        // caseId picks how captured and p0 are read; a mismatched pair fails with a
        // ClassCastException.
        switch (caseId) {
            case 0:
                hierarchy = (FeedbackSchemaQuestionModel.Hierarchy)captured;
                SurveyFeedbackQuestion.SurveyFeedbackAnswer answer = (SurveyFeedbackQuestion.SurveyFeedbackAnswer)p0;
                questionIds = hierarchy.getQuestionIds();
                // A null question id list matches no answer.
                result = questionIds != null && questionIds.contains(answer.getQuestionId());
                break;
            case 1:
                GetMyNativeProfileResponse.Questions questionAnswer = (GetMyNativeProfileResponse.Questions)captured;
                PostMyNativeProfileRequest.Questions question = (PostMyNativeProfileRequest.Questions)p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionAnswer, "$questionAnswer");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(question, "it");
                // Profile questions match on equal ids.
                result = question.getId() == questionAnswer.getId();
                break;
            default:
                // Any caseId other than 0 or 1 is treated as a play event on a player view.
                CustomPlayerView player = (CustomPlayerView)captured;
                PlayerEvent.Play play = (PlayerEvent.Play)p0;
                int stallDelay = CustomPlayerView.defaultPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(play, "it");
                // The progress update is posted and the listener notified synchronously, before
                // the delayed runnable is scheduled.
                player.postProgressUpdate();
                CustomPlayerView.CustomPlayerListener listener = player.customPlayerListener;
                if (listener != null) {
                    listener.onPlaybackEnded();
                }

                (new Handler(Looper.getMainLooper())).postDelayed(new PlaybackEventRunnable(player, 0), 1500L);
                // Play handling returns unit, not a Boolean.
                return Unit.INSTANCE;
        }

        // The Boolean from case 0 or 1 is boxed on return, because invoke returns Object.
        return result;
    }

}
