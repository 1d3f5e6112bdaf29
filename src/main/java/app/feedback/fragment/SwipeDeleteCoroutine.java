package app.feedback.fragment;

import agenda.detail.AppointmentAdapter;

import android.content.Context;
import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion;

import app.binding.SubmittedFeedbackFragmentBinding;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.CoroutineScope;

import app.feedback.FeedbackViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.selrito.conferencenavigator.modules.feedback.fragment.PendingFeedbackFragment$enableSwipeToDeleteAndUndo$swipeToDeleteCallback$1$onSwiped$1",
        f = "PendingFeedbackFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SwipeDeleteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int val$position;
    public final PendingFeedbackFragment val$fragment;

    public SwipeDeleteCoroutine(PendingFeedbackFragment fragment, int position, kotlin.coroutines.Continuation<? super SwipeDeleteCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.val$fragment = fragment;
        this.val$position = position;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SubmittedFeedbackFragmentBinding binding = val$fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.feedbackLoader.setVisibility(View.VISIBLE);
            // position must index the current appointments list; a stale position throws or
            // removes the wrong item.
            AppointmentEntity appointment = val$fragment.appointments.get(this.val$position);
            PendingFeedbackFragment fragment = val$fragment;
            long conferenceId = fragment.conferenceId;
            long appointmentId = appointment.getId();
            // UTC-style pattern with English locale, e.g. "2024-01-02T03:04:05Z"; the
            // formatter uses the UTC time zone to match the literal Z.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timestamp = dateFormat.format(new Date());
            // The answer id is the appointment id plus "-1-1", e.g. 42 gives "42-1-1".
            String answerId = appointment.getId() + "-1-1";
            FeedbackQuestion.FeedbackAnswer feedback = new FeedbackQuestion.FeedbackAnswer(answerId, appointmentId, conferenceId, 0L, 0L, timestamp, "", 0L, false, false, "added");
            Context context = fragment.getContext();
            // Without a context nothing is saved, yet the item is still removed from the list
            // below.
            if (context != null) {
                FeedbackViewModel viewModel = fragment.getViewModel();
                long saveConferenceId = fragment.conferenceId;
                List answers = kotlin.collections.CollectionsKt.listOf(new FeedbackQuestion.FeedbackAnswer[]{feedback});
                app.agenda.callbacks.AgendaRepositoryKt.saveFeedback(viewModel.getRepository(), saveConferenceId, answers, context);
            }

            // Removed and resubmitted after saving, so the list reflects the swipe.
            val$fragment.appointments.remove(appointment);
            PendingFeedbackFragment target = val$fragment;
            AppointmentAdapter feedbackAdapter = target.feedbackAdapter;
            if (feedbackAdapter != null) {
                feedbackAdapter.submitList(target.appointments);
            }

            binding = val$fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // The loader is hidden only if no exception occurred before this point.
                binding.feedbackLoader.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SwipeDeleteCoroutine(val$fragment, val$position, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SwipeDeleteCoroutine coroutine = (SwipeDeleteCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with unit rather than through the coroutine machinery.
        coroutine.invokeSuspend(unit);
        return unit;
    }

}
