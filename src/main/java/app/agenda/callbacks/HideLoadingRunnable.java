/*
 * Hides the session detail screen's secondary loader; AgendaStateObserver posts it on the main
 * looper, either at once or after 500 ms.
 */
package app.agenda.callbacks;

import android.view.View;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

/**
 * Hides the secondary loading indicator.
 */
public final class HideLoadingRunnable implements Runnable {
    public final SessionDetailsFragment agendaFragment;

    public HideLoadingRunnable(SessionDetailsFragment agendaFragment) {
        this.agendaFragment = agendaFragment;
    }

    @Override
    public void run() {
        SessionDetailsFragment fragment = agendaFragment;
        // GONE removes the loader from the layout as well as hiding it.
        fragment.binding.secondLoader.setVisibility(View.GONE);
    }
}
