/*
 * Forwards each swipe-to-refresh gesture to the session detail fragment, handing it the swipe
 * layout along with the request, and wraps that call in instrumentation enter and exit hooks.
 */
package app.agenda.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

/**
 * Swipe-to-refresh listener for the session detail screen.
 */
public final class AgendaRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout swipeLayout;
    public final SessionDetailsFragment agendaFragment;

    public AgendaRefreshListener(SwipeRefreshLayout swipeLayout, SessionDetailsFragment agendaFragment) {
        this.swipeLayout = swipeLayout;
        this.agendaFragment = agendaFragment;
    }

    @Override
    public void onRefresh() {
        com.dynatrace.android.callback.Callback.onRefresh_ENTER();
        try {
            agendaFragment.refreshSession(swipeLayout);
            com.dynatrace.android.callback.Callback.onRefresh_EXIT();
        } catch (Throwable th) {
            com.dynatrace.android.callback.Callback.onRefresh_EXIT();
            throw th;
        }
    }
}
