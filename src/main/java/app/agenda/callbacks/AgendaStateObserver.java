/*
 * The fragment's two loaders are driven from each emitted Resource. The swipe spinner is cleared
 * on every emission, whatever the status. The secondary loader is shown for LOADING. For SUCCESS,
 * and for ERROR when a context exists, it is hidden through HideLoadingRunnable after the
 * appointment has been applied.
 */
package app.agenda.callbacks;

import android.view.View;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.base.SelritoBaseFragment;
import app.util2.DateFormatter;
import app.util2.LoadState;
import app.util2.Resource;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

import kotlin.NoWhenBranchMatchedException;

/**
 * Observes agenda session state changes from the ViewModel.
 * Updates the loading indicator, the shown appointment and error display.
 */
public final class AgendaStateObserver implements Observer<Object> {
    public final SessionDetailsFragment agendaFragment;

    public AgendaStateObserver(SessionDetailsFragment agendaFragment) {
        this.agendaFragment = agendaFragment;
    }

    @Override
    public void onChanged(Object resource) {
        SessionDetailsFragment fragment = agendaFragment;
        // Each emitted value must be a Resource; any other type fails this cast.
        Resource<?> state = (Resource<?>) resource;

        // hide the main refresh spinner
        fragment.binding.refreshLayout.setRefreshing(false);
        // The spinner is already cleared before this branch, so it stays off even during LOADING,
        // where only the secondary loader signals progress.
        LoadState loadState = state.status;

        switch (loadState) {
            case LOADING:
                fragment.binding.secondLoader.setVisibility(View.VISIBLE);
                break;

            case SUCCESS:
                // The appointment is applied before the hide is scheduled. Coming from the
                // feedback screen the loader hides after 500 ms; otherwise it is posted with a 0
                // ms delay, which still runs after the current main-thread work.
                fragment.onAppointmentChanged((Resource) state);
                // hide the loader, delayed when coming from the feedback screen
                new Handler(Looper.getMainLooper()).postDelayed(new HideLoadingRunnable(fragment),
                        !fragment.fromFeedbackScreen ? 0 : 500);
                break;

            case ERROR:
                // As with success, the 500 ms delay applies only when the fragment was reached
                // from the feedback screen.
                long delay = 500;

                Context ctx = fragment.getContext();
                // With no context an error changes nothing here: the appointment is not updated,
                // the loader is not hidden and no message is shown.
                if (ctx != null) {
                    fragment.onAppointmentChanged((Resource) state);
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new HideLoadingRunnable(fragment),
                            !fragment.fromFeedbackScreen ? 0 : delay);

                    // The error code and message from the Resource are turned into display text
                    // with the context, then shown with an empty second text and both flags false.
                    String errorMsg = DateFormatter.formatErrorMessage(ctx,
                            state.errorCode, state.message);
                    fragment.showError(errorMsg,
                            "", false, false);
                }
                break;

            default:
                // Any status other than the three handled above throws.
                throw new NoWhenBranchMatchedException();
        }
    }
}
