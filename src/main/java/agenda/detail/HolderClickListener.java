package agenda.detail;

import android.view.View;

import app.http.TraceHelper;

/**
 * Forwards a tap to ExhibitorListAdapter.onExhibitorClicked. onClickEnd runs on both return and
 * throw, so tracing stays paired.
 */
public final class HolderClickListener implements View.OnClickListener {

    public final ExhibitorListAdapter adapter;
    public final ExhibitorListAdapter.ExhibitorViewHolder holder;

    public HolderClickListener(ExhibitorListAdapter adapter, ExhibitorListAdapter.ExhibitorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ExhibitorListAdapter adapter = this.adapter;
        ExhibitorListAdapter.ExhibitorViewHolder holder = this.holder;
        TraceHelper.onClickStart(v);
        try {
            ExhibitorListAdapter.onExhibitorClicked(adapter, holder);
            TraceHelper.onClickEnd();
            return;
        } catch (Throwable e) {
            TraceHelper.onClickEnd();
            throw e;
        }
    }


}
