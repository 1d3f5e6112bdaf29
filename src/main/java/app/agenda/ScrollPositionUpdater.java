/*
 * Runnable that records the list's first visible position in the agenda view model's pendingLoads.
 * It then asks the fragment to scroll to the deeplink date, smoothly or not according to the
 * captured flag.
 */
package app.agenda;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollPositionUpdater implements Runnable {
    public final AgendaListFragment fragment;
    public final LinearLayoutManager layoutManager;
    public final boolean smoothScroll;

    public ScrollPositionUpdater(AgendaListFragment agendaListFragment, LinearLayoutManager linearLayoutManager, boolean z) {
        this.fragment = agendaListFragment;
        this.layoutManager = linearLayoutManager;
        this.smoothScroll = z;
    }

    @Override
    public final void run() {
        AgendaListFragment agendaListFragment = this.fragment;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        boolean z = this.smoothScroll;
        AgendaListFragment.Companion companion = AgendaListFragment.COMPANION;
        // When no item is laid out, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION,
        // which is -1, and that value is stored.
        agendaListFragment.getAgendaViewModel().pendingLoads = linearLayoutManager.findFirstVisibleItemPosition();
        AgendaListFragment.scrollToDeeplinkDate(agendaListFragment, z);
    }
}
