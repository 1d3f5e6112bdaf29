/*
 * Adapts three callbacks to Kotlin's one-argument function type, with kind choosing the behaviour
 * and fixing how target and the argument are cast. Kind 0 stores a chosen option index in a
 * feedback radio adapter and redraws it. Kind 1 turns a conference's start and end dates into a
 * list of day labels for an agenda view model. Any other kind starts the submitted-feedback load
 * on the main dispatcher. Every branch returns Unit, so the caller gets nothing beyond the side
 * effect.
 */
package app.ads;

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;

import agenda.AgendaViewModel;
import app.feedback.fragment.SubmittedFeedbackFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The pair of target and kind must agree: a target of the wrong class for its kind fails with a
 * ClassCastException on the first invoke.
 */
public final class ActionFunction1 implements Function1 {
    public final int kind;

    public final Object target;

    public ActionFunction1(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                FeedbackRadioQuestionView questionView = (FeedbackRadioQuestionView) this.target;
                Integer it = (Integer) t;
                Intrinsics.checkNotNullParameter(questionView, "this$0");
                FeedbackRadioQuestionView.FeedbackOptionAdapter adapter = questionView.adapter;
                if (adapter != null) {
                    // A null adapter skips the update but still returns Unit. notifyDataSetChanged
                    // rebinds every row, so the row that held the old position redraws too, not
                    // only the newly chosen one.
                    adapter.selectedPosition = it;
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            case 1:
                AgendaViewModel viewModel = (AgendaViewModel) this.target;
                ConferenceApiResponse.Conference conference = (ConferenceApiResponse.Conference) t;
                // Stays empty, and is still published below, when the conference is null, when
                // either date string is empty or when a parse yields null.
                ArrayList finalDateLabels = new ArrayList();
                try {
                    if (conference != null) {
                        String startDateString = conference.getActualStartDateUTC();
                        String endDateString = conference.getActualEndDateUTC();
                        if (startDateString.length() > 0 && endDateString.length() > 0) {
                            Date startDate = viewModel.dateFormat.parse(startDateString);
                            Date endDate = viewModel.dateFormat.parse(endDateString);
                            if (startDate != null && endDate != null) {
                                Date currentDate = startDate;
                                // Steps one day at a time while the date is before the end. If the
                                // end is before the start, only the end date is labelled. For
                                // example, 1 to 3 gives three labels: 1, 2 and 3.
                                while (currentDate.before(endDate)) {
                                    DateFormat format = viewModel.dateFormat;
                                    Intrinsics.checkNotNull(currentDate);
                                    String label = format.format(currentDate);
                                    Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                                    finalDateLabels.add(label);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(currentDate);
                                    // Field 5 is Calendar.DATE, so each pass moves forward one
                                    // calendar day in the default time zone and keeps the start's
                                    // time of day.
                                    calendar.add(5, 1);
                                    currentDate = calendar.getTime();
                                }
                                DateFormat lastFormat = viewModel.dateFormat;
                                Date date = endDate;
                                String lastLabel = lastFormat.format(date);
                                Intrinsics.checkNotNullExpressionValue(lastLabel, "format(...)");
                                finalDateLabels.add(lastLabel);
                            }
                        }
                    }
                } catch (ParseException e) {
                    // The checked ParseException is rethrown unchanged even though invoke declares
                    // none; the labels are then not published.
                    throw sneakyThrow(e);
                }
                viewModel.filterLabelsLiveData.setValue(finalDateLabels);
                return Unit.INSTANCE;
            default:
                SubmittedFeedbackFragment fragment = (SubmittedFeedbackFragment) this.target;
                List feedbackList = (List) t;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // launch returns at once; loadFeedbackJob runs later on the main thread, in a new
                // scope built for this one call.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> fragment.loadFeedbackJob(feedbackList, continuation));
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
