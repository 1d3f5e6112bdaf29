/*
 * Keeps one agenda row's holder together with its adapter so that a live-button tap on that row
 * can be handed back to the adapter, which then gets both the row and itself.
 */
package agenda.detail;

import android.view.View;


/**
 * Forwards a tap to AgendaAdapter.onLiveButtonClick. onClickEnd runs on both return and throw, so
 * every onClickStart is paired.
 */
public final class LiveButtonClickListener implements View.OnClickListener {

    public final AgendaAdapter.AgendaItemViewHolder holder;
    public final AgendaAdapter adapter;

    public LiveButtonClickListener(AgendaAdapter.AgendaItemViewHolder agendaItemViewHolder, AgendaAdapter agendaAdapter) {
        this.holder = agendaItemViewHolder;
        this.adapter = agendaAdapter;
    }

    @Override
    public final void onClick(View v) {
        AgendaAdapter.AgendaItemViewHolder holder = this.holder;
        AgendaAdapter adapter = this.adapter;
        // The tracing hook is entered before the adapter call, so the time spent handling the tap
        // is counted inside the click trace.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            // The adapter is both the receiver and the second argument, so onLiveButtonClick gets
            // the row and the adapter that owns it.
            adapter.onLiveButtonClick(holder, adapter);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
