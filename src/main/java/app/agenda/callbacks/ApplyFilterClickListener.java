/*
 * Click listener that passes its stored fragment and search text to
 * SessionDetailsFragment.openPeerInsights, bracketed by the Callback ENTER and EXIT hooks, with
 * EXIT run whether the call returns or throws.
 */
package app.agenda.callbacks;

import android.view.View;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final SessionDetailsFragment fragment;
    /**
     * Captured at construction, so a click uses the text as it was when the listener was made, not
     * the text at click time.
     */
    public final String searchText;

    public ApplyFilterClickListener(SessionDetailsFragment sessionDetailsFragment, String str) {
        this.fragment = sessionDetailsFragment;
        this.searchText = str;
    }

    @Override
    public final void onClick(View view) {
        SessionDetailsFragment sessionDetailsFragment = this.fragment;
        String str = this.searchText;
        SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            SessionDetailsFragment.openPeerInsights(sessionDetailsFragment, str);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
