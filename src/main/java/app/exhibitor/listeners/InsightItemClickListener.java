/*
 * Click listener for an exhibitor list row. It hands the adapter and the row's view holder, both
 * captured at construction, to ExhibitorAdapter.handleItemClick, between monitoring enter and exit
 * callbacks.
 */
package app.exhibitor.listeners;

import android.view.View;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorAdapter;

public final class InsightItemClickListener implements View.OnClickListener {
    /**
     * Holds the adapter, not a fragment, whatever the field name says.
     */
    public final ExhibitorAdapter fragment;
    public final ExhibitorAdapter.ExhibitorViewHolder viewHolder;

    public InsightItemClickListener(ExhibitorAdapter exhibitorAdapter, ExhibitorAdapter.ExhibitorViewHolder exhibitorViewHolder) {
        this.fragment = exhibitorAdapter;
        this.viewHolder = exhibitorViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExhibitorAdapter exhibitorAdapter = this.fragment;
        ExhibitorAdapter.ExhibitorViewHolder exhibitorViewHolder = this.viewHolder;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            ExhibitorAdapter.handleItemClick(exhibitorAdapter, exhibitorViewHolder);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
