package agenda.detail;

import android.view.View;

import app.http.TraceHelper;

/**
 * Tapping the meeting link goes to notifyLinkClicked. onClickEnd runs on both return and throw.
 */
public final class ExhibitorLinkClickListener implements View.OnClickListener {

    public final ExhibitorAdapter adapter ;
    public final ExhibitorAdapter.ExhibitorViewHolder holder;

    public ExhibitorLinkClickListener(ExhibitorAdapter adapter, ExhibitorAdapter.ExhibitorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ExhibitorAdapter adapter = this.adapter;
        ExhibitorAdapter.ExhibitorViewHolder holder = this.holder;
        TraceHelper.onClickStart(v);
        try {
            ExhibitorAdapter.notifyLinkClicked(adapter, holder);
            TraceHelper.onClickEnd();
            return;
        } catch (Throwable e) {
            TraceHelper.onClickEnd();
            throw e;
        }
    }




}
