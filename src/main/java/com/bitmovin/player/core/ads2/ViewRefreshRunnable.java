/*
 * A single Runnable type that serves two kinds of posted UI task, chosen by the constructor that
 * was used. Kind 0 applies a VideoAdView visibility change. Any other kind redraws the currently
 * visible rows of an AgendaListFragment list, but only while the fragment is still showing and its
 * partial-visibility state still matches the flag captured when the task was posted.
 */
package com.bitmovin.player.core.ads2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.AgendaListFragment;
import jvminternal.Intrinsics;

public final class ViewRefreshRunnable implements Runnable {
    // 0: ad view visibility update, otherwise refresh of the visible agenda rows
    public final int kind;
    /**
     * Holds either a VideoAdView or an AgendaListFragment; run casts it according to kind.
     */
    public final Object target;
    /**
     * For kind 0, the visibility to apply; for kind 1, the partial-visibility state the refresh
     * was posted for.
     */
    public final boolean visible;

    public ViewRefreshRunnable(boolean z, VideoAdView videoAdView) {
        this.kind = 0;
        this.visible = z;
        this.target = videoAdView;
    }

    public ViewRefreshRunnable(AgendaListFragment agendaListFragment, boolean z) {
        this.kind = 1;
        this.target = agendaListFragment;
        this.visible = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoAdView.applyVisibilityAsync(this.visible, (VideoAdView) this.target);
                return;
            default: {
                AgendaListFragment agendaListFragment = (AgendaListFragment) this.target;
                boolean visible = this.visible;
                AgendaListFragment.Companion companion = AgendaListFragment.Companion;
                Intrinsics.checkNotNullParameter(agendaListFragment, "this$0");
                try {
                    // The task may run after the fragment's view is gone or its state has changed.
                    // Any failed condition makes it a no-op, including a listPartiallyVisible
                    // value that no longer equals the posted flag.
                    if (agendaListFragment.getView() != null && agendaListFragment.getContext() != null
                            && agendaListFragment.isVisible() && agendaListFragment.agendaListAdapter != null
                            && visible == agendaListFragment.listPartiallyVisible) {
                        RecyclerView.LayoutManager layoutManager = agendaListFragment.getBinding().recyclerView.getLayoutManager();
                        LinearLayoutManager manager;
                        if (layoutManager instanceof LinearLayoutManager) {
                            manager = (LinearLayoutManager) layoutManager;
                        } else {
                            manager = null;
                        }
                        if (manager != null) {
                            int firstVisiblePosition = manager.findFirstVisibleItemPosition();
                            // The range is inclusive: a first position of 3 and a last of 7 give 5
                            // rows. When no item is visible, the first position is -1
                            // (RecyclerView.NO_POSITION) and nothing is refreshed.
                            int visibleCount = manager.findLastVisibleItemPosition() - firstVisiblePosition + 1;
                            if (firstVisiblePosition > -1 && visibleCount > 0) {
                                RecyclerView.Adapter adapter = agendaListFragment.agendaListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                                    throw null;
                                }
                                // Marks only the visible rows as changed so that they rebind,
                                // instead of notifying the whole data set.
                                adapter.notifyItemRangeChanged(firstVisiblePosition, visibleCount);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from the refresh are printed and not rethrown, so they stay
                    // inside the posted task.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
