/*
 * Row click listener for the peer-insight list. Each InsightViewHolder installs one on its root
 * view, and a tap goes to InsightViewHolder.handleItemClick with the owning adapter, wrapped in
 * monitoring enter and exit callbacks.
 */
package app.exhibitor.listeners;

import android.view.View;


public final class ItemClickListener implements View.OnClickListener {
    public final PeerInsightsAdapter adapter;
    /**
     * The row that owns this listener; its position at the moment of the tap, not at creation,
     * decides which insight is reported.
     */
    public final PeerInsightsAdapter.InsightViewHolder holder;

    public ItemClickListener(PeerInsightsAdapter peerInsightsAdapter, PeerInsightsAdapter.InsightViewHolder insightViewHolder) {
        this.adapter = peerInsightsAdapter;
        this.holder = insightViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PeerInsightsAdapter peerInsightsAdapter = this.adapter;
        PeerInsightsAdapter.InsightViewHolder insightViewHolder = this.holder;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            PeerInsightsAdapter.InsightViewHolder.handleItemClick(peerInsightsAdapter, insightViewHolder);
        } finally {
            // finally keeps the exit callback paired with the enter callback if the click handling
            // throws.
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
