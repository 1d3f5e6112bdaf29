/*
 * Click handler for an exhibitor row that passes its adapter and holder to
 * ExhibitorAdapter.notifyMeetingClicked. That method reports the row's exhibitor id and name to
 * onMeetingClick.
 */
package agenda.detail;

import android.view.View;


public final class BoothClickListener implements View.OnClickListener {

    public final ExhibitorAdapter adapter;
    public final ExhibitorAdapter.ExhibitorViewHolder holder;

    public BoothClickListener(ExhibitorAdapter adapter, ExhibitorAdapter.ExhibitorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ExhibitorAdapter adapter = this.adapter;
        ExhibitorAdapter.ExhibitorViewHolder holder = this.holder;
        // onClick_EXIT runs on return and in the catch, so each onClick_ENTER is paired even when
        // the handler throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            ExhibitorAdapter.notifyMeetingClicked(adapter, holder);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
